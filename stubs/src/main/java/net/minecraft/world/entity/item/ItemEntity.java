// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A stack lying in the world. */
public class ItemEntity extends Entity {
  private final ItemStack item;
  private int pickupDelay;

  public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
    super(level);
    this.item = item;
    setPos(x, y, z);
  }

  public ItemStack m_32055_() {
    return item;
  }

  public void m_32060_() {
    this.pickupDelay = 10;
  }
}
