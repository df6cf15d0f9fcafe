// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.food;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** A player's hunger: 20 is full. */
public class FoodData {
  private int foodLevel = 20;

  public int m_38702_() {
    return foodLevel;
  }

  public void setFoodLevel(int foodLevel) {
    this.foodLevel = foodLevel;
  }

  public boolean m_38721_() {
    return foodLevel < 20;
  }

  public void m_38712_(Item item, ItemStack stack) {
    if (item.m_41472_()) foodLevel = Math.min(20, foodLevel + item.m_41473_().m_38744_());
  }
}
