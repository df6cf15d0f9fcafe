// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.core;

/** An immutable block position. */
public class BlockPos {
  public static final BlockPos ZERO = new BlockPos(0, 0, 0);
  private final int x;
  private final int y;
  private final int z;

  public BlockPos(int x, int y, int z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public int m_123341_() {
    return x;
  }

  public int m_123342_() {
    return y;
  }

  public int m_123343_() {
    return z;
  }

  public BlockPos m_7495_() {
    return new BlockPos(x, y - 1, z);
  }

  public BlockPos m_7494_() {
    return new BlockPos(x, y + 1, z);
  }

  public BlockPos m_121945_(Direction direction) {
    return new BlockPos(x + direction.m_122429_(), y + direction.stepY, z + direction.m_122431_());
  }

  @Override
  public boolean equals(Object o) {
    // In this stub a BlockPos equals only another BlockPos with the same coordinates, unlike the
    // game, where it equals any Vec3i with them.
    return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z;
  }

  @Override
  public int hashCode() {
    return (y + z * 31) * 31 + x;
  }

  @Override
  public String toString() {
    return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}";
  }
}
