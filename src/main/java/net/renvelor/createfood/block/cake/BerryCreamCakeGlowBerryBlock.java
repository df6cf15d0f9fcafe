package net.renvelor.createfood.block.cake;

import net.renvelor.createfood.item.ModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Berry Cream Cake with Glow Berries block; its slices are Berry Cream Cake
 * with Glow Berries slices.
 *
 * @see ModCakeBlock Superclass of this class.
 */
public class BerryCreamCakeGlowBerryBlock extends ModCakeBlock {
  public BerryCreamCakeGlowBerryBlock(BlockBehaviour.Properties pProperties) {
    super(pProperties);
  }

  @Override
  public ItemStack getPieSliceItem() {
    return new ItemStack(ModItems.BERRY_CREAM_CAKE_SLICE_GLOW_BERRY.get());
  }
}
