/*
 * Registers the mod's cake blocks, the cake base, and the cloth sack and ration box storage blocks
 * with a deferred register that CreateFood hands to the mod event bus. Each entry's supplier
 * builds its block only at registration time. The RegistryObject fields therefore hold nothing
 * until then, and get() must not be called earlier. All cakes share one property chain from
 * cakeProperties(), while each storage block sets its own strength value.
 */
package net.renvelor.createfood.block;

import net.renvelor.createfood.CreateFood;
import net.renvelor.createfood.block.cake.AppleCreamCakeBlock;
import net.renvelor.createfood.block.cake.BerryCreamCakeBlock;
import net.renvelor.createfood.block.cake.BerryCreamCakeChorusFruitBlock;
import net.renvelor.createfood.block.cake.BerryCreamCakeGlowBerryBlock;
import net.renvelor.createfood.block.cake.BerryCreamCakeSweetBerryBlock;
import net.renvelor.createfood.block.cake.CakeBaseBlock;
import net.renvelor.createfood.block.cake.CakeChorusFruitBlock;
import net.renvelor.createfood.block.cake.CakeGlowBerryBlock;
import net.renvelor.createfood.block.cake.ChocolateCreamCakeBlock;
import net.renvelor.createfood.block.cake.ChocolateCreamCakeButterscotchBlock;
import net.renvelor.createfood.block.cake.ChocolateCreamCakeCaramelBlock;
import net.renvelor.createfood.block.cake.ChocolateCreamCakeChocolateBlock;
import net.renvelor.createfood.block.cake.ChocolateCreamCakeDarkChocolateBlock;
import net.renvelor.createfood.block.storage.ClothSackBlock;
import net.renvelor.createfood.block.storage.RationBoxBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The cakes, the cake base and the two storage blocks.
 */
public final class ModBlocks {
  /**
   * Each name below becomes the registry path createfood:<name>; two entries under one name make
   * registration fail.
   */
  public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, CreateFood.MOD_ID);

  /**
   * Each supplier runs once, during the block registry event, and the block it returns is what
   * APPLE_CREAM_CAKE.get() gives from then on.
   */
  public static final RegistryObject<Block> APPLE_CREAM_CAKE = BLOCKS.register("apple_cream_cake", () -> new AppleCreamCakeBlock(cakeProperties()));
  public static final RegistryObject<Block> BERRY_CREAM_CAKE = BLOCKS.register("berry_cream_cake", () -> new BerryCreamCakeBlock(cakeProperties()));
  public static final RegistryObject<Block> BERRY_CREAM_CAKE_CHORUS_FRUIT = BLOCKS.register("berry_cream_cake_chorus_fruit", () -> new BerryCreamCakeChorusFruitBlock(cakeProperties()));
  public static final RegistryObject<Block> BERRY_CREAM_CAKE_GLOW_BERRY = BLOCKS.register("berry_cream_cake_glow_berry", () -> new BerryCreamCakeGlowBerryBlock(cakeProperties()));
  public static final RegistryObject<Block> BERRY_CREAM_CAKE_SWEET_BERRY = BLOCKS.register("berry_cream_cake_sweet_berry", () -> new BerryCreamCakeSweetBerryBlock(cakeProperties()));
  public static final RegistryObject<Block> CREAM_CAKE_CHORUS_FRUIT = BLOCKS.register("cream_cake_chorus_fruit", () -> new CakeChorusFruitBlock(cakeProperties()));
  public static final RegistryObject<Block> CREAM_CAKE_GLOW_BERRY = BLOCKS.register("cream_cake_glow_berry", () -> new CakeGlowBerryBlock(cakeProperties()));
  public static final RegistryObject<Block> CHOCOLATE_CREAM_CAKE = BLOCKS.register("chocolate_cream_cake", () -> new ChocolateCreamCakeBlock(cakeProperties()));
  public static final RegistryObject<Block> CHOCOLATE_CREAM_CAKE_BUTTERSCOTCH = BLOCKS.register("chocolate_cream_cake_butterscotch", () -> new ChocolateCreamCakeButterscotchBlock(cakeProperties()));
  public static final RegistryObject<Block> CHOCOLATE_CREAM_CAKE_CARAMEL = BLOCKS.register("chocolate_cream_cake_caramel", () -> new ChocolateCreamCakeCaramelBlock(cakeProperties()));
  public static final RegistryObject<Block> CHOCOLATE_CREAM_CAKE_CHOCOLATE = BLOCKS.register("chocolate_cream_cake_chocolate", () -> new ChocolateCreamCakeChocolateBlock(cakeProperties()));
  public static final RegistryObject<Block> CHOCOLATE_CREAM_CAKE_DARK_CHOCOLATE = BLOCKS.register("chocolate_cream_cake_dark_chocolate", () -> new ChocolateCreamCakeDarkChocolateBlock(cakeProperties()));
  /**
   * CakeBaseBlock is also the superclass of ModCakeBlock; here it is registered as a block of its
   * own.
   */
  public static final RegistryObject<Block> CAKE_BASE = BLOCKS.register("cake_base", () -> new CakeBaseBlock(cakeProperties()));

  /**
   * The sack takes 0.8 where the cakes take 0.5; otherwise its property chain matches
   * cakeProperties().
   */
  public static final RegistryObject<Block> CLOTH_SACK = BLOCKS.register("cloth_sack",
      () -> new ClothSackBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.8f).m_60955_()));
  /**
   * The ration box takes 1.0, the highest value among the blocks in this class.
   */
  public static final RegistryObject<Block> RATION_BOX = BLOCKS.register("ration_box",
      () -> new RationBoxBlock(BlockBehaviour.Properties.m_284310_().m_60978_(1.0f).m_60955_()));

  /**
   * Holds only static registrations and is never instantiated.
   */
  private ModBlocks() {
  }

  /**
   * Builds a new Properties on each call, so each cake gets its own object; the plate blocks use
   * the same chain with 0.3.
   */
  private static BlockBehaviour.Properties cakeProperties() {
    return BlockBehaviour.Properties.m_284310_().m_60978_(0.5f).m_60955_();
  }
}
