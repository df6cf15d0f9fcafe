/*
 * Drives plates through a player in a TestWorld. A sneaking use on the floor with Items.f_42399_
 * puts an EMPTY_PLATE at ON_FLOOR, and later uses there fill it, toggle it, empty it, eat from it
 * or remove it. Cake slices turn the plate into a slice-plate block whose STACK_SIZE counts them,
 * while other items go onto a GenericDisplayPlateBlockEntity. Every test first calls putPlateDown,
 * then acts through world.hold, use and sneakUse, and reads back at ON_FLOOR.
 */
package net.renvelor.createfood;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.renvelor.createfood.block.ModDisplayBlocks;
import net.renvelor.createfood.block.blockentity.GenericDisplayPlateBlockEntity;
import net.renvelor.createfood.block.cake.ModCakeBlock;
import net.renvelor.createfood.block.display.FoodBlock;
import net.renvelor.createfood.config.CreateFoodConfig;
import net.renvelor.createfood.item.ModItems;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class PlateTest {
  /**
   * By JUnit's default per-method lifecycle each test gets its own TestWorld, so blocks, drops and
   * player state do not carry over between tests.
   */
  private final TestWorld world = new TestWorld();

  /** A sneaking player puts a bowl down on the floor. */
  private void putPlateDown() {
    world.hold(new ItemStack(Items.f_42399_)).sneakUse(TestWorld.FLOOR);
    // Leaves the main hand empty, so a later use without hold acts with an empty main hand.
    world.hold(ItemStack.f_41583_);
  }

  private BlockState plate() {
    return world.state(TestWorld.ON_FLOOR);
  }

  private Block block(String path) {
    // The slice plates are checked by path under the mod's namespace with assertSame, so the
    // registered instance itself must match.
    return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(CreateFood.MOD_ID, path));
  }

  private GenericDisplayPlateBlockEntity displayPlate() {
    // The cast throws ClassCastException if a different kind of block entity stands at ON_FLOOR.
    return (GenericDisplayPlateBlockEntity) world.level.m_7702_(TestWorld.ON_FLOOR);
  }

  private boolean dropped(Item item) {
    // Looks at every item entity in the level, so a drop from an earlier step of the same test
    // still counts.
    return world.drops().stream().anyMatch(stack -> stack.m_150930_(item));
  }

  @Test
  void aSneakingPlayersBowlBecomesAPlateAndAnEmptyHandTakesTheBowlBack() {
    world.hold(new ItemStack(Items.f_42399_, 2));
    // One Items.f_42399_ is spent per plate: the held stack starts at 2 and reads 1 after the
    // CONSUME result. The plate faces NORTH because TestWorld's player stands south of it looking
    // north.
    assertEquals(InteractionResult.CONSUME, world.sneakUse(TestWorld.FLOOR));
    assertTrue(plate().m_60713_(ModDisplayBlocks.EMPTY_PLATE.get()));
    assertEquals(Direction.NORTH, plate().m_61143_(FoodBlock.FACING));
    assertEquals(1, world.held().m_41613_());

    // An empty main hand used on the plate removes it and leaves Items.f_42399_ as an item entity.
    world.hold(ItemStack.f_41583_).use(TestWorld.ON_FLOOR);
    assertTrue(plate().m_60795_());
    assertTrue(dropped(Items.f_42399_));
  }

  @Test
  void slicesStackOnAPlateComeBackOneByOneAndDropWithTheBowlWhenBroken() {
    putPlateDown();
    // The player turns only after the plate is down, yet the emptied plate at the end still faces
    // NORTH, so it keeps the facing it was put down with.
    world.player.m_146922_(90f);
    // SLICES + 1 are held so that one is left for the use on the full plate, which must return
    // PASS without spending it.
    world.hold(new ItemStack(ModItems.APPLE_CREAM_CAKE_SLICE.get(), ModCakeBlock.SLICES + 1));
    for (int i = 0; i < ModCakeBlock.SLICES; i++) world.use(TestWorld.ON_FLOOR);
    assertSame(block("apple_cream_cake_slice_plate"), plate().m_60734_());
    assertEquals(ModCakeBlock.SLICES, plate().m_61143_(FoodBlock.STACK_SIZE));
    // A full plate takes no more.
    assertEquals(InteractionResult.PASS, world.use(TestWorld.ON_FLOOR));
    assertEquals(1, world.held().m_41613_());

    // Each empty-hand use takes one slice, so STACK_SIZE falls from SLICES - 1 to 1. The player's
    // slots hold exactly one slice each time, not a running total, because hold resets the main
    // hand before every take.
    for (int left = ModCakeBlock.SLICES - 1; left > 0; left--) {
      world.hold(ItemStack.f_41583_).use(TestWorld.ON_FLOOR);
      assertEquals(left, plate().m_61143_(FoodBlock.STACK_SIZE));
      assertEquals(1, world.count(ModItems.APPLE_CREAM_CAKE_SLICE.get()));
    }
    // Taking the last slice turns the block back into EMPTY_PLATE instead of removing it, and
    // nothing lands on the ground.
    world.hold(ItemStack.f_41583_).use(TestWorld.ON_FLOOR);
    assertTrue(plate().m_60713_(ModDisplayBlocks.EMPTY_PLATE.get()));
    assertEquals(Direction.NORTH, plate().m_61143_(FoodBlock.FACING));
    assertTrue(world.drops().isEmpty());

    // The second use reuses the same held stack. Breaking the plate must then drop both slices as
    // one stack of 2 together with Items.f_42399_.
    world.hold(new ItemStack(ModItems.APPLE_CREAM_CAKE_SLICE.get(), 2)).use(TestWorld.ON_FLOOR);
    world.use(TestWorld.ON_FLOOR);
    world.level.m_46961_(TestWorld.ON_FLOOR, true);
    assertEquals(2, world.drops().stream().filter(s -> s.m_150930_(ModItems.APPLE_CREAM_CAKE_SLICE.get())).findFirst().orElseThrow().m_41613_());
    assertTrue(dropped(Items.f_42399_));
  }

  @Test
  void aSneakUseTurnsThePlateSmallAndBackAndASliceGoesOnTheSmallPlate() {
    putPlateDown();
    // A sneaking use toggles between EMPTY_PLATE and SMALL_PLATE. The third one leaves SMALL_PLATE
    // in place for the slice.
    world.sneakUse(TestWorld.ON_FLOOR);
    assertTrue(plate().m_60713_(ModDisplayBlocks.SMALL_PLATE.get()));
    world.sneakUse(TestWorld.ON_FLOOR);
    assertTrue(plate().m_60713_(ModDisplayBlocks.EMPTY_PLATE.get()));

    world.sneakUse(TestWorld.ON_FLOOR);
    // A slice on the small plate picks the _small_plate variant. The first empty-hand take returns
    // it to SMALL_PLATE, and the second removes the plate and drops Items.f_42399_.
    world.hold(new ItemStack(ModItems.BERRY_CREAM_CAKE_SLICE.get())).use(TestWorld.ON_FLOOR);
    assertSame(block("berry_cream_cake_slice_small_plate"), plate().m_60734_());
    world.hold(ItemStack.f_41583_).use(TestWorld.ON_FLOOR);
    assertTrue(plate().m_60713_(ModDisplayBlocks.SMALL_PLATE.get()));
    world.hold(ItemStack.f_41583_).use(TestWorld.ON_FLOOR);
    assertTrue(plate().m_60795_());
    assertTrue(dropped(Items.f_42399_));
  }

  @Test
  void anyOtherItemIsShownOnADisplayPlateTakenOffAndEatenByASneakingHungryPlayer() {
    putPlateDown();
    // An item that is not a slice makes the block GENERIC_DISPLAY_PLATE_BLOCK and spends one of
    // the two held; the block entity keeps it as getDisplayedItem.
    world.hold(new ItemStack(Items.f_42410_, 2)).use(TestWorld.ON_FLOOR);
    assertTrue(plate().m_60713_(ModDisplayBlocks.GENERIC_DISPLAY_PLATE_BLOCK.get()));
    assertTrue(displayPlate().getDisplayedItem().m_150930_(Items.f_42410_));
    assertEquals(1, world.held().m_41613_());

    // Taking the shown item off leaves an EMPTY_PLATE, so only that item drops.
    world.hold(ItemStack.f_41583_).use(TestWorld.ON_FLOOR);
    assertTrue(plate().m_60713_(ModDisplayBlocks.EMPTY_PLATE.get()));
    assertTrue(dropped(Items.f_42410_));
    assertFalse(dropped(Items.f_42399_));

    world.hold(new ItemStack(Items.f_42410_)).use(TestWorld.ON_FLOOR);
    // From food level 10 a sneaking use eats the shown item and gives 14, a gain of 4. The plate
    // is empty again, and the drops still hold only the one item from the earlier take.
    world.player.m_36324_().setFoodLevel(10);
    world.sneakUse(TestWorld.ON_FLOOR);
    assertEquals(14, world.player.m_36324_().m_38702_());
    assertTrue(plate().m_60713_(ModDisplayBlocks.EMPTY_PLATE.get()));
    assertEquals(1, world.drops().size());
  }

  @Test
  void aFullPlayerTakesTheFoodOffAndAHungryOneEatsItKeepingTheBowl() {
    putPlateDown();
    world.hold(new ItemStack(Items.f_42400_)).use(TestWorld.ON_FLOOR);
    // At the starting food level, which stays 20, a sneaking empty-hand use takes the food off as
    // a drop instead of eating it.
    world.hold(ItemStack.f_41583_).sneakUse(TestWorld.ON_FLOOR);
    assertEquals(20, world.player.m_36324_().m_38702_());
    assertTrue(dropped(Items.f_42400_));

    world.hold(new ItemStack(Items.f_42400_)).use(TestWorld.ON_FLOOR);
    // From 10 the level reaches 16, a gain of 6. One Items.f_42399_ lands in the player's slots
    // while the plate stays EMPTY_PLATE.
    world.player.m_36324_().setFoodLevel(10);
    world.hold(ItemStack.f_41583_).sneakUse(TestWorld.ON_FLOOR);
    assertEquals(16, world.player.m_36324_().m_38702_());
    assertEquals(1, world.count(Items.f_42399_));
    assertTrue(plate().m_60713_(ModDisplayBlocks.EMPTY_PLATE.get()));
  }

  @Test
  void anExcludedItemOrDisabledDisplayPlatesLeaveThePlateEmpty() {
    putPlateDown();
    // With an entry in genericDisplayExclude, the use leaves the plate empty and the held count at
    // 1.
    CreateFoodConfig.SERVER.genericDisplayExclude.set(List.of("minecraft:apple"));
    world.hold(new ItemStack(Items.f_42410_)).use(TestWorld.ON_FLOOR);
    assertTrue(plate().m_60713_(ModDisplayBlocks.EMPTY_PLATE.get()));
    assertEquals(1, world.held().m_41613_());

    // With enableGenericPlates off, Items.f_42398_ is refused as well.
    CreateFoodConfig.SERVER.enableGenericPlates.set(false);
    world.hold(new ItemStack(Items.f_42398_)).use(TestWorld.ON_FLOOR);
    assertTrue(plate().m_60713_(ModDisplayBlocks.EMPTY_PLATE.get()));
  }

  @Test
  void aWholeCakeIsSlicedOntoAnEmptyPlate() {
    putPlateDown();
    world.hold(new ItemStack(ModItems.CHOCOLATE_CREAM_CAKE.get())).use(TestWorld.ON_FLOOR);
    assertSame(block("chocolate_cream_cake_slice_plate"), plate().m_60734_());
    assertEquals(ModCakeBlock.SLICES, plate().m_61143_(FoodBlock.STACK_SIZE));
    assertTrue(world.held().m_41619_());
    // The position above the plate is checked too, so the cake must not also be put down there as
    // a block.
    assertTrue(world.state(TestWorld.ON_FLOOR.m_7494_()).m_60795_());
  }

  @Test
  void anotherModsDisplayDelightPlateIsPutDownForItsItem() {
    ResourceLocation id = new ResourceLocation("displaydelight", "cake_base_plate");
    // ForgeRegistries is static and shared by all tests, so the displaydelight block is registered
    // only when absent.
    if (!ForgeRegistries.BLOCKS.containsKey(id)) ForgeRegistries.BLOCKS.register(id, new DelightPlate());
    // Turning the player to 90 before the plate goes down makes FACING WEST here, where
    // TestWorld's starting turn of 180 gives NORTH.
    world.player.m_146922_(90f);
    putPlateDown();
    // CAKE_BASE on the empty plate becomes the displaydelight block with STACKS 1 and the plate's
    // facing, and the held item is spent.
    world.hold(new ItemStack(ModItems.CAKE_BASE.get())).use(TestWorld.ON_FLOOR);
    assertSame(ForgeRegistries.BLOCKS.getValue(id), plate().m_60734_());
    assertEquals(1, plate().m_61143_(DelightPlate.STACKS));
    assertEquals(Direction.WEST, plate().m_61143_(FoodBlock.FACING));
    assertTrue(world.held().m_41619_());
  }

  @Test
  void theOffHandFillsThePlateWhenTheMainHandIsEmptyAndCreativeKeepsTheHeldItem() {
    putPlateDown();
    // putPlateDown left the main hand empty, so the off-hand item is the one placed.
    world.player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42398_));
    world.use(TestWorld.ON_FLOOR);
    assertTrue(displayPlate().getDisplayedItem().m_150930_(Items.f_42398_));
    assertTrue(world.player.m_21120_(InteractionHand.OFF_HAND).m_41619_());

    // Resets the block straight to EMPTY_PLATE's default state instead of emptying it through use.
    world.level.m_7731_(TestWorld.ON_FLOOR, ModDisplayBlocks.EMPTY_PLATE.get().m_49966_(), 3);
    // With the f_35937_ flag of the player's m_150110_() set, the slice still goes on but the held
    // count stays 1.
    world.player.m_150110_().f_35937_ = true;
    world.hold(new ItemStack(ModItems.APPLE_CREAM_CAKE_SLICE.get())).use(TestWorld.ON_FLOOR);
    assertSame(block("apple_cream_cake_slice_plate"), plate().m_60734_());
    assertEquals(1, world.held().m_41613_());
  }

  @Test
  void aBrokenDisplayPlateDropsItsItemAndTheBowlAndItsItemIsSavedAndLoaded() {
    putPlateDown();
    world.hold(new ItemStack(Items.f_42398_)).use(TestWorld.ON_FLOOR);
    // A fresh entity at the same position and state loads the saved tag, so the displayed item
    // must survive the round trip. The m_5995_ tag also carries it under "item".
    GenericDisplayPlateBlockEntity copy = new GenericDisplayPlateBlockEntity(TestWorld.ON_FLOOR, plate());
    copy.m_142466_(displayPlate().m_187482_());
    assertTrue(copy.getDisplayedItem().m_150930_(Items.f_42398_));
    assertTrue(displayPlate().m_5995_().m_128441_("item"));

    world.level.m_46961_(TestWorld.ON_FLOOR, true);
    assertTrue(dropped(Items.f_42398_));
    assertTrue(dropped(Items.f_42399_));
  }

  /** A plate block of another mod, with the "stacks" property that the empty plate sets. */
  static class DelightPlate extends Block {
    /**
     * The default state sets STACKS to 3, so reading 1 after placement shows that the empty plate
     * wrote it.
     */
    static final IntegerProperty STACKS = IntegerProperty.m_61631_("stacks", 1, 4);

    DelightPlate() {
      super(BlockBehaviour.Properties.m_284310_());
      m_49959_(this.f_49792_.m_61090_().m_61124_(STACKS, 3));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
      // FACING is declared next to STACKS so that the placed state can take the plate's facing.
      builder.m_61104_(FoodBlock.FACING, STACKS);
    }
  }
}
