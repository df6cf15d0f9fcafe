// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.world.phys.AABB;

/** A shape as the boxes it is made of. */
public class VoxelShape {
  final List<AABB> boxes;

  VoxelShape(List<AABB> boxes) {
    this.boxes = boxes;
  }

  public boolean isEmpty() {
    return boxes.isEmpty();
  }

  /** The box around every part. */
  public AABB m_83215_() {
    if (boxes.isEmpty()) throw new UnsupportedOperationException("No bounds for empty shape.");
    return new AABB(boxes.stream().mapToDouble(b -> b.f_82288_).min().getAsDouble(),
        boxes.stream().mapToDouble(b -> b.f_82289_).min().getAsDouble(),
        boxes.stream().mapToDouble(b -> b.f_82290_).min().getAsDouble(),
        boxes.stream().mapToDouble(b -> b.f_82291_).max().getAsDouble(),
        boxes.stream().mapToDouble(b -> b.f_82292_).max().getAsDouble(),
        boxes.stream().mapToDouble(b -> b.f_82293_).max().getAsDouble());
  }
}
