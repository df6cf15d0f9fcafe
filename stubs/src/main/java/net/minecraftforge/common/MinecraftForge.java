// Stand-in for Forge 47 (Minecraft 1.20.1), not the game.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;

public final class MinecraftForge {
  /** The game's event bus. */
  public static final IEventBus EVENT_BUS = new IEventBus();

  private MinecraftForge() {
  }
}
