/*
 * Checks the client pieces wired up in ClientSetup and TooltipHandler inside a TestWorld. The
 * storage screens are built from the registered factories, the display plate renderer from the
 * registered renderer factories, and tooltip lines are checked per item. The screen and renderer
 * checks place real blocks, then inspect what GuiGraphics and ItemRenderer recorded. The tooltip
 * checks read the translation key of each line.
 */
package net.renvelor.createfood;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.renvelor.createfood.block.ModBlockEntities;
import net.renvelor.createfood.block.ModDisplayBlocks;
import net.renvelor.createfood.block.blockentity.ClothSackBlockEntity;
import net.renvelor.createfood.block.blockentity.GenericDisplayPlateBlockEntity;
import net.renvelor.createfood.block.blockentity.RationBoxBlockEntity;
import net.renvelor.createfood.item.BuiltinTooltips;
import net.renvelor.createfood.item.ModItems;
import net.renvelor.createfood.menu.ModMenuTypes;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableContents;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.items.IItemHandler;

import org.junit.jupiter.api.Test;

class ClientTest {
  private final TestWorld world = new TestWorld();

  @Test
  void eachStorageMenuOpensAScreenThatDrawsItsBackgroundAndSlotItems() {
    // The ration box sits next to the sack and is placed by using it on the block below box.
    BlockPos box = new BlockPos(1, 1, 0);
    world.hold(new ItemStack(ModItems.CLOTH_SACK.get())).use(TestWorld.FLOOR);
    world.hold(new ItemStack(ModItems.RATION_BOX.get())).use(box.m_7495_());
    assertScreenDraws(ModMenuTypes.CLOTH_SACK.get(), TestWorld.ON_FLOOR,
        ((ClothSackBlockEntity) world.level.m_7702_(TestWorld.ON_FLOOR)).inventory);
    assertScreenDraws(ModMenuTypes.RATION_BOX.get(), box, ((RationBoxBlockEntity) world.level.m_7702_(box)).inventory);
  }

  /** The type's client menu for the block at pos, with apples in its last slot, drawn by its screen. */
  private <T extends AbstractContainerMenu> void assertScreenDraws(MenuType<T> type, BlockPos pos, IItemHandler inventory) {
    // Only the last slot is filled, so the x of the one drawn item shows the row layout. With
    // StorageMenu's left = 89 - slots * 9, the sack's last slot is at 53 + 3 * 18 = 107 and the
    // box's at 44 + 4 * 18 = 116.
    int last = inventory.getSlots() - 1;
    inventory.insertItem(last, new ItemStack(Items.f_42410_, 3), false);
    // The menu is created from the type with a buffer holding pos, the same path the client takes,
    // so it finds the block entity at that position.
    T menu = type.create(1, world.player.m_150109_(), new FriendlyByteBuf().m_130064_(pos));
    GuiGraphics graphics = new GuiGraphics();
    MenuScreens.getScreenFactory(type).orElseThrow()
        .create(menu, world.player.m_150109_(), Component.m_237115_("title")).m_88315_(graphics, 0, 0, 0f);
    // One blit for the background and exactly one drawn item, the three apples.
    assertEquals(1, graphics.blits.size());
    assertEquals(1, graphics.items.size());
    GuiGraphics.DrawnItem drawn = graphics.items.get(0);
    assertEquals(3, drawn.stack().m_41613_());
    assertEquals(menu.f_38839_.get(last).x, drawn.x());
  }

  @Test
  @SuppressWarnings("unchecked")
  void theDisplayPlateDrawsItsItemAndNothingWhenEmpty() {
    world.hold(new ItemStack(Items.f_42399_)).sneakUse(TestWorld.FLOOR);
    world.hold(new ItemStack(Items.f_42410_)).use(TestWorld.ON_FLOOR);
    assertSame(ModDisplayBlocks.GENERIC_DISPLAY_PLATE_BLOCK.get(), world.state(TestWorld.ON_FLOOR).m_60734_());
    GenericDisplayPlateBlockEntity plate = (GenericDisplayPlateBlockEntity) world.level.m_7702_(TestWorld.ON_FLOOR);

    ItemRenderer itemRenderer = new ItemRenderer();
    // The renderer is taken from the factories the client registered, keyed by the plate's block
    // entity type.
    BlockEntityRenderer<GenericDisplayPlateBlockEntity> renderer = (BlockEntityRenderer<GenericDisplayPlateBlockEntity>)
        BlockEntityRenderers.createEntityRenderers(new BlockEntityRendererProvider.Context(itemRenderer))
            .get(ModBlockEntities.GENERIC_DISPLAY_PLATE.get());
    MultiBufferSource buffers = new MultiBufferSource() {
    };
    renderer.m_6922_(plate, 0f, new PoseStack(), buffers, 0, 0);
    assertEquals(1, itemRenderer.rendered.size());
    assertSame(Items.f_42410_, itemRenderer.rendered.get(0).stack().m_41720_());
    assertEquals(ItemDisplayContext.FIXED, itemRenderer.rendered.get(0).context());

    int sent = world.level.sentUpdates.size();
    plate.takeDisplayedItem();
    // Taking the item sends exactly one block update, and the second render adds no new entry, so
    // the count stays 1.
    assertEquals(sent + 1, world.level.sentUpdates.size());
    renderer.m_6922_(plate, 0f, new PoseStack(), buffers, 0, 0);
    assertEquals(1, itemRenderer.rendered.size());
  }

  @Test
  void aTooltipListsItsEntrysKeysAfterTheNameWithThePlainKeyFirst() {
    // The name line comes first, then the tooltip lines in entry order.
    assertEquals(List.of("item.createfood.berry_cream_cake_slice_glow_berry",
            "tooltip.createfood.berry_cream_frosting_ingredient", "tooltip.createfood.glow_berry_ingredient"),
        keys(ModItems.BERRY_CREAM_CAKE_SLICE_GLOW_BERRY.get()));
    // No registered item has a plain key: one is lent to the cake base.
    withTip("cake_base", () -> assertEquals(List.of("item.createfood.cake_base", "tooltip.createfood.ube",
        "tooltip.createfood.ube_ingredient"), keys(ModItems.CAKE_BASE.get())));
  }

  @Test
  void anItemWithoutAnEntryOrFromAnotherModGetsOnlyItsName() {
    // Outside withTip, cake_base has no TIPS entry, so only its name appears.
    assertEquals(List.of("item.createfood.cake_base"), keys(ModItems.CAKE_BASE.get()));
    // The apple's id is in the minecraft namespace, so TooltipHandler returns before the lookup
    // even though TIPS has an "apple" entry.
    withTip("apple", () -> assertEquals(List.of("item.minecraft.apple"), keys(Items.f_42410_)));
  }

  /** Runs the check while TIPS has an entry for the path. */
  private static void withTip(String path, Runnable check) {
    // Index 0, "ube", becomes "tooltip.createfood.ube" through the handler's prefix; index 1 is
    // used as written.
    BuiltinTooltips.TIPS.put(path, new String[] {"ube", "tooltip.createfood.ube_ingredient"});
    try {
      check.run();
    } finally {
      // The removal runs even when the check fails, so later checks see TIPS as it was.
      BuiltinTooltips.TIPS.remove(path);
    }
  }

  private List<String> keys(Item item) {
    // Each line's contents are cast to TranslatableContents to read its key, so every line, the
    // name included, must be a translatable component.
    return new ItemStack(item).getTooltipLines(world.player).stream()
        .map(line -> ((TranslatableContents) line.m_214077_()).m_237508_()).toList();
  }
}
