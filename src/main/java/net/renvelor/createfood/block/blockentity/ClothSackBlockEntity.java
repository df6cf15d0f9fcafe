package net.renvelor.createfood.block.blockentity;

import net.renvelor.createfood.block.ModBlockEntities;
import net.renvelor.createfood.config.ConfigLogic;
import net.renvelor.createfood.config.CreateFoodConfig;
import net.renvelor.createfood.item.storage.ClothSackItem;
import net.renvelor.createfood.item.storage.IStorageItemHandler;
import net.renvelor.createfood.item.storage.StorageInventory;
import net.renvelor.createfood.menu.ClothSackMenu;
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
 * BlockEntity for the Cloth Sack.
 *
 * <p>Provides 4 item slots; each slot holds 64 items or 1, depending on the
 * server config. Does not accept any other Cloth Sack inside.
 *
 * @see ClothSackItem
 * @see StorageInventory
 * @see ClothSackMenu
 */
public class ClothSackBlockEntity extends BlockEntity implements MenuProvider {

  public ClothSackBlockEntity(BlockPos pos, BlockState state) {
    super(ModBlockEntities.CLOTH_SACK.get(), pos, state);

    // Four slots. The per-slot limit is read from the server config on every call, so a config
    // change also applies to existing sacks: 64 when stacking is on, otherwise 1. Another Cloth
    // Sack is refused before the config allow-list is asked.
    this.inventory = new StorageInventory(4,
        slot -> CreateFoodConfig.SERVER.clothSackStack.get() ? 64 : 1,
        (slot, stack) -> !(stack.m_41720_() instanceof ClothSackItem) && ConfigLogic.isClothSackItemAllowed(stack));

    ((StorageInventory) this.inventory).setOnChanged(() -> {
      // Every inventory change marks the entity dirty. When a level is attached and it is not the
      // client side, a block update is also pushed so watching clients see the new contents.
      this.m_6596_();
      if (this.f_58857_ != null && !this.f_58857_.f_46443_) {
        this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
      }
    });
  }

  /**
   * Items currently stored in the Cloth Sack.
   *
   * @see IStorageItemHandler for the interface definition.
   * @see StorageInventory for the default implementation.
   */
  public final IStorageItemHandler inventory;

  /**
   * Returns the cloth sack inventory as a concrete {@link StorageInventory}.
   */
  public StorageInventory storageInventory() {
    // This cast fails if the four-argument constructor was given an IStorageItemHandler that is
    // not a StorageInventory.
    return (StorageInventory) inventory;
  }

  @Override
  public void m_183515_(@NotNull CompoundTag tag) {
    super.m_183515_(tag);
    // The inventory is saved under the "inventory" key, which the load below reads back.
    tag.m_128365_("inventory", inventory.serializeInventory());
  }

  @Override
  public void m_142466_(@NotNull CompoundTag tag) {
    super.m_142466_(tag);
    // A tag without the key leaves the inventory as it was built, rather than clearing it.
    if (tag.m_128441_("inventory"))
      inventory.deserializeInventory(tag.m_128469_("inventory"));
  }

  @Override
  public @NotNull CompoundTag m_5995_() {
    CompoundTag tag = new CompoundTag();
    // The client sync tag carries only the inventory.
    tag.m_128365_("inventory", inventory.serializeInventory());

    return tag;
  }

  public @Nullable ClientboundBlockEntityDataPacket getUpdatePacket() {
    return ClientboundBlockEntityDataPacket.m_195640_(this);
  }

  @Override
  public @NotNull Component m_5446_() {
    return Component.m_237115_("container.createfood.cloth_sack");
  }

  @Override
  public @Nullable AbstractContainerMenu m_7208_(int id, @NotNull Inventory inv, @NotNull Player player) {
    return new ClothSackMenu(id, inv, this);
  }

  @Override
  public @Nullable Packet m_58483_() {
    return getUpdatePacket();
  }

  /**
   * Construct a BlockEntity with a custom type and inventory.
   */
  public ClothSackBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, IStorageItemHandler inventory) {
    // No slot limit, filter or change callback is set here; the handler passed in owns all of
    // those.
    super(type, pos, state);
    this.inventory = inventory;
  }
}
