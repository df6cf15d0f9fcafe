// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
  /** The item of each block that has one. */
  public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
  private final int maxStackSize;
  private final FoodProperties foodProperties;

  public Item(Properties properties) {
    this.maxStackSize = properties.maxStackSize;
    this.foodProperties = properties.foodProperties;
  }

  @Override
  public Item m_5456_() {
    return this;
  }

  public int getMaxStackSize() {
    return maxStackSize;
  }

  public FoodProperties m_41473_() {
    return foodProperties;
  }

  public boolean m_41472_() {
    return foodProperties != null;
  }

  public InteractionResult m_6225_(UseOnContext context) {
    return InteractionResult.PASS;
  }

  /** A food is eaten; anything else is left as it is. */
  public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
    return m_41472_() ? entity.m_5584_(level, stack) : stack;
  }

  public String getDescriptionId() {
    ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
    return "item." + id.m_135827_() + "." + id.m_135815_();
  }

  @Override
  public String toString() {
    // Prints the whole registry key, namespace included, where Minecraft's Item prints only the
    // key's path.
    return String.valueOf(ForgeRegistries.ITEMS.getKey(this));
  }

  public static class Properties {
    int maxStackSize = 64;
    FoodProperties foodProperties;

    public Properties m_41489_(FoodProperties food) {
      this.foodProperties = food;
      return this;
    }

    public Properties m_41487_(int maxStackSize) {
      this.maxStackSize = maxStackSize;
      return this;
    }
  }
}
