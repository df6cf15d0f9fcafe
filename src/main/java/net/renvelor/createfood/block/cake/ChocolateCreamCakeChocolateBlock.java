package net.renvelor.createfood.block.cake;

import net.renvelor.createfood.item.ModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Chocolate Cream Cake with Chocolate block; its slices are Chocolate Cream
 * Cake with Chocolate slices.
 *
 * @see ModCakeBlock Superclass of this class.
 */
public class ChocolateCreamCakeChocolateBlock extends ModCakeBlock {
  public ChocolateCreamCakeChocolateBlock(BlockBehaviour.Properties pProperties) {
    super(pProperties);
  }

  @Override
  public ItemStack getPieSliceItem() {
    return new ItemStack(ModItems.CHOCOLATE_CREAM_CAKE_SLICE_CHOCOLATE.get());
  }
}
