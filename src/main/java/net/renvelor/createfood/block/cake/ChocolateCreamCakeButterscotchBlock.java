package net.renvelor.createfood.block.cake;

import net.renvelor.createfood.item.ModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Chocolate Cream Cake with Butterscotch block; its slices are Chocolate
 * Cream Cake with Butterscotch slices.
 *
 * @see ModCakeBlock Superclass of this class.
 */
public class ChocolateCreamCakeButterscotchBlock extends ModCakeBlock {
  public ChocolateCreamCakeButterscotchBlock(BlockBehaviour.Properties pProperties) {
    super(pProperties);
  }

  @Override
  public ItemStack getPieSliceItem() {
    return new ItemStack(ModItems.CHOCOLATE_CREAM_CAKE_SLICE_BUTTERSCOTCH.get());
  }
}
