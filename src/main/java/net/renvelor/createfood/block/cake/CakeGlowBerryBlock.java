package net.renvelor.createfood.block.cake;

import net.renvelor.createfood.item.ModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Cream Cake with Glow Berries block; its slices are Cream Cake with Glow
 * Berries slices.
 *
 * @see ModCakeBlock Superclass of this class.
 */
public class CakeGlowBerryBlock extends ModCakeBlock {
  public CakeGlowBerryBlock(BlockBehaviour.Properties pProperties) {
    super(pProperties);
  }

  @Override
  public ItemStack getPieSliceItem() {
    return new ItemStack(ModItems.CREAM_CAKE_SLICE_GLOW_BERRY.get());
  }
}
