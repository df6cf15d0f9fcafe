/*
 * Defines a block with one fixed outline, a FACING property set from the placement context, and a
 * survival check on the neighbouring block at pPos.m_7495_(). It adds no interaction logic of its
 * own.
 */
package net.renvelor.createfood.block.cake;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CakeBaseBlock extends Block {
  public CakeBaseBlock(BlockBehaviour.Properties pProperties) {
    super(pProperties);
  }

  @Override
  public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
    return SHAPE;
  }

  @Override
  public BlockState m_5573_(BlockPlaceContext pContext) {
    // FACING is taken from pContext.m_8125_() on top of the default state, which works only
    // because m_7926_ registers that property.
    return this.m_49966_().m_61124_(FACING, pContext.m_8125_());
  }

  @Override
  public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
    // Only the neighbour's state decides survival; pState is not consulted.
    return pLevel.m_8055_(pPos.m_7495_()).m_280296_();
  }

  @Override
  protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
    pBuilder.m_61104_(FACING);
  }

  @Override
  public boolean m_7278_(BlockState pState) {
    return true;
  }

  @Override
  public boolean m_7357_(BlockState pState, BlockGetter pLevel, BlockPos pPos, PathComputationType pType) {
    return false;
  }

  public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
  /**
   * The corners (1,0,1) and (15,8,15) give 14 by 14 across and 8 tall in the same units, and
   * m_5940_ returns this box for every state.
   */
  protected static final VoxelShape SHAPE = Block.m_49796_(1, 0, 1, 15, 8, 15);
}
