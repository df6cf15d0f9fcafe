// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.nbt;

/** A value of NBT: here a CompoundTag or a ListTag; plain values are stored as Java values. */
public interface Tag {
  int TAG_COMPOUND = 10;

  Tag copy();
}
