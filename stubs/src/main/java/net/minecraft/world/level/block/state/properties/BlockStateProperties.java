// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

import net.minecraft.core.Direction;

public final class BlockStateProperties {
  /** HORIZONTAL_FACING */
  public static final DirectionProperty f_61374_ = new DirectionProperty("facing",
      List.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST));

  private BlockStateProperties() {
  }
}
