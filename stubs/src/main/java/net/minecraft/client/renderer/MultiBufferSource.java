// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.client.renderer;

/** Where drawn vertices go; the stand-in draws nothing. */
public interface MultiBufferSource {
}
