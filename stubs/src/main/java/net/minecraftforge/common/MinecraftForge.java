// Stand-in for Forge 1.16, written for the stand-in game: only what realsurvivor calls.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();
}
