// Stand-in for Forge 47 (Minecraft 1.20.1), not the game.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public final class FMLEnvironment {
  /** Which side this game runs as; set by the loader. */
  public static Dist dist = Dist.DEDICATED_SERVER;

  private FMLEnvironment() {
  }
}
