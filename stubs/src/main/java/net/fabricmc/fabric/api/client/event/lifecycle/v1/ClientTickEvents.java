// Stand-in for the Fabric loader and Fabric API (Minecraft 1.16), written for the stand-in game: only what realsurvivor calls.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;

public class ClientTickEvents {
    /** Called at the end of each client tick. */
    public static final Event<EndTick> END_CLIENT_TICK = new Event<>(listeners -> client -> {
        for (EndTick listener : listeners) listener.onEndTick(client);
    });

    public interface EndTick {
        void onEndTick(class_310 client);
    }
}
