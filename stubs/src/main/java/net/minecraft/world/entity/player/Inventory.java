// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/** A player's 36 slots (0 to 8 the hotbar) and the off-hand. */
public class Inventory implements Container {
  /** items */
  public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
  /** offhand */
  public final List<ItemStack> f_35976_ = new ArrayList<>(List.of(ItemStack.f_41583_));
  /** selected hotbar slot */
  public int f_35977_;
  public final Player player;

  public Inventory(Player player) {
    this.player = player;
  }

  public ItemStack m_36056_() {
    return f_35974_.get(f_35977_);
  }

  /** Adds the stack onto stacks of the same item, then into empty slots; true when all of it went in. */
  public boolean m_36054_(ItemStack stack) {
    for (ItemStack slot : f_35974_) {
      if (stack.m_41619_()) break;
      if (!slot.m_41619_() && ItemStack.m_150942_(slot, stack)) {
        int moved = Math.min(stack.m_41613_(), slot.m_41741_() - slot.m_41613_());
        slot.m_41769_(moved);
        stack.m_41774_(moved);
      }
    }
    for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
      if (f_35974_.get(i).m_41619_()) f_35974_.set(i, stack.m_41620_(stack.m_41741_()));
    }
    return stack.m_41619_();
  }

  @Override
  public ItemStack getItem(int slot) {
    return f_35974_.get(slot);
  }

  @Override
  public void setItem(int slot, ItemStack stack) {
    f_35974_.set(slot, stack);
  }

  @Override
  public void setChanged() {
  }
}
