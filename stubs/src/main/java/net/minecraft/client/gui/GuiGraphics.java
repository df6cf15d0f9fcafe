// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/** Records what a screen asks to draw: textures and items, each with where. */
public class GuiGraphics {
  public record Blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
  }

  public record DrawnItem(ItemStack stack, int x, int y) {
  }

  public final List<Blit> blits = new ArrayList<>();
  public final List<DrawnItem> items = new ArrayList<>();

  public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
    blits.add(new Blit(texture, x, y, u, v, width, height));
  }

  public void renderItem(ItemStack stack, int x, int y) {
    if (!stack.m_41619_()) items.add(new DrawnItem(stack, x, y));
  }
}
