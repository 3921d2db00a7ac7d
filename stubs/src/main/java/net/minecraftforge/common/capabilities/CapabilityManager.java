// Stand-in for Forge 1.16, written for the stand-in game: only what realsurvivor calls.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class CapabilityManager {
    public static final CapabilityManager INSTANCE = new CapabilityManager();
    /** The static @CapabilityInject fields that the loader found. */
    public final List<Field> injects = new ArrayList<>();

    /** Makes the capability and fills each @CapabilityInject field of its type. */
    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        Capability<T> capability = new Capability<>(storage);
        for (Field field : injects) {
            if (field.getAnnotation(CapabilityInject.class).value() != type) continue;
            try {
                field.setAccessible(true);
                field.set(null, capability);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
