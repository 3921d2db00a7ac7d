/*
 * Client-only render hook. While both client check flags are true, it cancels the standard food
 * and air bars and draws the mod's own bar in their place.
 */
package forge.event;

import forge.Data;
import forge.Display;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "realsurvivor",bus = Mod.EventBusSubscriber.Bus.FORGE,value = Dist.CLIENT)
public class Overlay {
    @SubscribeEvent
    public static void onRenderOverlay(RenderGameOverlayEvent event){
        if((event.getType() == RenderGameOverlayEvent.ElementType.FOOD || event.getType() == RenderGameOverlayEvent.ElementType.AIR)
                && Data.Client.World.getisCheck() && Data.Client.World.getxCheck()){
            event.setCanceled(true);
            // Passes on the event's matrix stack and window, plus the player held by the Minecraft
            // instance, so the custom bar uses the same frame state as the bar it replaces.
            Display.Overlay.onSurviverBar(event.getMatrixStack(), Minecraft.func_71410_x().field_71439_g, event.getWindow());
        }
    }
}
