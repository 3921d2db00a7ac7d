// Stand-in for Forge 1.16, written for the stand-in game: only what realsurvivor calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.EntityEvent;

public class PlayerWakeUpEvent extends EntityEvent {
    public PlayerWakeUpEvent(PlayerEntity player) {
        super(player);
    }
}
