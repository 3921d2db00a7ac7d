// Stand-in for Forge 1.16, written for the stand-in game: only what realsurvivor calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.EntityEvent;

/** The entity is the attacking player. */
public class AttackEntityEvent extends EntityEvent {
    public AttackEntityEvent(PlayerEntity player) {
        super(player);
    }
}
