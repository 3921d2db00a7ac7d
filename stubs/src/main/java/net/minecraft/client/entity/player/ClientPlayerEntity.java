// Stand-in for Minecraft 1.16 (SRG names), written for the stand-in game: only what realsurvivor calls.
package net.minecraft.client.entity.player;

import net.minecraft.entity.player.PlayerEntity;

public class ClientPlayerEntity extends PlayerEntity {
}
