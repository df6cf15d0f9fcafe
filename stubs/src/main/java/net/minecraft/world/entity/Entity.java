// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Something in a level with a position, a yaw and a motion. */
public class Entity {
  private final Level level;
  private Vec3 position = new Vec3(0, 0, 0);
  private Vec3 deltaMovement = new Vec3(0, 0, 0);
  private float yRot;
  private boolean shiftKeyDown;

  public Entity(Level level) {
    this.level = level;
  }

  public Level m_9236_() {
    return level;
  }

  /**
   * Only stores the position; the game also moves the bounding box.
   */
  public void setPos(double x, double y, double z) {
    this.position = new Vec3(x, y, z);
  }

  public Vec3 position() {
    return position;
  }

  public double m_20185_() {
    return position.x;
  }

  public double m_20186_() {
    return position.y;
  }

  public double m_20189_() {
    return position.z;
  }

  /**
   * The game discards non-finite yaws; this stores any.
   */
  public void m_146922_(float yRot) {
    this.yRot = yRot;
  }

  /** The horizontal way the entity looks. */
  public Direction m_6350_() {
    return Direction.m_122364_(yRot);
  }

  public boolean m_6144_() {
    return shiftKeyDown;
  }

  public void m_20260_(boolean shiftKeyDown) {
    this.shiftKeyDown = shiftKeyDown;
  }

  public void m_20334_(double x, double y, double z) {
    this.deltaMovement = new Vec3(x, y, z);
  }
}
