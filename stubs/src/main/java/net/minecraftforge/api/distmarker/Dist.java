// Stand-in for Forge 47 (Minecraft 1.20.1), not the game.
package net.minecraftforge.api.distmarker;

public enum Dist {
  CLIENT, DEDICATED_SERVER;

  public boolean isClient() {
    return this == CLIENT;
  }
}
