// Stand-in for Minecraft 1.20.1, not the game.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import org.joml.Quaternionf;

/** Records the transforms in force: pushes, pops, translations, scales and rotations. */
public class PoseStack {
  public final List<String> operations = new ArrayList<>();

  public void m_85836_() {
    operations.add("push");
  }

  public void m_85849_() {
    operations.add("pop");
  }

  public void m_252880_(float x, float y, float z) {
    operations.add("translate " + x + " " + y + " " + z);
  }

  public void m_85841_(float x, float y, float z) {
    operations.add("scale " + x + " " + y + " " + z);
  }

  public void m_252781_(Quaternionf rotation) {
    operations.add("rotate " + rotation);
  }
}
