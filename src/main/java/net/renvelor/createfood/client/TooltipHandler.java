package net.renvelor.createfood.client;

import java.util.List;

import net.renvelor.createfood.CreateFood;
import net.renvelor.createfood.item.BuiltinTooltips;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Adds the lines of {@link BuiltinTooltips#TIPS} to the tooltips of the mod's items.
 */
public final class TooltipHandler {
  private TooltipHandler() {
  }

  @SubscribeEvent
  public static void onItemTooltip(ItemTooltipEvent event) {
    ResourceLocation id = ForgeRegistries.ITEMS.getKey(event.getItemStack().m_41720_());
    if (id == null || !CreateFood.MOD_ID.equals(id.m_135827_())) return;
    String[] tip = BuiltinTooltips.TIPS.get(id.m_135815_());
    if (tip == null) return;
    List<Component> lines = event.getToolTip();
    // Index 0 is the plain key, without the prefix; the ingredient keys are complete.
    if (tip[0] != null) lines.add(Component.m_237115_("tooltip.createfood." + tip[0]));
    for (int i = 1; i < tip.length; i++) lines.add(Component.m_237115_(tip[i]));
  }
}
