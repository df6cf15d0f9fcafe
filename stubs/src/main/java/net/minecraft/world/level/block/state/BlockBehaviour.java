// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/** A block's behaviour, with vanilla's defaults. */
public abstract class BlockBehaviour {
  protected final Properties properties;

  protected BlockBehaviour(Properties properties) {
    this.properties = properties;
  }

  public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
    return InteractionResult.PASS;
  }

  /** Called by the level before the state at pos is replaced by newState. */
  public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
  }

  public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
    return Shapes.m_83144_();
  }

  public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
    return true;
  }

  public boolean m_7278_(BlockState state) {
    return false;
  }

  public int m_6782_(BlockState state, Level level, BlockPos pos) {
    return 0;
  }

  /**
   * Always false here, unlike Minecraft, which by default allows land and air paths through blocks
   * without a full collision shape and water paths through water.
   */
  public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType type) {
    return false;
  }

  public RenderShape m_7514_(BlockState state) {
    return RenderShape.MODEL;
  }

  /** How hard a block is to break and what it lets through; stored, not simulated. */
  public static class Properties {
    float destroyTime;
    float explosionResistance;
    boolean canOcclude = true;

    public static Properties m_284310_() {
      return new Properties();
    }

    public Properties m_60978_(float strength) {
      return m_60913_(strength, strength);
    }

    public Properties m_60913_(float destroyTime, float explosionResistance) {
      this.destroyTime = destroyTime;
      this.explosionResistance = explosionResistance;
      return this;
    }

    public Properties m_60955_() {
      this.canOcclude = false;
      return this;
    }
  }
}
