package net.renvelor.createfood.item.storage;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;

/**
 * The cloth sack's item. The sack's filter refuses it, so no sack goes inside another.
 */
public class ClothSackItem extends BlockItem {
  public ClothSackItem(Block block, Properties properties) {
    super(block, properties);
  }
}
