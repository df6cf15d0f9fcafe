// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla items the mod and its tests use. */
public final class Items {
  /** AIR */
  public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
  /** BOWL */
  public static final Item f_42399_ = register("bowl", new Item(new Item.Properties()));
  /** APPLE */
  public static final Item f_42410_ = register("apple", new Item(new Item.Properties()
      .m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.3f).m_38767_())));
  /** STICK */
  public static final Item f_42398_ = register("stick", new Item(new Item.Properties()));
  /** MUSHROOM_STEW */
  public static final Item f_42400_ = register("mushroom_stew", new BowlFoodItem(new Item.Properties().m_41487_(1)
      .m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.6f).m_38767_())));

  private Items() {
  }

  private static Item register(String name, Item item) {
    ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
    return item;
  }

  /** Loads this class, so its items are registered. */
  public static void bootstrap() {
  }
}
