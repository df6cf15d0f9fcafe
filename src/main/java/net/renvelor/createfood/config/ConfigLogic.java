package net.renvelor.createfood.config;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Item checks against the server config's item id lists.
 */
public final class ConfigLogic {
  private ConfigLogic() {
  }

  /** True when the stack's item id ("namespace:path") is in the list. */
  public static boolean matchesFilterList(ItemStack stack, List<? extends String> ids) {
    ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
    return id != null && ids.contains(id.toString());
  }

  public static boolean isClothSackItemAllowed(ItemStack stack) {
    return isAllowed(stack, CreateFoodConfig.SERVER.clothSackAllowedItems.get());
  }

  public static boolean isRationBoxItemAllowed(ItemStack stack) {
    return isAllowed(stack, CreateFoodConfig.SERVER.rationBoxAllowedItems.get());
  }

  /** An empty allow-list allows every item. */
  private static boolean isAllowed(ItemStack stack, List<? extends String> allowed) {
    return allowed.isEmpty() || matchesFilterList(stack, allowed);
  }
}
