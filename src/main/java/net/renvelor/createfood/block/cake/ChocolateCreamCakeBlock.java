package net.renvelor.createfood.block.cake;

import net.renvelor.createfood.item.ModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Chocolate Cream Cake block; its slices are Chocolate Cream Cake slices.
 *
 * @see ModCakeBlock Superclass of this class.
 */
public class ChocolateCreamCakeBlock extends ModCakeBlock {
  public ChocolateCreamCakeBlock(BlockBehaviour.Properties pProperties) {
    super(pProperties);
  }

  @Override
  public ItemStack getPieSliceItem() {
    return new ItemStack(ModItems.CHOCOLATE_CREAM_CAKE_SLICE.get());
  }
}
