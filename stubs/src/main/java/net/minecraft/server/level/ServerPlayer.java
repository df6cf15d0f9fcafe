// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** A player on the server, with the game's handling of its clicks. */
public class ServerPlayer extends Player {
  public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();

  public ServerPlayer(Level level) {
    super(level);
  }
}
