// Stand-in for Forge 47 (Minecraft 1.20.1), not the game.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

/** Numbered item slots that take and give stacks within their limits. */
public interface IItemHandler {
  int getSlots();

  ItemStack getStackInSlot(int slot);

  /** Returns what did not fit; with simulate nothing changes. */
  ItemStack insertItem(int slot, ItemStack stack, boolean simulate);

  int getSlotLimit(int slot);

  boolean isItemValid(int slot, ItemStack stack);
}
