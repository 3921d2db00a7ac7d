/*
 * Registers the mod with Forge and connects its parts in the loader's phases. The constructor
 * hooks the common and client setup handlers and the item registry onto the mod event bus. Common
 * setup registers the network, the game-bus handlers and the IStatus capability, and client setup
 * registers key bindings and the config.
 */
package forge;

import forge.event.Player;
import forge.status.IStatus;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("realsurvivor")
public class Main {
    public static final String MODID="realsurvivor";

    public Main(){

        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doClientStuff);
        Objects.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());

    }

    private void setup(final FMLCommonSetupEvent event){
        Network.register();

        MinecraftForge.EVENT_BUS.register(new Process());
        // Registering this instance lets onRegisterCommands receive RegisterCommandsEvent.
        MinecraftForge.EVENT_BUS.register(this);

        // The capability registration is queued with enqueueWork so it runs on the main thread
        // after the parallel setup work, not inside it.
        event.enqueueWork(() -> {
            CapabilityManager.INSTANCE.register(IStatus.class, new Player.Storage(), Player::new);
        });
    }

    private void doClientStuff(final FMLClientSetupEvent event) {
        event.enqueueWork(() -> {
            Controller.registerKeyBoard();
            Setting.registerConfig();
        });
    }
    
    @SubscribeEvent
    public  void onRegisterCommands(RegisterCommandsEvent event) {
        Commands.register(event);
    }

}
