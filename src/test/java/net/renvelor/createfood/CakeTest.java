/*
 * Drives cake blocks through TestWorld: placing one from its item, slicing it with repeated uses,
 * reading the block's signal value, and checking placement on air and slicing with a full
 * inventory. Each test gets a fresh TestWorld from the field.
 */
package net.renvelor.createfood;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.renvelor.createfood.block.ModBlocks;
import net.renvelor.createfood.block.cake.CakeBaseBlock;
import net.renvelor.createfood.block.cake.ModCakeBlock;
import net.renvelor.createfood.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.Test;

class CakeTest {
  private final TestWorld world = new TestWorld();

  @Test
  void aCakeIsPutDownFacingThePlayerAndEachUseGivesOneSliceUntilTheLastRemovesIt() {
    world.hold(new ItemStack(ModItems.APPLE_CREAM_CAKE.get())).use(TestWorld.FLOOR);
    assertTrue(world.state(TestWorld.ON_FLOOR).m_60713_(ModBlocks.APPLE_CREAM_CAKE.get()));
    assertEquals(Direction.NORTH, world.state(TestWorld.ON_FLOOR).m_61143_(CakeBaseBlock.FACING));
    assertTrue(world.held().m_41619_());
    // The signal is twice the remaining slice count: a full cake gives SLICES * 2, and after one
    // slice it gives (SLICES - 1) * 2.
    assertEquals(ModCakeBlock.SLICES * 2, signal());

    for (int slice = 1; slice <= ModCakeBlock.SLICES; slice++) {
      assertEquals(InteractionResult.CONSUME, world.use(TestWorld.ON_FLOOR));
      assertEquals(slice, world.count(ModItems.APPLE_CREAM_CAKE_SLICE.get()));
      if (slice == 1) assertEquals((ModCakeBlock.SLICES - 1) * 2, signal());
    }
    // After exactly SLICES uses the cake is gone, so the last slice also removes the block.
    assertTrue(world.state(TestWorld.ON_FLOOR).m_60795_());
  }

  private int signal() {
    BlockState state = world.state(TestWorld.ON_FLOOR);
    // Asks the block itself for the value, passing its state, the level and the position.
    return state.m_60734_().m_6782_(state, world.level, TestWorld.ON_FLOOR);
  }

  @Test
  void eachCakeGivesItsOwnSlice() {
    world.hold(new ItemStack(ModItems.CHOCOLATE_CREAM_CAKE_CARAMEL.get())).use(TestWorld.FLOOR);
    world.use(TestWorld.ON_FLOOR);
    assertEquals(1, world.count(ModItems.CHOCOLATE_CREAM_CAKE_SLICE_CARAMEL.get()));
    assertEquals(0, world.count(ModItems.APPLE_CREAM_CAKE_SLICE.get()));
  }

  @Test
  void aCakeStandsOnlyOnASolidBlock() {
    BlockPos air = new BlockPos(0, 5, 0);
    // Nothing solid lies under y 5 here, so the use fails, leaves air and keeps the one held item.
    assertEquals(InteractionResult.FAIL, world.hold(new ItemStack(ModItems.CAKE_BASE.get())).use(air));
    assertTrue(world.state(air).m_60795_());
    assertEquals(1, world.held().m_41613_());
  }

  @Test
  void aFullInventoryDropsTheSliceAtThePlayer() {
    world.hold(new ItemStack(ModItems.BERRY_CREAM_CAKE.get())).use(TestWorld.FLOOR);
    // Full stacks of cake base in every main inventory slot leave no room, so the slice ends up as
    // a drop.
    world.player.m_150109_().f_35974_.replaceAll(s -> new ItemStack(ModItems.CAKE_BASE.get(), 64));
    world.use(TestWorld.ON_FLOOR);
    assertEquals(ModItems.BERRY_CREAM_CAKE_SLICE.get(), world.drops().get(0).m_41720_());
  }
}
