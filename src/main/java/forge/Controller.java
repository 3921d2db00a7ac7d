/*
 * Registers a client-only key binding, V by default, and asks the server to reset excretion each
 * time it is pressed. registerKeyBoard must run first, because it sets the excrete field that
 * onKeyInput reads.
 */
package forge;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import org.lwjgl.glfw.GLFW;

@OnlyIn(Dist.CLIENT)
public class Controller {
    public static KeyBinding excrete;
    public static boolean realBackground;
    public static void registerKeyBoard() {
        ClientRegistry.registerKeyBinding(excrete = new KeyBinding("key.excrete", GLFW.GLFW_KEY_V, "key.categories.excrete"));
        MinecraftForge.EVENT_BUS.register(new Controller());
    }
    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        // Each check uses up one buffered press, so several presses send several requests.
        if (excrete.func_151468_f()) {
            Network.sendToServer(new Network.Server.restExcretion());
        }
    }
}
