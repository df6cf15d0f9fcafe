// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.network.protocol;

/** A message to the other side; the game's networking is not part of the stand-in. */
public interface Packet<T> {
}
