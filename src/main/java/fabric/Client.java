/*
 * Connects the mod to the Fabric client: the settings load once, then an end-of-tick hook watches
 * the open screen and a HUD hook draws the status bar. Both hooks read the check flag in
 * Data.Client.World, which only a class_442 screen clears.
 */
package fabric;

import forge.Data;
import forge.Setting;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;
import net.minecraft.class_433;
import net.minecraft.class_442;

/**
 * The Fabric client's entry point: does what forge.event.Config and forge.event.Overlay do for
 * the Forge client.
 */
public class Client implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Loaded before either hook is registered, so the saved background switch is already set
        // for the first tick and the first HUD draw.
        Setting.registerConfig();
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The title screen resets the check flag.
            if (client.field_1755 instanceof class_442) {
                Data.Client.World.setisCheck(false);
            }
            // The openGui test stops an openGui that is already open from being replaced by a new
            // one on every tick.
            if (client.field_1755 instanceof class_433 && Data.Client.World.getisCheck()
                    && !(client.field_1755 instanceof Display.UI.Screen.openGui)) {
                client.method_1507(new Display.UI.Screen.openGui(true));
            }
        });
        HudRenderCallback.EVENT.register((matrixStack, tickDelta) -> {
            if (Data.Client.World.getisCheck() && Data.Client.World.getxCheck()) {
                class_310 client = class_310.method_1551();
                Display.Overlay.onSurviverBar(matrixStack, client.field_1724, client.method_22683());
            }
        });
    }
}
