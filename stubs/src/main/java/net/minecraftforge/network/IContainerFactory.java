// Stand-in for Forge 47 (Minecraft 1.20.1), not the game.
package net.minecraftforge.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

/** Makes a menu on the client from the data the server wrote when it opened it. */
public interface IContainerFactory<T extends AbstractContainerMenu> {
  T create(int containerId, Inventory inventory, FriendlyByteBuf data);
}
