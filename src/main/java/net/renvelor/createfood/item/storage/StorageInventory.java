/*
 * Adapts Forge's ItemStackHandler so the owner supplies each slot's limit and filter as functions.
 * These are asked afresh on every call rather than stored as numbers. The owner can also hook a
 * callback on each change of contents. serializeInventory and deserializeInventory pass straight
 * through to the handler's own NBT form.
 */
package net.renvelor.createfood.item.storage;

import java.util.function.BiPredicate;
import java.util.function.IntUnaryOperator;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Slots whose limit and filter are given by the block entity that owns them.
 */
public class StorageInventory extends ItemStackHandler implements IStorageItemHandler {
  private final IntUnaryOperator slotLimit;
  private final BiPredicate<Integer, ItemStack> filter;
  /**
   * A no-op default, so a change made before setOnChanged is called, or when it never is, does not
   * fail.
   */
  private Runnable onChanged = () -> {
  };

  public StorageInventory(int slots, IntUnaryOperator slotLimit, BiPredicate<Integer, ItemStack> filter) {
    super(slots);
    this.slotLimit = slotLimit;
    this.filter = filter;
  }

  /**
   * Runs on every change of the contents.
   */
  public void setOnChanged(Runnable onChanged) {
    this.onChanged = onChanged;
  }

  @Override
  protected void onContentsChanged(int slot) {
    onChanged.run();
  }

  @Override
  public int getSlotLimit(int slot) {
    return slotLimit.applyAsInt(slot);
  }

  @Override
  public boolean isItemValid(int slot, ItemStack stack) {
    return filter.test(slot, stack);
  }

  @Override
  public CompoundTag serializeInventory() {
    return serializeNBT();
  }

  @Override
  public void deserializeInventory(CompoundTag tag) {
    deserializeNBT(tag);
  }
}
