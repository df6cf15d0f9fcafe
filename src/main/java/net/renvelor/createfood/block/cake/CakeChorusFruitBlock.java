package net.renvelor.createfood.block.cake;

import net.renvelor.createfood.item.ModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Cream Cake with Chorus Fruit block; its slices are Cream Cake with Chorus
 * Fruit slices.
 *
 * @see ModCakeBlock Superclass of this class.
 */
public class CakeChorusFruitBlock extends ModCakeBlock {
  public CakeChorusFruitBlock(BlockBehaviour.Properties pProperties) {
    super(pProperties);
  }

  @Override
  public ItemStack getPieSliceItem() {
    return new ItemStack(ModItems.CREAM_CAKE_SLICE_CHORUS_FRUIT.get());
  }
}
