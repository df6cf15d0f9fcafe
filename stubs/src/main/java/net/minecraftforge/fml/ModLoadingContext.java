// Stand-in for Forge 47 (Minecraft 1.20.1), not the game.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;

/** The mod being constructed, and the configs it registers. */
public class ModLoadingContext {
  private static final ModLoadingContext INSTANCE = new ModLoadingContext();
  private String activeModId;

  public static ModLoadingContext get() {
    return INSTANCE;
  }

  /** Stand-in only: the loader names the mod it is about to construct. */
  public void setActiveModId(String modId) {
    this.activeModId = modId;
  }

  public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
    ConfigTracker.INSTANCE.trackConfig(new ModConfig(type, spec, activeModId));
  }
}
