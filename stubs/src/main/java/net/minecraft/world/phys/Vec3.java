// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class Vec3 {
  public final double x;
  public final double y;
  public final double z;

  public Vec3(double x, double y, double z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public static Vec3 m_82512_(BlockPos pos) {
    return new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5);
  }

  public double distanceToSqr(Vec3 other) {
    double dx = x - other.x, dy = y - other.y, dz = z - other.z;
    return dx * dx + dy * dy + dz * dz;
  }
}
