// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
  protected final Component title;

  protected Screen(Component title) {
    this.title = title;
  }

  public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
  }

  /** Darkens the world behind the screen; nothing to draw in the stand-in. */
  public void m_280273_(GuiGraphics graphics) {
  }
}
