// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

/** Where a player's look hits a block: the point, the face and the block. */
public class BlockHitResult {
  private final Direction direction;
  private final BlockPos blockPos;

  public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean inside) {
    this.direction = direction;
    this.blockPos = blockPos;
  }

  public BlockPos m_82425_() {
    return blockPos;
  }

  public Direction m_82434_() {
    return direction;
  }
}
