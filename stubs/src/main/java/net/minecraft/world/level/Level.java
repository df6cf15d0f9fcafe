// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A world in memory: block states (air by default), block entities, entities, played sounds and
 * the positions whose change was told to watching clients.
 */
public class Level implements LevelReader {
  public final boolean f_46443_;
  private final Map<BlockPos, BlockState> states = new HashMap<>();
  private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
  public final List<Entity> entities = new ArrayList<>();
  public final List<PlayedSound> sounds = new ArrayList<>();
  public final List<BlockPos> sentUpdates = new ArrayList<>();

  public record PlayedSound(BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
  }

  public Level(boolean isClientSide) {
    this.f_46443_ = isClientSide;
  }

  @Override
  public BlockState m_8055_(BlockPos pos) {
    return states.getOrDefault(pos, Blocks.f_50016_.m_49966_());
  }

  @Override
  public BlockEntity m_7702_(BlockPos pos) {
    return blockEntities.get(pos);
  }

  /**
   * Replaces the state at pos: the old block's onRemove first, then its block entity goes when the
   * block changes, and an entity block gets its block entity.
   */
  public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
    BlockState old = m_8055_(pos);
    if (old == state) return false;
    old.m_60734_().m_6810_(old, this, pos, state, false);
    if (!old.m_60713_(state.m_60734_())) blockEntities.remove(pos);
    states.put(pos, state);
    if (state.m_60734_() instanceof EntityBlock entityBlock) {
      BlockEntity blockEntity = blockEntities.get(pos);
      if (blockEntity != null) {
        blockEntity.setBlockState(state);
      } else if ((blockEntity = entityBlock.m_142194_(pos, state)) != null) {
        blockEntity.setLevel(this);
        blockEntities.put(pos, blockEntity);
      }
    }
    return true;
  }

  public boolean m_7471_(BlockPos pos, boolean isMoving) {
    return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
  }

  /** Breaks the block; loot tables are not part of the stand-in, so only the block's own drops happen. */
  public boolean m_46961_(BlockPos pos, boolean drop) {
    return !m_8055_(pos).m_60795_() && m_7471_(pos, false);
  }

  public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    sounds.add(new PlayedSound(pos, sound, source, volume, pitch));
  }

  /** Tells watching clients of a change: the stand-in only records pos, having no networking. */
  public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    sentUpdates.add(pos);
  }

  public boolean m_7967_(Entity entity) {
    return entities.add(entity);
  }
}
