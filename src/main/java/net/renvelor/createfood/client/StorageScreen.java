/*
 * Draws a storage menu's screen. The constructor fixes the image height, and the background pass
 * blits the chosen texture in one call at the screen's corner. The render method wraps the
 * standard container drawing between two extra passes.
 */
package net.renvelor.createfood.client;

import net.renvelor.createfood.menu.StorageMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * A storage menu's screen: one background texture sized as the hopper's, under the menu's slots.
 */
public class StorageScreen<T extends StorageMenu> extends AbstractContainerScreen<T> {
  private final ResourceLocation texture;

  public StorageScreen(T menu, Inventory inventory, Component title, ResourceLocation texture) {
    super(menu, inventory, title);
    this.texture = texture;
    this.f_97727_ = 133;
    // 133 - 94 puts the inventory label at y 39, above the first player row, which StorageMenu
    // places at y 51.
    this.inventoryLabelY = this.f_97727_ - 94;
  }

  @Override
  protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
    graphics.m_280218_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_);
  }

  @Override
  public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    // This pass runs before super, so the container's slots and items are drawn on top of whatever
    // it draws.
    this.m_280273_(graphics);
    super.m_88315_(graphics, mouseX, mouseY, partialTick);
    this.m_280072_(graphics, mouseX, mouseY);
  }
}
