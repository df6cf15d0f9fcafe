/*
 * Starts the mod through TestWorld's constructor. It then counts the blocks, items, block entity
 * types and menu types in the mod's namespace, and checks that sample RegistryObjects resolve to
 * the very instances registered under their paths.
 */
package net.renvelor.createfood;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.renvelor.createfood.block.ModBlockEntities;
import net.renvelor.createfood.block.ModBlocks;
import net.renvelor.createfood.block.ModDisplayBlocks;
import net.renvelor.createfood.item.ModItems;
import net.renvelor.createfood.menu.ModMenuTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class StartTest {
  @Test
  void theLoaderRegistersEveryBlockItemBlockEntityTypeAndMenuTypeUnderTheModsIds() {
    // Only the constructor's side effect of starting the loader is needed; the object is
    // discarded.
    new TestWorld();
    // The expected totals are 42 blocks and 27 items.
    assertEquals(15 + 3 + 24, count(ForgeRegistries.BLOCKS));
    assertEquals(12 + 13 + 2, count(ForgeRegistries.ITEMS));
    assertEquals(3, count(ForgeRegistries.BLOCK_ENTITY_TYPES));
    assertEquals(2, count(ForgeRegistries.MENU_TYPES));
    assertRegistered(ForgeRegistries.BLOCKS, ModBlocks.CHOCOLATE_CREAM_CAKE_DARK_CHOCOLATE, "chocolate_cream_cake_dark_chocolate");
    assertRegistered(ForgeRegistries.BLOCKS, ModDisplayBlocks.EMPTY_PLATE, "empty_plate");
    assertRegistered(ForgeRegistries.BLOCKS, ModDisplayBlocks.GENERIC_DISPLAY_PLATE_BLOCK, "generic_display_plate");
    // This plate has no RegistryObject here, so only its full id is checked.
    assertTrue(ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("createfood:cream_cake_slice_glow_berry_small_plate")));
    assertRegistered(ForgeRegistries.ITEMS, ModItems.CLOTH_SACK, "cloth_sack");
    assertRegistered(ForgeRegistries.ITEMS, ModItems.APPLE_CREAM_CAKE_SLICE, "apple_cream_cake_slice");
    assertRegistered(ForgeRegistries.BLOCK_ENTITY_TYPES, ModBlockEntities.RATION_BOX, "ration_box");
    assertRegistered(ForgeRegistries.MENU_TYPES, ModMenuTypes.CLOTH_SACK, "cloth_sack");
  }

  private static long count(IForgeRegistry<?> registry) {
    // Counting only ids whose m_135827_ equals MOD_ID keeps entries of other namespaces out of the
    // totals, such as the displaydelight block that PlateTest may register in the same static
    // registries.
    return registry.getKeys().stream().filter(id -> id.m_135827_().equals(CreateFood.MOD_ID)).count();
  }

  private static <T> void assertRegistered(IForgeRegistry<? super T> registry, RegistryObject<? extends T> object, String path) {
    // assertSame demands the identical instance, not an equal one.
    assertSame(object.get(), registry.getValue(new ResourceLocation(CreateFood.MOD_ID, path)));
  }
}
