// Stand-in for the Fabric loader and Fabric API (Minecraft 1.16), written for the stand-in game: only what realsurvivor calls.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_4587;

/** Called when the in-game overlay is drawn. */
public interface HudRenderCallback {
    Event<HudRenderCallback> EVENT = new Event<>(listeners -> (matrixStack, tickDelta) -> {
        for (HudRenderCallback listener : listeners) listener.onHudRender(matrixStack, tickDelta);
    });

    void onHudRender(class_4587 matrixStack, float tickDelta);
}
