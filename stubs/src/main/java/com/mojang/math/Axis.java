// Stand-in for Minecraft 1.20.1, not the game.
package com.mojang.math;

import org.joml.Quaternionf;

/** A rotation axis. */
public interface Axis {
  /** YP */
  Axis f_252436_ = degrees -> new Quaternionf().rotationY((float) Math.toRadians(degrees));
  Axis XP = degrees -> new Quaternionf().rotationX((float) Math.toRadians(degrees));

  Quaternionf m_252977_(float degrees);
}
