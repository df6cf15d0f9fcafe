// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

/** The screen of each menu type. */
public final class MenuScreens {
  private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

  private MenuScreens() {
  }

  public static <M extends AbstractContainerMenu, U extends Screen> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> constructor) {
    // A second screen for the same type silently replaces the first here, while Minecraft throws
    // IllegalStateException.
    SCREENS.put(type, constructor);
  }

  @SuppressWarnings("unchecked")
  public static <T extends AbstractContainerMenu> Optional<ScreenConstructor<T, ?>> getScreenFactory(MenuType<T> type) {
    return Optional.ofNullable((ScreenConstructor<T, ?>) SCREENS.get(type));
  }

  public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
    U create(T menu, Inventory inventory, Component title);
  }
}
