/*
 * Keeps a five-slot item store for a placed block and opens a RationBoxMenu on it. The store is
 * written under the "inventory" key, both in saved data and in the update tag sent to clients. The
 * default constructor builds a StorageInventory whose per-slot limit and item filter come from the
 * server config, and wires its change callback to m_6596_ alone, with no m_7260_ call. A second
 * constructor accepts any IStorageItemHandler and a custom type, and leaves callback wiring to the
 * caller.
 */
package net.renvelor.createfood.block.blockentity;

import net.renvelor.createfood.block.ModBlockEntities;
import net.renvelor.createfood.config.ConfigLogic;
import net.renvelor.createfood.config.CreateFoodConfig;
import net.renvelor.createfood.item.storage.IStorageItemHandler;
import net.renvelor.createfood.item.storage.StorageInventory;
import net.renvelor.createfood.menu.RationBoxMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Ration Box Block Entity.
 *
 * <p>Has 5 item slots; each slot holds 64 items or 1, depending on the
 * server config.
 *
 * @see StorageInventory
 * @see RationBoxMenu
 */
public class RationBoxBlockEntity extends BlockEntity implements MenuProvider {

  public RationBoxBlockEntity(BlockPos pos, BlockState state) {
    super(ModBlockEntities.RATION_BOX.get(), pos, state);

    // The limit lambda reads rationBoxStack each time it is called rather than capturing the value
    // once here: 64 per slot when the option is on, otherwise 1. The filter defers entirely to
    // ConfigLogic.
    this.inventory = new StorageInventory(5,
        slot -> CreateFoodConfig.SERVER.rationBoxStack.get() ? 64 : 1,
        (slot, stack) -> ConfigLogic.isRationBoxItemAllowed(stack));

    ((StorageInventory) this.inventory).setOnChanged(this::m_6596_);
  }

  /**
   * Construct a BlockEntity with a custom type and inventory.
   */
  public RationBoxBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, IStorageItemHandler inventory) {
    super(type, pos, state);
    // No change callback is set here, and storageInventory() throws ClassCastException if this
    // handler is not a StorageInventory.
    this.inventory = inventory;
  }

  /**
   * Items currently stored in the Ration Box.
   *
   * @see IStorageItemHandler for the interface definition.
   * @see StorageInventory for the default implementation.
   */
  public final IStorageItemHandler inventory;

  /**
   * Returns the ration box inventory as a concrete {@link StorageInventory}.
   */
  public StorageInventory storageInventory() {
    return (StorageInventory) inventory;
  }

  @Override
  public void m_183515_(@NotNull CompoundTag tag) {
    super.m_183515_(tag);
    tag.m_128365_("inventory", inventory.serializeInventory());
  }

  @Override
  public void m_142466_(@NotNull CompoundTag tag) {
    super.m_142466_(tag);
    // Without the key, the current inventory is left as it was rather than cleared.
    if (tag.m_128441_("inventory"))
      inventory.deserializeInventory(tag.m_128469_("inventory"));
  }

  @Override
  public @NotNull CompoundTag m_5995_() {
    CompoundTag tag = new CompoundTag();
    // Only the inventory goes into the update tag; the superclass data written by m_183515_ is not
    // included.
    tag.m_128365_("inventory", inventory.serializeInventory());

    return tag;
  }

  public @Nullable ClientboundBlockEntityDataPacket getUpdatePacket() {
    return ClientboundBlockEntityDataPacket.m_195640_(this);
  }

  @Override
  public @NotNull Component m_5446_() {
    return Component.m_237115_("container.createfood.ration_box");
  }

  @Override
  public @Nullable AbstractContainerMenu m_7208_(int id, @NotNull Inventory inv, @NotNull Player player) {
    return new RationBoxMenu(id, inv, this);
  }

  @Override
  public @Nullable Packet m_58483_() {
    return getUpdatePacket();
  }
}
