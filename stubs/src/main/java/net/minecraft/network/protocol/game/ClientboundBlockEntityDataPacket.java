// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.block.entity.BlockEntity;

/** A block entity's update tag, for the clients that see it. */
public class ClientboundBlockEntityDataPacket implements Packet<Object> {
  private final BlockPos pos;
  private final CompoundTag tag;

  private ClientboundBlockEntityDataPacket(BlockPos pos, CompoundTag tag) {
    this.pos = pos;
    this.tag = tag;
  }

  public static ClientboundBlockEntityDataPacket m_195640_(BlockEntity blockEntity) {
    return new ClientboundBlockEntityDataPacket(blockEntity.m_58899_(), blockEntity.m_5995_());
  }
}
