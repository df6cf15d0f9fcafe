// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/**
 * No hearing range, unlike Minecraft's.
 */
public class SoundEvent {
  private final ResourceLocation location;

  public SoundEvent(ResourceLocation location) {
    this.location = location;
  }

  @Override
  public String toString() {
    return location.toString();
  }
}
