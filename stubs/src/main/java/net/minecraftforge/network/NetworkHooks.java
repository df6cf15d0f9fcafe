// Stand-in for Forge 47 (Minecraft 1.20.1), not the game.
package net.minecraftforge.network;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;

public final class NetworkHooks {
  private static int nextContainerId = 1;

  private NetworkHooks() {
  }

  /**
   * Opens a menu on the server: made through the provider and set as the player's open menu. The
   * packet that tells the client, with pos, is not part of the stand-in.
   */
  public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
    player.f_36096_ = provider.m_7208_(nextContainerId++, player.m_150109_(), player);
  }
}
