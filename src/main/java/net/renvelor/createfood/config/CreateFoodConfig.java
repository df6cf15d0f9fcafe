/*
 * Builds the mod's server config spec once, when the class is first loaded. The static block hands
 * one ForgeConfigSpec.Builder to the Server constructor, which defines every key with its comment
 * and default, and only then builds SERVER_SPEC from it. The Server's value handles read from that
 * spec once it is loaded. The boolean keys switch stacking, menu opening and generic plates; the
 * list keys hold item ids that ConfigLogic matches.
 */
package net.renvelor.createfood.config;

import java.util.List;
import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The mod's server config, kept in createfood-server.toml in the world's server config folder.
 * Its values can only be read while that config is loaded; before that, get() throws
 * IllegalStateException.
 */
public final class CreateFoodConfig {
  public static final Server SERVER;
  public static final ForgeConfigSpec SERVER_SPEC;

  static {
    ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
    SERVER = new Server(builder);
    // build() has to come after the Server constructor, because the spec holds only the keys
    // defined on the builder before this call.
    SERVER_SPEC = builder.build();
  }

  /**
   * The constructor is private so the class cannot be instantiated. It only holds the config.
   */
  private CreateFoodConfig() {
  }

  /**
   * The server values. Item lists hold item ids such as "minecraft:apple".
   */
  public static final class Server {
    /**
     * Each comment and default is written into the toml when the file is missing; ConfigTest reads
     * "clothSackStack = true" back from a fresh file.
     */
    public final ForgeConfigSpec.BooleanValue clothSackStack;
    public final ForgeConfigSpec.BooleanValue rationBoxStack;
    public final ForgeConfigSpec.BooleanValue clothSackInventoryEnabled;
    public final ForgeConfigSpec.BooleanValue rationBoxInventoryEnabled;
    public final ForgeConfigSpec.BooleanValue enableGenericPlates;
    public final ForgeConfigSpec.ConfigValue<List<? extends String>> genericDisplayExclude;
    public final ForgeConfigSpec.ConfigValue<List<? extends String>> clothSackAllowedItems;
    public final ForgeConfigSpec.ConfigValue<List<? extends String>> rationBoxAllowedItems;

    Server(ForgeConfigSpec.Builder builder) {
      clothSackStack = builder
          .comment("True: each cloth sack slot holds up to 64 items; false: one item. Default: true")
          .define("clothSackStack", true);
      rationBoxStack = builder
          .comment("True: each ration box slot holds up to 64 items; false: one item. Default: true")
          .define("rationBoxStack", true);
      clothSackInventoryEnabled = builder
          .comment("Whether using a cloth sack opens its inventory. Default: true")
          .define("clothSackInventoryEnabled", true);
      rationBoxInventoryEnabled = builder
          .comment("Whether using a ration box opens its inventory. Default: true")
          .define("rationBoxInventoryEnabled", true);
      enableGenericPlates = builder
          .comment("Whether any item can be shown on a display plate. Default: true")
          .define("enableGenericPlates", true);
      // Each list accepts only String entries. An entry matches when it equals the item's full id,
      // so "minecraft:stick" matches a stick but "stick" does not.
      genericDisplayExclude = builder
          .comment("Item ids never shown on a display plate. Default: []")
          .defineList("genericDisplayExclude", List.of(), o -> o instanceof String);
      clothSackAllowedItems = builder
          .comment("Item ids allowed in a cloth sack; an empty list allows every item. Default: []")
          .defineList("clothSackAllowedItems", List.of(), o -> o instanceof String);
      rationBoxAllowedItems = builder
          .comment("Item ids allowed in a ration box; an empty list allows every item. Default: []")
          .defineList("rationBoxAllowedItems", List.of(), o -> o instanceof String);
    }
  }
}
