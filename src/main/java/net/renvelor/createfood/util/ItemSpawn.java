package net.renvelor.createfood.util;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public final class ItemSpawn {
  private ItemSpawn() {
  }

  /**
   * Adds an item entity of the stack at (x, y, z), moving by (dx, dy, dz), with the default pickup
   * delay.
   */
  public static void spawnItemEntity(Level level, ItemStack stack, double x, double y, double z,
                                     double dx, double dy, double dz) {
    ItemEntity entity = new ItemEntity(level, x, y, z, stack);
    entity.m_20334_(dx, dy, dz);
    entity.m_32060_();
    level.m_7967_(entity);
  }
}
