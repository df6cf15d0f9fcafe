// Stand-in for Forge 47 (Minecraft 1.20.1), not the game.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

/** The mod being constructed: its own event bus. */
public class FMLJavaModLoadingContext {
  private static FMLJavaModLoadingContext current;
  private final IEventBus modEventBus;

  public FMLJavaModLoadingContext(IEventBus modEventBus) {
    this.modEventBus = modEventBus;
    current = this;
  }

  public static FMLJavaModLoadingContext get() {
    return current;
  }

  public IEventBus getModEventBus() {
    return modEventBus;
  }
}
