// Stand-in for Forge 47 (Minecraft 1.20.1), not the game.
package net.minecraftforge.items;

import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/** A menu slot over one slot of an item handler, keeping its limit and filter. */
public class SlotItemHandler extends Slot {
  private final IItemHandler itemHandler;
  private final int handlerIndex;

  public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) {
    super(null, index, x, y);
    this.itemHandler = itemHandler;
    this.handlerIndex = index;
  }

  @Override
  public ItemStack m_7993_() {
    return itemHandler.getStackInSlot(handlerIndex);
  }

  @Override
  public void m_5852_(ItemStack stack) {
    ((IItemHandlerModifiable) itemHandler).setStackInSlot(handlerIndex, stack);
  }

  @Override
  public boolean m_5857_(ItemStack stack) {
    return !stack.m_41619_() && itemHandler.isItemValid(handlerIndex, stack);
  }

  @Override
  public void m_6654_() {
  }

  @Override
  public int m_6641_() {
    return itemHandler.getSlotLimit(handlerIndex);
  }
}
