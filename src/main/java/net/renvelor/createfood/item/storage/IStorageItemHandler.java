package net.renvelor.createfood.item.storage;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * The inventory of a storage block, saved with the block entity.
 */
public interface IStorageItemHandler extends IItemHandlerModifiable {
  CompoundTag serializeInventory();

  void deserializeInventory(CompoundTag tag);
}
