// The stand-in game: not Minecraft. It does the game's and the loader's part for realsurvivor, and no more.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import forge.RealSurvivor;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1041;
import net.minecraft.class_310;
import net.minecraft.class_433;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_4587;
import net.minecraft.class_746;
import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.IngameMenuScreen;
import net.minecraft.client.gui.screen.MainMenuScreen;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.potion.EffectInstance;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartedEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;

/**
 * Loads the mod from its build output as Forge would, starts a server with one world, lets one
 * player join, then reads lines from standard input (see the README) and prints what happens.
 * With --fabric the Fabric client takes the Forge client's place; the server stays the Forge mod.
 */
public class Game {
    private final Path dir;
    private final boolean fabric;
    private final MatrixStack matrix = new MatrixStack();
    private final CommandDispatcher<CommandSource> commands = new CommandDispatcher<>();
    private long window;
    private MinecraftServer server;
    private ServerWorld world;
    private ServerPlayerEntity player;
    private Minecraft forgeClient;
    private class_310 fabricClient;
    private int permissionLevel = 4;
    private int mouseX, mouseY;

    public Game(Path dir, boolean fabric) {
        this.dir = dir;
        this.fabric = fabric;
    }

    public static void main(String[] args) throws Exception {
        Path dir = Paths.get("run");
        boolean fabric = false;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--dir")) dir = Paths.get(args[++i]);
            if (args[i].equals("--fabric")) fabric = true;
        }
        Game game = new Game(dir, fabric);
        game.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
            if (line.trim().isEmpty()) continue;
            try {
                game.run(line.trim());
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
        }
        game.quit();
    }

    public void start() throws Exception {
        if (!GLFW.glfwInit()) throw new IllegalStateException("No X display: run the game under xvfb-run -a");
        window = GLFW.glfwCreateWindow(854, 480, "realsurvivor", 0, 0);
        if (window == 0) throw new IllegalStateException("No OpenGL window: run the game under xvfb-run -a");
        GLFW.glfwMakeContextCurrent(window);
        GL.createCapabilities();
        FMLPaths.setup(dir);
        if (fabric) fabricClient = new class_310(new class_1041(window));
        else forgeClient = new Minecraft(new MainWindow(window));
        loadMods();
        EventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Forge runs setup work on parallel worker threads; here both events are posted in turn on
        // this thread.
        modBus.post(new FMLCommonSetupEvent());
        if (fabric) startFabricClient();
        else modBus.post(new FMLClientSetupEvent());
        server = new MinecraftServer(dir.resolve("world"));
        world = server.func_71218_a(World.field_234918_g_);
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands));
        MinecraftForge.EVENT_BUS.post(new FMLServerStartedEvent(server));
        join();
    }

    /** As Forge does: finds the mod's classes in the build output, constructs the @Mod class and registers the subscribers. */
    private void loadMods() throws Exception {
        Path classes = Paths.get(Game.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        String modsToml = resource("META-INF/mods.toml");
        List<Class<?>> mods = new ArrayList<>(), subscribers = new ArrayList<>();
        try (Stream<Path> files = Files.walk(classes)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList())) {
                String name = classes.relativize(file).toString().replace(".class", "").replace('/', '.');
                Class<?> type = Class.forName(name, false, Game.class.getClassLoader());
                if (type.isAnnotationPresent(Mod.class)) mods.add(type);
                if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) subscribers.add(type);
                for (Field field : type.getDeclaredFields()) {
                    if (field.isAnnotationPresent(CapabilityInject.class)) CapabilityManager.INSTANCE.injects.add(field);
                }
            }
        }
        for (Class<?> mod : mods) {
            String id = mod.getAnnotation(Mod.class).value();
            if (!modsToml.contains("modId=\"" + id + "\"")) throw new IllegalStateException("Mod " + id + " is not in META-INF/mods.toml");
            mod.getConstructor().newInstance();
            System.out.println("loaded mod " + id);
        }
        // Forge picks subscribers by the physical side, CLIENT for any client run; here --fabric
        // uses DEDICATED_SERVER, so subscribers that list only CLIENT stay unregistered and the
        // Fabric entry point takes their place.
        Dist dist = fabric ? Dist.DEDICATED_SERVER : Dist.CLIENT;
        for (Class<?> subscriber : subscribers) {
            Mod.EventBusSubscriber info = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            if (!Arrays.asList(info.value()).contains(dist)) continue;
            (info.bus() == Mod.EventBusSubscriber.Bus.MOD ? FMLJavaModLoadingContext.get().getModEventBus() : MinecraftForge.EVENT_BUS).register(subscriber);
        }
    }

    /** As Fabric's loader does: calls the client entry point that fabric.mod.json names. */
    private void startFabricClient() throws Exception {
        Matcher entry = Pattern.compile("\"client\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(resource("fabric.mod.json"));
        if (!entry.find()) throw new IllegalStateException("fabric.mod.json names no client entry point");
        ((ClientModInitializer) Class.forName(entry.group(1)).getConstructor().newInstance()).onInitializeClient();
    }

    private static String resource(String name) throws IOException {
        try (InputStream in = Game.class.getResourceAsStream("/" + name)) {
            if (in == null) throw new IllegalStateException("Missing resource " + name);
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    private Path playerFile() {
        return dir.resolve("world/playerdata/player.dat");
    }

    private void join() {
        player = new ServerPlayerEntity(world);
        player.permissionLevel = permissionLevel;
        AttachCapabilitiesEvent<ServerPlayerEntity> attach = new AttachCapabilitiesEvent<>(player);
        MinecraftForge.EVENT_BUS.post(attach);
        player.capabilities.putAll(attach.getCapabilities());
        CompoundNBT caps = CompoundNBT.readFile(playerFile()).func_74775_l("ForgeCaps");
        for (Map.Entry<ResourceLocation, ICapabilityProvider> cap : player.capabilities.entrySet()) {
            if (cap.getValue() instanceof ICapabilitySerializable && caps.func_74764_b(cap.getKey().toString())) {
                readCap((ICapabilitySerializable<?>) cap.getValue(), caps.func_74775_l(cap.getKey().toString()));
            }
        }
        world.func_217369_A().add(player);
        NetworkManager.client = player.field_71135_a.func_147298_b();
        if (fabric) fabricClient.field_1724 = new class_746();
        else forgeClient.field_71439_g = new ClientPlayerEntity();
        // Forge would also post PlayerLoggedInEvent on login; here EntityJoinWorldEvent is the
        // only event for joining.
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(player));
        openScreen(null);
    }

    @SuppressWarnings("unchecked")
    private static <T extends INBT> void readCap(ICapabilitySerializable<T> cap, INBT nbt) {
        cap.deserializeNBT((T) nbt);
    }

    private void save() {
        world.func_217481_x().save();
        CompoundNBT caps = new CompoundNBT();
        for (Map.Entry<ResourceLocation, ICapabilityProvider> cap : player.capabilities.entrySet()) {
            if (cap.getValue() instanceof ICapabilitySerializable) {
                caps.func_218657_a(cap.getKey().toString(), ((ICapabilitySerializable<?>) cap.getValue()).serializeNBT());
            }
        }
        CompoundNBT file = new CompoundNBT();
        file.func_218657_a("ForgeCaps", caps);
        file.writeFile(playerFile());
    }

    /** The player leaves; the client goes back to the title screen. */
    private void leave() {
        // No PlayerLoggedOutEvent is posted here, unlike Forge on disconnect.
        world.func_217369_A().remove(player);
        NetworkManager.client = null;
        openScreen(fabric ? new class_442() : new MainMenuScreen());
    }

    public void quit() {
        save();
        GLFW.glfwDestroyWindow(window);
        GLFW.glfwTerminate();
    }

    public void run(String line) throws Exception {
        String[] words = line.split("\\s+");
        int number = words.length > 1 && words[words.length - 1].matches("-?\\d+") ? Integer.parseInt(words[words.length - 1]) : 1;
        boolean on = line.endsWith(" on");
        switch (line.startsWith("/") ? "/" : words[0]) {
            case "/": command(line.substring(1), player); break;
            case "console": command(line.substring(line.indexOf('/') + 1), null); break;
            case "op": permissionLevel = player.permissionLevel = number; break;
            case "tick": for (int i = 0; i < number; i++) tick(); break;
            case "food":
                player.foodStats.foodLevel = number;
                // The real server sends food to the client by packet and air through entity data;
                // here the client copy is set by hand, and fields such as water are set on the
                // server player only.
                if (fabric) fabricClient.field_1724.hungerManager.foodLevel = number;
                else forgeClient.field_71439_g.foodStats.foodLevel = number;
                break;
            case "air":
                player.air = number;
                if (fabric) fabricClient.field_1724.air = number;
                else forgeClient.field_71439_g.air = number;
                break;
            case "water": player.inWater = on; break;
            case "creative":
                player.creative = on;
                if (fabric) fabricClient.field_1724.creative = on;
                else forgeClient.field_71439_g.creative = on;
                break;
            // Forge posts PlayerSleepInBedEvent when a player starts sleeping; this stub only sets
            // the flag.
            case "sleep": player.sleeping = true; break;
            case "wake":
                player.sleeping = false;
                MinecraftForge.EVENT_BUS.post(new PlayerWakeUpEvent(player));
                break;
            case "attack": MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(player)); break;
            case "break": MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(player)); break;
            case "give":
                ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[1])), number);
                if (stack.isEmpty()) System.out.println("no such item " + words[1]);
                else if (!player.field_71071_by.func_70441_a(stack)) player.func_71019_a(stack, false);
                break;
            case "inv":
                for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
                    ItemStack slot = player.field_71071_by.func_70301_a(i);
                    if (!slot.isEmpty()) System.out.println("slot " + i + ": " + slot.getCount() + " " + ForgeRegistries.ITEMS.getKey(slot.func_77973_b()));
                }
                break;
            case "effects":
                for (EffectInstance effect : player.effects.values()) System.out.println("effect " + effect.getPotion() + " " + effect.duration);
                break;
            case "key":
                if (fabric) break;
                for (KeyBinding key : ClientRegistry.KEYS) if (key.getKeyDescription().equals("key." + words[1])) key.press();
                MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
                break;
            case "esc": openScreen(fabric ? new class_433(true) : new IngameMenuScreen(true)); break;
            case "title": openScreen(fabric ? new class_442() : new MainMenuScreen()); break;
            case "close": openScreen(null); break;
            case "click": mouse(words, false); break;
            case "drag": mouse(words, true); break;
            case "render": render(); break;
            case "hud": hud(); break;
            case "api": api(words[1], number); break;
            case "save": save(); break;
            case "relog":
                save();
                leave();
                join();
                break;
            default: System.out.println("unknown line: " + line);
        }
    }

    private void command(String command, ServerPlayerEntity source) {
        try {
            commands.execute(command, new CommandSource(source, source == null ? 4 : source.permissionLevel));
        } catch (CommandSyntaxException e) {
            System.out.println("command error: " + e.getMessage());
        }
    }

    /** A game tick for the player, then a client tick. */
    private void tick() {
        // A cancelled LivingUpdateEvent makes Forge skip the entity's tick; here effects tick
        // whatever post returns.
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(player));
        player.tickEffects();
        clientTick();
    }

    private void clientTick() {
        // The Forge client gets no ClientTickEvent here, which real Forge fires every client tick.
        if (fabric) ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(fabricClient);
    }

    /** The Fabric client sees a new screen on its next tick, which follows here at once. */
    private void openScreen(Object screen) {
        if (fabric) fabricClient.method_1507((class_437) screen);
        else forgeClient.func_147108_a((Screen) screen);
        clientTick();
        printScreen();
    }

    private void printScreen() {
        Object screen = fabric ? fabricClient.field_1755 : forgeClient.currentScreen;
        if (screen != null) System.out.println("screen " + screen.getClass().getSimpleName());
    }

    /** click X Y, or drag X1 Y1 X2 Y2: a press, for a drag a move, then the release. */
    private void mouse(String[] words, boolean drag) {
        int x = Integer.parseInt(words[1]), y = Integer.parseInt(words[2]);
        mouseX = drag ? Integer.parseInt(words[3]) : x;
        mouseY = drag ? Integer.parseInt(words[4]) : y;
        if (fabric && fabricClient.field_1755 != null) {
            class_437 screen = fabricClient.field_1755;
            screen.mouseClicked(x, y);
            if (drag) screen.mouseDragged(mouseX, mouseY, mouseX - x, mouseY - y);
            screen.mouseReleased(mouseX, mouseY);
        } else if (!fabric && forgeClient.currentScreen != null) {
            Screen screen = forgeClient.currentScreen;
            screen.mouseClicked(x, y);
            if (drag) screen.mouseDragged(mouseX, mouseY, mouseX - x, mouseY - y);
            screen.mouseReleased(mouseX, mouseY);
        }
        printScreen();
    }

    private void render() {
        if (fabric && fabricClient.field_1755 != null) fabricClient.field_1755.method_25394(new class_4587(), mouseX, mouseY, 0);
        else if (!fabric && forgeClient.currentScreen != null) forgeClient.currentScreen.func_230430_a_(matrix, mouseX, mouseY, 0);
        else System.out.println("no screen open");
    }

    /** The in-game overlay: the game's own food and air bars unless the mod takes their place. */
    private void hud() {
        if (fabric) {
            System.out.println("vanilla food bar");
            // Minecraft also draws the air bar while the eyes are under water, even at full air;
            // here only air below 300 shows it, in both branches.
            if (fabricClient.field_1724.air < 300) System.out.println("vanilla air bar");
            HudRenderCallback.EVENT.invoker().onHudRender(new class_4587(), 0);
            return;
        }
        for (RenderGameOverlayEvent.ElementType type : RenderGameOverlayEvent.ElementType.values()) {
            RenderGameOverlayEvent event = new RenderGameOverlayEvent(matrix, forgeClient.getMainWindow(), type);
            if (MinecraftForge.EVENT_BUS.post(event)) continue;
            if (type == RenderGameOverlayEvent.ElementType.FOOD) System.out.println("vanilla food bar");
            else if (player.air < 300) System.out.println("vanilla air bar");
        }
    }

    /** Another mod calls RealSurvivor.ServerAPI: with the player and the number where the method takes them. */
    private void api(String name, int number) throws Exception {
        if (name.equals("registerOutOfEvent")) {
            RealSurvivor.ServerAPI.registerOutOfEvent((RealSurvivor.ServerAPI.IOutStatusEvent) Proxy.newProxyInstance(
                    Game.class.getClassLoader(), new Class<?>[] { RealSurvivor.ServerAPI.IOutStatusEvent.class },
                    (proxy, method, args) -> {
                        System.out.println("listener " + method.getName());
                        return null;
                    }));
            return;
        }
        for (Method method : RealSurvivor.ServerAPI.class.getMethods()) {
            if (!method.getName().equals(name)) continue;
            Object[] args = new Object[method.getParameterCount()];
            for (int i = 0; i < args.length; i++) args[i] = method.getParameterTypes()[i] == int.class ? (Object) number : player;
            Object result = method.invoke(null, args);
            if (method.getReturnType() != void.class) System.out.println("api " + name + " = " + result);
            return;
        }
        System.out.println("no such api method " + name);
    }
}
