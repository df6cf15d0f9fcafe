// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.nbt;

import java.util.ArrayList;

/** NBT list. */
public class ListTag extends ArrayList<Tag> implements Tag {
  /**
   * A negative index throws here, unlike the game's empty compound.
   */
  public CompoundTag m_128728_(int index) {
    return index < size() && get(index) instanceof CompoundTag tag ? tag : new CompoundTag();
  }

  @Override
  public ListTag copy() {
    ListTag copy = new ListTag();
    forEach(tag -> copy.add(tag.copy()));
    return copy;
  }
}
