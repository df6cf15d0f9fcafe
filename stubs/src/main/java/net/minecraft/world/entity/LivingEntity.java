// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
  protected LivingEntity(Level level) {
    super(level);
  }

  public abstract ItemStack m_21120_(InteractionHand hand);

  public abstract void m_21008_(InteractionHand hand, ItemStack stack);

  /** Eats one of the stack. */
  public ItemStack m_5584_(Level level, ItemStack stack) {
    stack.m_41774_(1);
    return stack;
  }
}
