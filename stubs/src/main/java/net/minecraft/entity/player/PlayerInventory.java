// Stand-in for Minecraft 1.16 (SRG names), written for the stand-in game: only what realsurvivor calls.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
    private final ItemStack[] items = new ItemStack[36];

    public PlayerInventory() {
        Arrays.fill(items, ItemStack.EMPTY);
    }

    public int func_70302_i_() {
        return items.length;
    }

    public ItemStack func_70301_a(int index) {
        return items[index];
    }

    /** Fills stacks of the same item first, then empty slots; false when not all of it fits. */
    public boolean func_70441_a(ItemStack stack) {
        for (int i = 0; i < items.length && !stack.isEmpty(); i++) {
            if (items[i].func_77973_b() == stack.func_77973_b()) items[i].grow(stack);
        }
        for (int i = 0; i < items.length && !stack.isEmpty(); i++) {
            if (items[i].isEmpty()) {
                items[i] = new ItemStack(stack.func_77973_b(), 0);
                items[i].grow(stack);
            }
        }
        return stack.isEmpty();
    }
}
