// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

/** A block state property: a name and the values it allows, the first being the default. */
public abstract class Property<T extends Comparable<T>> {
  private final String name;
  private final List<T> values;

  protected Property(String name, List<T> values) {
    this.name = name;
    this.values = values;
  }

  public String m_61708_() {
    return name;
  }

  public List<T> getPossibleValues() {
    return values;
  }

  @Override
  public String toString() {
    return name;
  }
}
