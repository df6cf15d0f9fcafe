package net.renvelor.createfood.block.cake;

import net.renvelor.createfood.item.ModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Apple Cream Cake block; its slices are Apple Cream Cake slices.
 *
 * @see ModCakeBlock Superclass of this class.
 */
public class AppleCreamCakeBlock extends ModCakeBlock {
  public AppleCreamCakeBlock(BlockBehaviour.Properties pProperties) {
    super(pProperties);
  }

  @Override
  public ItemStack getPieSliceItem() {
    return new ItemStack(ModItems.APPLE_CREAM_CAKE_SLICE.get());
  }
}
