// Stand-in for Forge 47 (Minecraft 1.20.1), not the game.
package net.minecraftforge.items;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

/** Item slots kept in a list, each holding up to its limit and the stack's own maximum. */
public class ItemStackHandler implements IItemHandlerModifiable {
  protected List<ItemStack> stacks;

  public ItemStackHandler(int size) {
    setSize(size);
  }

  public void setSize(int size) {
    stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.f_41583_));
  }

  @Override
  public int getSlots() {
    return stacks.size();
  }

  @Override
  public ItemStack getStackInSlot(int slot) {
    // An out-of-range slot throws the list's IndexOutOfBoundsException here, unlike Forge, which
    // checks the slot first and throws a RuntimeException.
    return stacks.get(slot);
  }

  @Override
  public void setStackInSlot(int slot, ItemStack stack) {
    stacks.set(slot, stack);
    onContentsChanged(slot);
  }

  @Override
  public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
    ItemStack there = stacks.get(slot);
    if (stack.m_41619_() || !isItemValid(slot, stack) || (!there.m_41619_() && !ItemStack.m_150942_(stack, there))) return stack;
    int room = Math.min(getSlotLimit(slot), stack.m_41741_()) - there.m_41613_();
    if (room <= 0) return stack;
    int moved = Math.min(room, stack.m_41613_());
    if (!simulate) setStackInSlot(slot, stack.m_255036_(there.m_41613_() + moved));
    // When everything fits, this returns a zero-count copy of the stack, unlike Forge, which
    // returns ItemStack.EMPTY.
    return stack.m_255036_(stack.m_41613_() - moved);
  }

  @Override
  public int getSlotLimit(int slot) {
    return 64;
  }

  @Override
  public boolean isItemValid(int slot, ItemStack stack) {
    return true;
  }

  /** The size and each non-empty slot's stack with its number. */
  public CompoundTag serializeNBT() {
    ListTag items = new ListTag();
    for (int i = 0; i < stacks.size(); i++) {
      if (stacks.get(i).m_41619_()) continue;
      CompoundTag item = stacks.get(i).m_41739_(new CompoundTag());
      item.m_128405_("Slot", i);
      items.add(item);
    }
    CompoundTag tag = new CompoundTag();
    tag.m_128365_("Items", items);
    tag.m_128405_("Size", stacks.size());
    return tag;
  }

  public void deserializeNBT(CompoundTag tag) {
    setSize(tag.m_128441_("Size") ? tag.m_128451_("Size") : stacks.size());
    ListTag items = tag.m_128437_("Items", Tag.TAG_COMPOUND);
    for (int i = 0; i < items.size(); i++) {
      CompoundTag item = items.m_128728_(i);
      int slot = item.m_128451_("Slot");
      if (slot >= 0 && slot < stacks.size()) stacks.set(slot, ItemStack.m_41712_(item));
    }
  }

  protected void onContentsChanged(int slot) {
  }
}
