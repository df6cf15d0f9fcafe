// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla blocks the mod and its tests use. */
public final class Blocks {
  /** AIR */
  public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_284310_()) {
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
      return Shapes.m_83040_();
    }
  });
  /** STONE */
  public static final Block f_50069_ = register("stone", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5f, 6f)));

  private Blocks() {
  }

  private static Block register(String name, Block block) {
    ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
    return block;
  }

  /** Loads this class, so its blocks are registered. */
  public static void bootstrap() {
  }
}
