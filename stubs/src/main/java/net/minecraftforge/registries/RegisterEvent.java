// Stand-in for Forge 47 (Minecraft 1.20.1), not the game.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

/** Fired on the mod bus once for each registry, in Forge's order. */
public class RegisterEvent extends Event {
  private final IForgeRegistry<?> registry;

  public RegisterEvent(IForgeRegistry<?> registry) {
    this.registry = registry;
  }

  public IForgeRegistry<?> getForgeRegistry() {
    return registry;
  }
}
