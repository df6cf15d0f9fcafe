// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

/** A menu's screen: its background, then each slot's item where the menu places it. */
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
  protected final T menu;
  /** leftPos, topPos, imageWidth, imageHeight */
  protected int f_97735_;
  protected int f_97736_;
  protected int f_97726_ = 176;
  protected int f_97727_ = 166;
  /** Where the player inventory's title is drawn; not drawn by the stand-in. */
  protected int inventoryLabelY = f_97727_ - 94;

  protected AbstractContainerScreen(T menu, Inventory inventory, Component title) {
    super(title);
    this.menu = menu;
  }

  protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

  @Override
  public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    m_7286_(graphics, partialTick, mouseX, mouseY);
    for (Slot slot : menu.f_38839_) graphics.renderItem(slot.m_7993_(), f_97735_ + slot.x, f_97736_ + slot.y);
  }

  /** The tooltip of the hovered slot; the stand-in has no mouse to hover with. */
  protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
  }
}
