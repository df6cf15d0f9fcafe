// Stand-in for Forge 47 (Minecraft 1.20.1), not the game.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;

/** The registries the mod uses, with the vanilla entries present from the start. */
public final class ForgeRegistries {
  public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>();
  public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();
  public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new IForgeRegistry<>();
  public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new IForgeRegistry<>();
  /** The order in which the loader fires registration. */
  public static final List<IForgeRegistry<?>> ORDER = List.of(BLOCKS, ITEMS, BLOCK_ENTITY_TYPES, MENU_TYPES);

  static {
    Blocks.bootstrap();
    Items.bootstrap();
  }

  private ForgeRegistries() {
  }
}
