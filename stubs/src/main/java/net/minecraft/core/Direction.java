// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.core;

/** The six directions; yaw 0 looks south, 90 west, 180 north, 270 east. */
public enum Direction {
  DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

  private final int stepX;
  final int stepY;
  private final int stepZ;

  Direction(int stepX, int stepY, int stepZ) {
    this.stepX = stepX;
    this.stepY = stepY;
    this.stepZ = stepZ;
  }

  public int m_122429_() {
    return stepX;
  }

  public int m_122431_() {
    return stepZ;
  }

  public Direction m_122424_() {
    return switch (this) {
      case DOWN -> UP;
      case UP -> DOWN;
      case NORTH -> SOUTH;
      case SOUTH -> NORTH;
      case WEST -> EAST;
      case EAST -> WEST;
    };
  }

  /** The horizontal direction of a yaw in degrees. */
  public static Direction m_122364_(double yRot) {
    Direction[] byQuarter = {SOUTH, WEST, NORTH, EAST};
    return byQuarter[Math.floorMod((int) Math.floor(yRot / 90.0 + 0.5), 4)];
  }

  /** The yaw in degrees that looks this way (horizontal directions). */
  public float m_122435_() {
    return switch (this) {
      case WEST -> 90f;
      case NORTH -> 180f;
      case EAST -> 270f;
      default -> 0f;
    };
  }
}
