// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

/** Data kept beside a block at one position. */
public class BlockEntity {
  private final BlockEntityType<?> type;
  protected final BlockPos f_58858_;
  protected Level f_58857_;
  private BlockState blockState;

  public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
    this.type = type;
    this.f_58858_ = pos;
    this.blockState = state;
  }

  public Level m_58904_() {
    return f_58857_;
  }

  public void setLevel(Level level) {
    this.f_58857_ = level;
  }

  public BlockPos m_58899_() {
    return f_58858_;
  }

  public BlockState m_58900_() {
    return blockState;
  }

  public void setBlockState(BlockState state) {
    this.blockState = state;
  }

  /** Marks the data as changed; the stand-in has no chunk to save. */
  public void m_6596_() {
  }

  protected void m_183515_(CompoundTag tag) {
  }

  public void m_142466_(CompoundTag tag) {
  }

  public CompoundTag m_5995_() {
    return new CompoundTag();
  }

  public Packet<?> m_58483_() {
    return null;
  }

  public final CompoundTag m_187482_() {
    CompoundTag tag = new CompoundTag();
    m_183515_(tag);
    return tag;
  }

  /** Writes this entity's data, with its type's id, into the stack's "BlockEntityTag". */
  public void m_187476_(ItemStack stack) {
    CompoundTag tag = m_187482_();
    tag.m_128359_("id", String.valueOf(ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(type)));
    stack.m_41784_().m_128365_("BlockEntityTag", tag);
  }
}
