// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** The item of a block: using it on a block puts its block down. */
public class BlockItem extends Item {
  private final Block block;

  public BlockItem(Block block, Properties properties) {
    super(properties);
    this.block = block;
    BY_BLOCK.put(block, this);
  }

  public Block m_40614_() {
    return block;
  }

  @Override
  public InteractionResult m_6225_(UseOnContext context) {
    return m_40576_(new BlockPlaceContext(context));
  }

  /**
   * Puts the block's state for placement down where it can stay, loads the stack's
   * "BlockEntityTag" into its block entity and takes one item unless the player is creative.
   */
  public InteractionResult m_40576_(BlockPlaceContext context) {
    Level level = context.getLevel();
    BlockPos pos = context.m_8083_();
    BlockState state = context.canPlace() ? block.m_5573_(context) : null;
    if (state == null || !state.m_60710_(level, pos)) return InteractionResult.FAIL;
    level.m_7731_(pos, state, 11);
    ItemStack stack = context.getItemInHand();
    BlockEntity blockEntity = level.m_7702_(pos);
    if (blockEntity != null && stack.m_41783_() != null && stack.m_41783_().m_128441_("BlockEntityTag")) {
      CompoundTag data = blockEntity.m_187482_().merge(stack.m_41783_().m_128469_("BlockEntityTag"));
      blockEntity.m_142466_(data);
    }
    Player player = context.getPlayer();
    if (player == null || !player.m_7500_()) stack.m_41774_(1);
    return InteractionResult.m_19078_(level.f_46443_);
  }
}
