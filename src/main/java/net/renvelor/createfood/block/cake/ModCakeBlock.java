package net.renvelor.createfood.block.cake;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A cake that is cut into {@link #SLICES} slices, one for each use.
 */
public abstract class ModCakeBlock extends CakeBaseBlock {
  /**
   * Slices in a whole cake. A plate holds as many, so a whole cake fits on one plate.
   */
  public static final int SLICES = 4;
  /**
   * Slices taken so far.
   */
  public static final IntegerProperty BITES = IntegerProperty.m_61631_("bites", 0, SLICES - 1);

  public ModCakeBlock(BlockBehaviour.Properties pProperties) {
    super(pProperties);
    this.m_49959_(this.f_49792_.m_61090_().m_61124_(BITES, 0));
  }

  /**
   * The item of one slice of this cake.
   */
  public abstract ItemStack getPieSliceItem();

  @Override
  protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
    super.m_7926_(pBuilder);
    pBuilder.m_61104_(BITES);
  }

  @Override
  public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
    if (!pLevel.f_46443_) {
      // The slice goes into the inventory, or is dropped at the player when it is full.
      ItemStack slice = getPieSliceItem();
      if (!pPlayer.m_150109_().m_36054_(slice)) pPlayer.m_36176_(slice, false);
      int bites = pState.m_61143_(BITES) + 1;
      if (bites < SLICES) {
        pLevel.m_7731_(pPos, pState.m_61124_(BITES, bites), 3);
      } else {
        pLevel.m_7471_(pPos, false);
      }
    }
    return InteractionResult.m_19078_(pLevel.f_46443_);
  }

  @Override
  public int m_6782_(BlockState pState, Level pLevel, BlockPos pPos) {
    // Two for each slice left, as a comparator reads it.
    return (SLICES - pState.m_61143_(BITES)) * 2;
  }
}
