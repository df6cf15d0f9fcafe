// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.network;

import java.nio.ByteBuffer;

import net.minecraft.core.BlockPos;

/** Bytes written on one side and read in the same order on the other. */
public class FriendlyByteBuf {
  private final ByteBuffer bytes = ByteBuffer.allocate(256);
  private int readIndex;

  public FriendlyByteBuf m_130064_(BlockPos pos) {
    bytes.putInt(pos.m_123341_()).putInt(pos.m_123342_()).putInt(pos.m_123343_());
    return this;
  }

  public BlockPos m_130135_() {
    BlockPos pos = new BlockPos(bytes.getInt(readIndex), bytes.getInt(readIndex + 4), bytes.getInt(readIndex + 8));
    readIndex += 12;
    return pos;
  }
}
