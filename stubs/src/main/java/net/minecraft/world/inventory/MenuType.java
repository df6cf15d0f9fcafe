// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.network.IContainerFactory;

/** A kind of menu, made on the client from the data the server sends with it. */
public class MenuType<T extends AbstractContainerMenu> {
  private final IContainerFactory<T> factory;

  public MenuType(IContainerFactory<T> factory) {
    this.factory = factory;
  }

  public T create(int containerId, Inventory inventory, FriendlyByteBuf data) {
    return factory.create(containerId, inventory, data);
  }
}
