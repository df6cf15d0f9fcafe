// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;

/** A menu: its slots, shift-click, and whether it may stay open. */
public abstract class AbstractContainerMenu {
  /** slots */
  public final List<Slot> f_38839_ = new ArrayList<>();
  /** containerId */
  public final int f_38840_;
  private final MenuType<?> menuType;

  protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
    this.menuType = menuType;
    this.f_38840_ = containerId;
  }

  public MenuType<?> getType() {
    return menuType;
  }

  protected Slot m_38897_(Slot slot) {
    slot.index = f_38839_.size();
    f_38839_.add(slot);
    return slot;
  }

  public abstract ItemStack m_7648_(Player player, int index);

  public abstract boolean m_6875_(Player player);

  /** Valid while the block is there and the player is within 8 blocks of its centre. */
  protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
    return access.evaluate((level, pos) -> level.m_8055_(pos).m_60713_(block)
        && player.position().distanceToSqr(Vec3.m_82512_(pos)) <= 64.0, true);
  }

  /**
   * Moves the stack into the slots from start (inclusive) to end (exclusive), last first when
   * reverse: first onto stacks of the same item, then into the first empty slot that takes it,
   * each slot up to its own limit. True when anything moved.
   */
  protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
    boolean moved = false;
    for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
      for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
        Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
        ItemStack there = slot.m_7993_();
        if (pass == 0 && !there.m_41619_() && ItemStack.m_150942_(stack, there)) {
          int amount = Math.min(stack.m_41613_(), slot.m_5866_(there) - there.m_41613_());
          if (amount > 0) {
            slot.m_5852_(there.m_255036_(there.m_41613_() + amount));
            stack.m_41774_(amount);
            moved = true;
          }
        } else if (pass == 1 && there.m_41619_() && slot.m_5857_(stack)) {
          slot.m_5852_(stack.m_41620_(slot.m_5866_(stack)));
          moved = true;
          break;
        }
      }
    }
    return moved;
  }
}
