/*
 * Holds one displayed item stack for a plate block. It saves the stack under the "item" key, and
 * the update tag and packet carry the same key to clients. setDisplayedItem and takeDisplayedItem
 * both mark the entity changed and, in a level whose f_46443_ is false, call m_7260_ so clients
 * are told. m_142466_ assigns the field directly and skips that step.
 */
package net.renvelor.createfood.block.blockentity;

import net.renvelor.createfood.block.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GenericDisplayPlateBlockEntity extends BlockEntity {

  private ItemStack displayedItem = ItemStack.f_41583_;

  public GenericDisplayPlateBlockEntity(BlockPos blockPos, BlockState blockState) {
    super(ModBlockEntities.GENERIC_DISPLAY_PLATE.get(), blockPos, blockState);
  }

  public ItemStack getDisplayedItem() {
    // Returns m_41777_ of the field rather than the field itself, unlike takeDisplayedItem, which
    // hands over the stored stack.
    return this.displayedItem.m_41777_();
  }

  public boolean isEmpty() {
    return this.displayedItem.m_41619_();
  }

  public ItemStack takeDisplayedItem() {
    // The stored stack itself is handed over; the plate is cleared as setDisplayedItem does, so the
    // entity is marked dirty and clients are told.
    ItemStack taken = this.displayedItem;
    this.setDisplayedItem(ItemStack.f_41583_);
    return taken;
  }

  public void setDisplayedItem(ItemStack stack) {
    // Empty input is replaced by the ItemStack.f_41583_ constant, the same value m_142466_ assigns
    // when no "item" key exists.
    this.displayedItem = stack.m_41619_() ? ItemStack.f_41583_ : stack.m_255036_(1);
    this.m_6596_();
    if (this.f_58857_ != null && !this.f_58857_.f_46443_) {
      this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
    }
  }

  protected void m_183515_(@NotNull CompoundTag tag) {
    super.m_183515_(tag);
    // The key is left out for an empty plate, and m_142466_ reads a missing key as empty, so an
    // empty plate saves and loads as empty.
    if (!this.displayedItem.m_41619_()) {
      tag.m_128365_("item", this.displayedItem.m_41739_(new CompoundTag()));
    }
  }

  public void m_142466_(@NotNull CompoundTag tag) {
    super.m_142466_(tag);
    if (tag.m_128441_("item")) {
      this.displayedItem = ItemStack.m_41712_(tag.m_128469_("item"));
    } else {
      this.displayedItem = ItemStack.f_41583_;
    }
  }

  public @NotNull CompoundTag m_5995_() {
    CompoundTag tag = new CompoundTag();
    if (!this.displayedItem.m_41619_()) {
      tag.m_128365_("item", this.displayedItem.m_41739_(new CompoundTag()));
    }
    return tag;
  }

  public @Nullable ClientboundBlockEntityDataPacket getUpdatePacket() {
    return ClientboundBlockEntityDataPacket.m_195640_(this);
  }

  public @Nullable Packet m_58483_() {
    return this.getUpdatePacket();
  }
}
