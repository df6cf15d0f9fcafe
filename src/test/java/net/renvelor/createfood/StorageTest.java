/*
 * Exercises the cloth sack and the ration box. place puts each one down by using the block below
 * with its BlockItem and returns its block entity. The tests fill that entity's
 * IStorageItemHandler inventory directly or through the menu opened by use. Settings on
 * CreateFoodConfig.SERVER are changed mid-test and show slot limits, allow lists and disabled
 * inventories taking effect on the next insert or use. Breaking, re-placing, saving and loading
 * check that contents survive.
 */
package net.renvelor.createfood;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.renvelor.createfood.block.ModBlocks;
import net.renvelor.createfood.block.blockentity.ClothSackBlockEntity;
import net.renvelor.createfood.block.blockentity.RationBoxBlockEntity;
import net.renvelor.createfood.block.storage.ClothSackBlock;
import net.renvelor.createfood.config.CreateFoodConfig;
import net.renvelor.createfood.item.ModItems;
import net.renvelor.createfood.item.storage.IStorageItemHandler;
import net.renvelor.createfood.menu.ClothSackMenu;
import net.renvelor.createfood.menu.RationBoxMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.Test;

class StorageTest {
  /**
   * One block east of ON_FLOOR and still over the stone floor, so a sack and a box can stand side
   * by side.
   */
  private static final BlockPos BOX = new BlockPos(1, 1, 0);
  private static final CreateFoodConfig.Server CONFIG = CreateFoodConfig.SERVER;
  private final TestWorld world = new TestWorld();

  @Test
  void aSackIsPutDownFacingThePlayerOpensOnUseAndShiftClickMovesStacksInAndOut() {
    ClothSackBlockEntity sack = place(ModItems.CLOTH_SACK.get(), TestWorld.ON_FLOOR);
    BlockState state = world.state(TestWorld.ON_FLOOR);
    // The player stands south looking north, so the sack faces SOUTH, towards them, and starts
    // closed.
    assertEquals(Direction.SOUTH, state.m_61143_(ClothSackBlock.FACING));
    assertFalse(state.m_61143_(ClothSackBlock.OPEN));

    world.use(TestWorld.ON_FLOOR);
    assertTrue(world.state(TestWorld.ON_FLOOR).m_61143_(ClothSackBlock.OPEN));
    // The 4 sack slots come first in the menu, then the player's 36.
    ClothSackMenu menu = assertInstanceOf(ClothSackMenu.class, world.player.f_36096_);
    assertEquals(4 + 36, menu.f_38839_.size());

    // Inventory slot 9 is the menu's first player slot, right after the sack's four.
    world.player.m_150109_().f_35974_.set(9, new ItemStack(Items.f_42410_, 10));
    // Shift-moving menu slot 4 puts all 10 items into sack slot 0; shift-moving slot 0 returns all
    // 10.
    menu.m_7648_(world.player, 4);
    assertEquals(10, sack.inventory.getStackInSlot(0).m_41613_());
    assertEquals(0, world.count(Items.f_42410_));
    menu.m_7648_(world.player, 0);
    assertTrue(sack.inventory.getStackInSlot(0).m_41619_());
    assertEquals(10, world.count(Items.f_42410_));
  }

  @Test
  void aBrokenSackDropsItselfWithItsContentsWhichComeBackWhenItIsPutDownAgain() {
    ClothSackBlockEntity sack = place(ModItems.CLOTH_SACK.get(), TestWorld.ON_FLOOR);
    sack.inventory.insertItem(2, new ItemStack(Items.f_42410_, 5), false);
    world.level.m_46961_(TestWorld.ON_FLOOR, true);
    assertTrue(world.state(TestWorld.ON_FLOOR).m_60795_());
    // Breaking yields exactly one drop, the sack itself, so the five items travel inside it
    // instead of spilling.
    assertEquals(1, world.drops().size());
    ItemStack dropped = world.drops().get(0);
    assertSame(ModItems.CLOTH_SACK.get(), dropped.m_41720_());

    // Using the floor with the dropped stack puts the sack back at ON_FLOOR with slot 2 holding 5
    // again.
    world.hold(dropped).use(TestWorld.FLOOR);
    ClothSackBlockEntity again = (ClothSackBlockEntity) world.level.m_7702_(TestWorld.ON_FLOOR);
    assertEquals(5, again.inventory.getStackInSlot(2).m_41613_());
    assertSame(Items.f_42410_, again.inventory.getStackInSlot(2).m_41720_());
  }

  @Test
  void aRationBoxOpensItsFiveSlotsWithASoundOnEveryUseAndHasNoOpenState() {
    place(ModItems.RATION_BOX.get(), TestWorld.ON_FLOOR);
    for (int opening = 1; opening <= 2; opening++) {
      // Clearing the open menu before each use makes the check see a fresh RationBoxMenu. The
      // sound count matches the opening number, so each use plays one sound, the second included.
      world.player.f_36096_ = null;
      world.use(TestWorld.ON_FLOOR);
      assertEquals(5 + 36, assertInstanceOf(RationBoxMenu.class, world.player.f_36096_).f_38839_.size());
      assertEquals(opening, world.level.sounds.size());
    }
    // The box state fails the m_61138_ check for OPEN, so it has no open state to toggle.
    assertFalse(world.state(TestWorld.ON_FLOOR).m_61138_(ClothSackBlock.OPEN));
  }

  @Test
  void eachSlotHolds64OrOneByTheConfig() {
    // The explicit type argument is needed because place's result is dereferenced at once, which
    // leaves T no target type to infer from.
    IStorageItemHandler sack = this.<ClothSackBlockEntity>place(ModItems.CLOTH_SACK.get(), TestWorld.ON_FLOOR).inventory;
    IStorageItemHandler box = this.<RationBoxBlockEntity>place(ModItems.RATION_BOX.get(), BOX).inventory;
    for (IStorageItemHandler inventory : List.of(sack, box)) {
      assertTrue(inventory.insertItem(0, new ItemStack(Items.f_42410_, 64), false).m_41619_());
    }
    // With clothSackStack off, a 64 insert into the sack leaves 63, so a slot takes one. The box
    // still takes 64 until rationBoxStack is turned off too.
    CONFIG.clothSackStack.set(false);
    assertEquals(63, sack.insertItem(1, new ItemStack(Items.f_42410_, 64), false).m_41613_());
    assertTrue(box.insertItem(1, new ItemStack(Items.f_42410_, 64), false).m_41619_());
    CONFIG.rationBoxStack.set(false);
    assertEquals(63, box.insertItem(2, new ItemStack(Items.f_42410_, 64), false).m_41613_());
  }

  @Test
  void aSackRefusesAnotherSack() {
    ClothSackBlockEntity sack = place(ModItems.CLOTH_SACK.get(), TestWorld.ON_FLOOR);
    ItemStack other = new ItemStack(ModItems.CLOTH_SACK.get());
    world.use(TestWorld.ON_FLOOR);
    // The menu slot's m_5857_ and the handler both refuse a sack: insertItem hands the whole stack
    // back and slot 0 stays empty.
    assertFalse(world.player.f_36096_.f_38839_.get(0).m_5857_(other));
    assertEquals(1, sack.inventory.insertItem(0, other, false).m_41613_());
    assertTrue(sack.inventory.getStackInSlot(0).m_41619_());
  }

  @Test
  void onlyItemsOnANonEmptyAllowListGoIn() {
    IStorageItemHandler sack = this.<ClothSackBlockEntity>place(ModItems.CLOTH_SACK.get(), TestWorld.ON_FLOOR).inventory;
    IStorageItemHandler box = this.<RationBoxBlockEntity>place(ModItems.RATION_BOX.get(), BOX).inventory;
    CONFIG.clothSackAllowedItems.set(List.of("minecraft:apple"));
    CONFIG.rationBoxAllowedItems.set(List.of("minecraft:apple"));
    for (IStorageItemHandler inventory : List.of(sack, box)) {
      // With both allow lists set, Items.f_42398_ is refused by isItemValid and by insertItem,
      // while Items.f_42410_ goes in whole.
      assertFalse(inventory.isItemValid(0, new ItemStack(Items.f_42398_)));
      assertEquals(1, inventory.insertItem(0, new ItemStack(Items.f_42398_), false).m_41613_());
      assertTrue(inventory.insertItem(0, new ItemStack(Items.f_42410_), false).m_41619_());
    }
  }

  @Test
  void useOpensNothingWhenTheConfigDisablesTheInventory() {
    place(ModItems.CLOTH_SACK.get(), TestWorld.ON_FLOOR);
    place(ModItems.RATION_BOX.get(), BOX);
    CONFIG.clothSackInventoryEnabled.set(false);
    CONFIG.rationBoxInventoryEnabled.set(false);
    // With both inventories disabled, use opens no menu, the sack stays closed and no sound plays.
    world.use(TestWorld.ON_FLOOR);
    world.use(BOX);
    assertNull(world.player.f_36096_);
    assertFalse(world.state(TestWorld.ON_FLOOR).m_61143_(ClothSackBlock.OPEN));
    assertTrue(world.level.sounds.isEmpty());
  }

  @Test
  void contentsAreSavedAndLoaded() {
    ClothSackBlockEntity sack = place(ModItems.CLOTH_SACK.get(), TestWorld.ON_FLOOR);
    RationBoxBlockEntity box = place(ModItems.RATION_BOX.get(), BOX);
    sack.inventory.insertItem(3, new ItemStack(Items.f_42410_, 7), false);
    box.inventory.insertItem(4, new ItemStack(Items.f_42398_, 9), false);

    // New entities built from each block's default state load the saved tags, restoring 7 items in
    // slot 3 and 9 in slot 4.
    ClothSackBlockEntity sackLoaded = new ClothSackBlockEntity(TestWorld.ON_FLOOR, ModBlocks.CLOTH_SACK.get().m_49966_());
    sackLoaded.m_142466_(sack.m_187482_());
    RationBoxBlockEntity boxLoaded = new RationBoxBlockEntity(BOX, ModBlocks.RATION_BOX.get().m_49966_());
    boxLoaded.m_142466_(box.m_187482_());
    assertEquals(7, sackLoaded.inventory.getStackInSlot(3).m_41613_());
    assertSame(Items.f_42410_, sackLoaded.inventory.getStackInSlot(3).m_41720_());
    assertEquals(9, boxLoaded.inventory.getStackInSlot(4).m_41613_());
    assertSame(Items.f_42398_, boxLoaded.inventory.getStackInSlot(4).m_41720_());
  }

  /** The player puts the item's block down at pos, on the block below; its block entity. */
  @SuppressWarnings("unchecked")
  private <T> T place(Item item, BlockPos pos) {
    // Uses the block below pos with the item, then checks that the block at pos is the one
    // m_40614_ gives for the BlockItem.
    world.hold(new ItemStack(item)).use(pos.m_7495_());
    assertSame(((BlockItem) item).m_40614_(), world.state(pos).m_60734_());
    // The unchecked cast only fails at the caller's assignment, as a ClassCastException there.
    return (T) world.level.m_7702_(pos);
  }
}
