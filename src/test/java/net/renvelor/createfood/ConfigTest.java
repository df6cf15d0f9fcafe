/*
 * Tests the server config in four cases: the file written on a fresh start, values read back from
 * a file in another folder, the id-list checks in ConfigLogic, and a plate used while the config
 * is unloaded. ModLoader.start loads the config from a given folder and unloadServerConfigs drops
 * it, so a test that unloads reloads TestWorld's folder afterwards.
 */
package net.renvelor.createfood;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.renvelor.createfood.block.ModDisplayBlocks;
import net.renvelor.createfood.config.ConfigLogic;
import net.renvelor.createfood.config.CreateFoodConfig;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class ConfigTest {
  private final TestWorld world = new TestWorld();

  @Test
  void aMissingFileIsWrittenWithTheDefaultsAndAValueInTheFileTakesEffect() throws IOException {
    // TestWorld's startup found no file and wrote every key with its default.
    String written = Files.readString(world.configFolder.resolve("createfood-server.toml"));
    assertTrue(written.contains("clothSackStack = true"));
    assertTrue(written.contains("genericDisplayExclude = []"));
    assertTrue(CreateFoodConfig.SERVER.clothSackStack.get());

    Path folder = Files.createTempDirectory("serverconfig");
    // The file sets only two keys. The third assertion shows that the other keys keep their
    // defaults, and the last shows that a missing key is written back.
    Files.writeString(folder.resolve("createfood-server.toml"), "clothSackStack = false\ngenericDisplayExclude = [\"minecraft:stick\"]\n");
    ModLoader.start(Dist.CLIENT, folder, CreateFood.class);
    assertFalse(CreateFoodConfig.SERVER.clothSackStack.get());
    assertEquals(List.of("minecraft:stick"), CreateFoodConfig.SERVER.genericDisplayExclude.get());
    assertTrue(CreateFoodConfig.SERVER.rationBoxStack.get());
    assertTrue(Files.readString(folder.resolve("createfood-server.toml")).contains("rationBoxStack = true"));
  }

  @Test
  void theItemListsMatchByIdAndAnEmptyAllowListAllowsEveryItem() {
    ItemStack apple = new ItemStack(Items.f_42410_);
    ItemStack stick = new ItemStack(Items.f_42398_);
    // Matching uses the full "namespace:path" id, and a match at any position in the list counts.
    assertTrue(ConfigLogic.matchesFilterList(apple, List.of("minecraft:stick", "minecraft:apple")));
    assertFalse(ConfigLogic.matchesFilterList(apple, List.of("minecraft:stick")));
    assertTrue(ConfigLogic.isClothSackItemAllowed(apple));
    assertTrue(ConfigLogic.isRationBoxItemAllowed(apple));

    // set() changes the value in memory, so the allow-lists are no longer empty and filtering
    // takes effect: the sack now takes only the stick, the box only the apple.
    CreateFoodConfig.SERVER.clothSackAllowedItems.set(List.of("minecraft:stick"));
    CreateFoodConfig.SERVER.rationBoxAllowedItems.set(List.of("minecraft:apple"));
    assertFalse(ConfigLogic.isClothSackItemAllowed(apple));
    assertTrue(ConfigLogic.isClothSackItemAllowed(stick));
    assertTrue(ConfigLogic.isRationBoxItemAllowed(apple));
    assertFalse(ConfigLogic.isRationBoxItemAllowed(stick));
  }

  @Test
  void aPlateUsedBeforeTheConfigIsLoadedShowsNothing() {
    world.hold(new ItemStack(Items.f_42399_)).sneakUse(TestWorld.FLOOR);
    ModLoader.unloadServerConfigs();
    try {
      // While the config is unloaded, get() throws, and the plate's use returns PASS, leaving the
      // empty plate and the held apple in place.
      assertThrows(IllegalStateException.class, CreateFoodConfig.SERVER.enableGenericPlates::get);
      assertEquals(InteractionResult.PASS, world.hold(new ItemStack(Items.f_42410_)).use(TestWorld.ON_FLOOR));
      assertTrue(world.state(TestWorld.ON_FLOOR).m_60713_(ModDisplayBlocks.EMPTY_PLATE.get()));
      assertEquals(1, world.held().m_41613_());
    } finally {
      // Reloading from the world's own folder restores the config for this TestWorld and for later
      // tests.
      ModLoader.start(Dist.CLIENT, world.configFolder, CreateFood.class);
    }
  }
}
