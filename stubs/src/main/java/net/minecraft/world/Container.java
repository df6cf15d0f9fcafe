// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

/** Numbered item slots. */
public interface Container {
  ItemStack getItem(int slot);

  void setItem(int slot, ItemStack stack);

  void setChanged();

  default int getMaxStackSize() {
    return 64;
  }
}
