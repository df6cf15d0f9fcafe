// Stand-in for Forge 47 (Minecraft 1.20.1), not the game.
package net.minecraftforge.fml.config;

import java.util.Locale;
import net.minecraftforge.common.ForgeConfigSpec;

/** A mod's config of one type, kept in the file named by getFileName(). */
public class ModConfig {
  public enum Type { COMMON, CLIENT, SERVER }

  private final Type type;
  private final ForgeConfigSpec spec;
  private final String modId;

  public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
    this.type = type;
    this.spec = spec;
    this.modId = modId;
  }

  public Type getType() {
    return type;
  }

  public ForgeConfigSpec getSpec() {
    return spec;
  }

  /** For example createfood-server.toml. */
  public String getFileName() {
    return modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml";
  }
}
