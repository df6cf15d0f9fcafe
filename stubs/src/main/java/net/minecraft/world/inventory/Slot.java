// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/** One slot of a menu, over a slot of a container, drawn at x, y. */
public class Slot {
  public final Container container;
  private final int slot;
  public int index;
  public final int x;
  public final int y;

  public Slot(Container container, int slot, int x, int y) {
    this.container = container;
    this.slot = slot;
    this.x = x;
    this.y = y;
  }

  public ItemStack m_7993_() {
    return container.getItem(slot);
  }

  public boolean m_6657_() {
    return !m_7993_().m_41619_();
  }

  public void m_5852_(ItemStack stack) {
    container.setItem(slot, stack);
    m_6654_();
  }

  public boolean m_5857_(ItemStack stack) {
    return true;
  }

  public void m_6654_() {
    container.setChanged();
  }

  public int m_6641_() {
    return container.getMaxStackSize();
  }

  public int m_5866_(ItemStack stack) {
    return Math.min(m_6641_(), stack.m_41741_());
  }
}
