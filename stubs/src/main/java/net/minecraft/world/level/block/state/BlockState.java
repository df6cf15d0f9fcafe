// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.level.block.state;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/** One state of a block: the block and a value for each of its properties. */
public class BlockState {
  private final Block block;
  private final Map<Property<?>, Comparable<?>> values;

  public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
    this.block = block;
    this.values = values;
  }

  public Block m_60734_() {
    return block;
  }

  public boolean m_60713_(Block other) {
    return block == other;
  }

  public boolean m_61138_(Property<?> property) {
    return values.containsKey(property);
  }

  public Collection<Property<?>> m_61147_() {
    return values.keySet();
  }

  @SuppressWarnings("unchecked")
  public <T extends Comparable<T>> T m_61143_(Property<T> property) {
    if (!values.containsKey(property)) {
      throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this);
    }
    return (T) values.get(property);
  }

  /** The state with the property at value; a property the block lacks or a value it does not allow is refused. */
  public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
    if (!values.containsKey(property) || !property.getPossibleValues().contains(value)) {
      throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this);
    }
    Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
    changed.put(property, value);
    return block.getStateDefinition().get(changed);
  }

  public boolean m_60795_() {
    // Only the one air block counts here, where Minecraft also treats cave air, void air and any
    // block whose properties mark it as air.
    return block == Blocks.f_50016_;
  }

  public boolean m_247087_() {
    // Only air is replaceable here, while Minecraft uses a flag from the block's properties, so
    // grass, water and others are replaceable too.
    return m_60795_();
  }

  /** Solid when the shape is big enough on average or a full block high. */
  public boolean m_280296_() {
    // Worked out on each call from the m_5940_ shape, where Minecraft computes it once per state
    // from the collision shape, and block properties can force it either way.
    VoxelShape shape = block.m_5940_(this, null, BlockPos.ZERO, CollisionContext.m_82749_());
    if (shape.isEmpty()) return false;
    AABB box = shape.m_83215_();
    double x = box.f_82291_ - box.f_82288_, y = box.f_82292_ - box.f_82289_, z = box.f_82293_ - box.f_82290_;
    return (x + y + z) / 3.0 >= 0.7291666666666666 || y >= 1.0;
  }

  public boolean m_60710_(LevelReader level, BlockPos pos) {
    return block.m_7898_(this, level, pos);
  }

  public InteractionResult use(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
    return block.m_6227_(this, level, hit.m_82425_(), player, hand, hit);
  }

  @Override
  public String toString() {
    return block + values.toString();
  }
}
