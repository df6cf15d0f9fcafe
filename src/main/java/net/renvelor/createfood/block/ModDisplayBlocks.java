/*
 * Registers the plate blocks: the empty plate, the small plate, the generic display plate and, for
 * each cake slice item, a wide and a small plate holding that slice. While it registers, the
 * static block fills FoodBlock.Registry with food-to-block pairs, so the registry's lookups see
 * them only once this class has been initialized. The empty and small plates name each other
 * through RegistryObjects that resolve when the suppliers run, so neither needs the other to exist
 * when it is declared.
 */
package net.renvelor.createfood.block;

import net.renvelor.createfood.CreateFood;
import net.renvelor.createfood.block.display.FoodBlock;
import net.renvelor.createfood.block.plate.EmptyPlateBlock;
import net.renvelor.createfood.block.plate.GenericDisplayPlateBlock;
import net.renvelor.createfood.block.plate.PlateBlock;
import net.renvelor.createfood.block.plate.SmallPlateBlock;
import net.renvelor.createfood.block.plate.SmallPlateFoodBlock;
import net.renvelor.createfood.item.ModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The plates: a bowl put down on a block. They have no items of their own.
 */
public final class ModDisplayBlocks {
  public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, CreateFood.MOD_ID);

  /**
   * The qualified name reaches SMALL_PLATE, declared below; the lambda reads it only when Forge
   * runs the supplier, by which time the field is set.
   */
  public static final RegistryObject<Block> EMPTY_PLATE = BLOCKS.register("empty_plate",
      () -> new EmptyPlateBlock(plateProperties(), ModDisplayBlocks.SMALL_PLATE));
  public static final RegistryObject<Block> SMALL_PLATE = BLOCKS.register("small_plate",
      () -> new SmallPlateBlock(plateProperties(), EMPTY_PLATE));
  public static final RegistryObject<Block> GENERIC_DISPLAY_PLATE_BLOCK = BLOCKS.register("generic_display_plate",
      () -> new GenericDisplayPlateBlock(plateProperties(), EMPTY_PLATE));

  static {
    // A wide and a small plate for each cake slice.
    foodPlates(ModItems.APPLE_CREAM_CAKE_SLICE);
    foodPlates(ModItems.BERRY_CREAM_CAKE_SLICE);
    foodPlates(ModItems.BERRY_CREAM_CAKE_SLICE_CHORUS_FRUIT);
    foodPlates(ModItems.BERRY_CREAM_CAKE_SLICE_GLOW_BERRY);
    foodPlates(ModItems.BERRY_CREAM_CAKE_SLICE_SWEET_BERRY);
    foodPlates(ModItems.CREAM_CAKE_SLICE_CHORUS_FRUIT);
    foodPlates(ModItems.CREAM_CAKE_SLICE_GLOW_BERRY);
    foodPlates(ModItems.CHOCOLATE_CREAM_CAKE_SLICE);
    foodPlates(ModItems.CHOCOLATE_CREAM_CAKE_SLICE_BUTTERSCOTCH);
    foodPlates(ModItems.CHOCOLATE_CREAM_CAKE_SLICE_CARAMEL);
    foodPlates(ModItems.CHOCOLATE_CREAM_CAKE_SLICE_CHOCOLATE);
    foodPlates(ModItems.CHOCOLATE_CREAM_CAKE_SLICE_DARK_CHOCOLATE);
  }

  private ModDisplayBlocks() {
  }

  /**
   * Registers "<food>_plate" and "<food>_small_plate" and maps the food to both.
   */
  private static void foodPlates(RegistryObject<Item> food) {
    // The RegistryObject's id is known from its construction, so this works before the item
    // exists; a path such as x_slice gives the blocks x_slice_plate and x_slice_small_plate.
    String name = food.getId().m_135815_();
    // The wide plate is entered before the small one, and PlateSliceHandler takes the first
    // PlateBlock it finds for a slice, so this order decides which block a cake is sliced onto.
    FoodBlock.Registry.register(food, BLOCKS.register(name + "_plate", () -> new PlateBlock(plateProperties(), food)));
    FoodBlock.Registry.register(food, BLOCKS.register(name + "_small_plate", () -> new SmallPlateFoodBlock(plateProperties(), food)));
  }

  /**
   * Builds a new Properties on each call, the same chain as ModBlocks.cakeProperties() but with
   * 0.3.
   */
  private static BlockBehaviour.Properties plateProperties() {
    return BlockBehaviour.Properties.m_284310_().m_60978_(0.3f).m_60955_();
  }
}
