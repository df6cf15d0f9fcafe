// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.entity.player;

public class Abilities {
  /** instabuild: creative building, nothing used up */
  public boolean f_35937_;
}
