// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.inventory;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

/** The level and position a menu belongs to. */
public interface ContainerLevelAccess {
  <T> T evaluate(BiFunction<Level, BlockPos, T> function, T defaultValue);

  static ContainerLevelAccess m_39289_(Level level, BlockPos pos) {
    return new ContainerLevelAccess() {
      @Override
      public <T> T evaluate(BiFunction<Level, BlockPos, T> function, T defaultValue) {
        return function.apply(level, pos);
      }
    };
  }
}
