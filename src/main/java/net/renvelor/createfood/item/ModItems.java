/*
 * Declares the mod's items on one deferred register: twelve food slices that share one
 * FoodProperties, fourteen items made by blockItem from blocks in ModBlocks, and the cloth sack
 * with its own item class. Each field holds a RegistryObject whose supplier runs only when the
 * register fires. Blocks and properties are therefore looked up at that point, not when the class
 * loads.
 */
package net.renvelor.createfood.item;

import net.renvelor.createfood.CreateFood;
import net.renvelor.createfood.block.ModBlocks;
import net.renvelor.createfood.item.storage.ClothSackItem;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The cake slices, the items of the cakes and of the two storage blocks.
 */
public final class ModItems {
  /**
   * Every id registered here lands in the CreateFood.MOD_ID namespace, which is what lets
   * TooltipHandler's namespace check accept these items.
   */
  public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, CreateFood.MOD_ID);

  /**
   * Every slice feeds the same.
   */
  private static final FoodProperties SLICE_FOOD = new FoodProperties.Builder().m_38760_(2).m_38758_(0.1f).m_38767_();

  /**
   * Slice names put "slice" after "cake", as in "chocolate_cream_cake_slice_caramel". The id also
   * forms the translation key, such as "item.createfood.berry_cream_cake_slice_glow_berry", and is
   * the path TooltipHandler looks up in TIPS.
   */
  public static final RegistryObject<Item> APPLE_CREAM_CAKE_SLICE = slice("apple_cream_cake_slice");
  public static final RegistryObject<Item> BERRY_CREAM_CAKE_SLICE = slice("berry_cream_cake_slice");
  public static final RegistryObject<Item> BERRY_CREAM_CAKE_SLICE_CHORUS_FRUIT = slice("berry_cream_cake_slice_chorus_fruit");
  public static final RegistryObject<Item> BERRY_CREAM_CAKE_SLICE_GLOW_BERRY = slice("berry_cream_cake_slice_glow_berry");
  public static final RegistryObject<Item> BERRY_CREAM_CAKE_SLICE_SWEET_BERRY = slice("berry_cream_cake_slice_sweet_berry");
  public static final RegistryObject<Item> CREAM_CAKE_SLICE_CHORUS_FRUIT = slice("cream_cake_slice_chorus_fruit");
  public static final RegistryObject<Item> CREAM_CAKE_SLICE_GLOW_BERRY = slice("cream_cake_slice_glow_berry");
  public static final RegistryObject<Item> CHOCOLATE_CREAM_CAKE_SLICE = slice("chocolate_cream_cake_slice");
  public static final RegistryObject<Item> CHOCOLATE_CREAM_CAKE_SLICE_BUTTERSCOTCH = slice("chocolate_cream_cake_slice_butterscotch");
  public static final RegistryObject<Item> CHOCOLATE_CREAM_CAKE_SLICE_CARAMEL = slice("chocolate_cream_cake_slice_caramel");
  public static final RegistryObject<Item> CHOCOLATE_CREAM_CAKE_SLICE_CHOCOLATE = slice("chocolate_cream_cake_slice_chocolate");
  public static final RegistryObject<Item> CHOCOLATE_CREAM_CAKE_SLICE_DARK_CHOCOLATE = slice("chocolate_cream_cake_slice_dark_chocolate");

  /**
   * These ids come from the blocks, so each of these items shares its path with its block.
   */
  public static final RegistryObject<Item> APPLE_CREAM_CAKE = blockItem(ModBlocks.APPLE_CREAM_CAKE);
  public static final RegistryObject<Item> BERRY_CREAM_CAKE = blockItem(ModBlocks.BERRY_CREAM_CAKE);
  public static final RegistryObject<Item> BERRY_CREAM_CAKE_CHORUS_FRUIT = blockItem(ModBlocks.BERRY_CREAM_CAKE_CHORUS_FRUIT);
  public static final RegistryObject<Item> BERRY_CREAM_CAKE_GLOW_BERRY = blockItem(ModBlocks.BERRY_CREAM_CAKE_GLOW_BERRY);
  public static final RegistryObject<Item> BERRY_CREAM_CAKE_SWEET_BERRY = blockItem(ModBlocks.BERRY_CREAM_CAKE_SWEET_BERRY);
  public static final RegistryObject<Item> CREAM_CAKE_CHORUS_FRUIT = blockItem(ModBlocks.CREAM_CAKE_CHORUS_FRUIT);
  public static final RegistryObject<Item> CREAM_CAKE_GLOW_BERRY = blockItem(ModBlocks.CREAM_CAKE_GLOW_BERRY);
  public static final RegistryObject<Item> CHOCOLATE_CREAM_CAKE = blockItem(ModBlocks.CHOCOLATE_CREAM_CAKE);
  public static final RegistryObject<Item> CHOCOLATE_CREAM_CAKE_BUTTERSCOTCH = blockItem(ModBlocks.CHOCOLATE_CREAM_CAKE_BUTTERSCOTCH);
  public static final RegistryObject<Item> CHOCOLATE_CREAM_CAKE_CARAMEL = blockItem(ModBlocks.CHOCOLATE_CREAM_CAKE_CARAMEL);
  public static final RegistryObject<Item> CHOCOLATE_CREAM_CAKE_CHOCOLATE = blockItem(ModBlocks.CHOCOLATE_CREAM_CAKE_CHOCOLATE);
  public static final RegistryObject<Item> CHOCOLATE_CREAM_CAKE_DARK_CHOCOLATE = blockItem(ModBlocks.CHOCOLATE_CREAM_CAKE_DARK_CHOCOLATE);
  public static final RegistryObject<Item> CAKE_BASE = blockItem(ModBlocks.CAKE_BASE);

  /**
   * The cloth sack is registered on its own because it needs the ClothSackItem class; its id is
   * typed here rather than read from the block.
   */
  public static final RegistryObject<Item> CLOTH_SACK = ITEMS.register("cloth_sack",
      () -> new ClothSackItem(ModBlocks.CLOTH_SACK.get(), new Item.Properties()));
  public static final RegistryObject<Item> RATION_BOX = blockItem(ModBlocks.RATION_BOX);

  private ModItems() {
  }

  private static RegistryObject<Item> slice(String name) {
    // Each slice gets a new Item carrying the shared SLICE_FOOD; the lambda defers construction
    // until registration.
    return ITEMS.register(name, () -> new Item(new Item.Properties().m_41489_(SLICE_FOOD)));
  }

  /**
   * The item of a block, under the block's own id.
   */
  private static RegistryObject<Item> blockItem(RegistryObject<Block> block) {
    // For CAKE_BASE, ClientTest sees the key "item.createfood.cake_base", so the item carries the
    // block's path under this register's namespace. block.get() runs inside the supplier, after
    // the blocks have been registered.
    return ITEMS.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
  }
}
