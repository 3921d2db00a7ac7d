// Stand-in for Minecraft 1.16 (SRG names), written for the stand-in game: only what realsurvivor calls.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.FoodStats;
import net.minecraftforge.registries.ForgeRegistries;

public class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory();
    public final FoodStats foodStats = new FoodStats();
    public boolean creative;
    public int permissionLevel;

    public boolean func_184812_l_() {
        return creative;
    }

    public boolean func_211513_k(int level) {
        return permissionLevel >= level;
    }

    public FoodStats func_71024_bL() {
        return foodStats;
    }

    public void func_71019_a(ItemStack stack, boolean traceItem) {
        // This only prints the drop here, whereas Minecraft spawns an item entity in the world and
        // returns it.
        System.out.println("dropped " + stack.getCount() + " " + ForgeRegistries.ITEMS.getKey(stack.func_77973_b()));
    }
}
