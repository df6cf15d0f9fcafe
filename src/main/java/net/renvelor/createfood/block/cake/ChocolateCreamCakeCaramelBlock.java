package net.renvelor.createfood.block.cake;

import net.renvelor.createfood.item.ModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Chocolate Cream Cake with Caramel block; its slices are Chocolate Cream
 * Cake with Caramel slices.
 *
 * @see ModCakeBlock Superclass of this class.
 */
public class ChocolateCreamCakeCaramelBlock extends ModCakeBlock {
  public ChocolateCreamCakeCaramelBlock(BlockBehaviour.Properties pProperties) {
    super(pProperties);
  }

  @Override
  public ItemStack getPieSliceItem() {
    return new ItemStack(ModItems.CHOCOLATE_CREAM_CAKE_SLICE_CARAMEL.get());
  }
}
