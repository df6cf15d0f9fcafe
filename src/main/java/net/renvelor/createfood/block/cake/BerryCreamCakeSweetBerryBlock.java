package net.renvelor.createfood.block.cake;

import net.renvelor.createfood.item.ModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Berry Cream Cake with Sweet Berries block; its slices are Berry Cream Cake
 * with Sweet Berries slices.
 *
 * @see ModCakeBlock Superclass of this class.
 */
public class BerryCreamCakeSweetBerryBlock extends ModCakeBlock {
  public BerryCreamCakeSweetBerryBlock(BlockBehaviour.Properties pProperties) {
    super(pProperties);
  }

  @Override
  public ItemStack getPieSliceItem() {
    return new ItemStack(ModItems.BERRY_CREAM_CAKE_SLICE_SWEET_BERRY.get());
  }
}
