// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/** The sounds the mod plays, as plain constants. */
public final class SoundEvents {
  /**
   * Registered nowhere, whereas Minecraft registers each of its sound events.
   */
  public static final SoundEvent f_11725_ = new SoundEvent(new ResourceLocation("block.barrel.open"));
  public static final SoundEvent f_12013_ = new SoundEvent(new ResourceLocation("block.wood.place"));
  public static final SoundEvent f_12016_ = new SoundEvent(new ResourceLocation("block.wood.break"));
  public static final SoundEvent f_12321_ = new SoundEvent(new ResourceLocation("entity.player.burp"));
  public static final SoundEvent f_12635_ = new SoundEvent(new ResourceLocation("block.wood.hit"));
  public static final SoundEvent f_184215_ = new SoundEvent(new ResourceLocation("item.bundle.insert"));

  private SoundEvents() {
  }
}
