// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.world.level.block.state.properties.Property;

/** Every state of an owner: one for each combination of its properties' values. */
public class StateDefinition<O, S> {
  private final Map<Map<Property<?>, Comparable<?>>, S> states = new LinkedHashMap<>();

  private StateDefinition(O owner, List<Property<?>> properties, BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
    List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
    combos.add(new LinkedHashMap<>());
    for (Property<?> property : properties) {
      List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
      for (Map<Property<?>, Comparable<?>> combo : combos) {
        for (Comparable<?> value : property.getPossibleValues()) {
          Map<Property<?>, Comparable<?>> with = new LinkedHashMap<>(combo);
          with.put(property, value);
          next.add(with);
        }
      }
      combos = next;
    }
    for (Map<Property<?>, Comparable<?>> combo : combos) states.put(combo, factory.apply(owner, combo));
  }

  /** The first state: each property at its first value. */
  public S m_61090_() {
    return states.values().iterator().next();
  }

  S get(Map<Property<?>, Comparable<?>> values) {
    return states.get(values);
  }

  public static class Builder<O, S> {
    private final O owner;
    private final List<Property<?>> properties = new ArrayList<>();

    public Builder(O owner) {
      this.owner = owner;
    }

    public Builder<O, S> m_61104_(Property<?>... added) {
      // Adds properties unchecked; Minecraft's builder rejects a duplicate or invalid property
      // name and a property with fewer than two values.
      properties.addAll(List.of(added));
      return this;
    }

    public StateDefinition<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
      return new StateDefinition<>(owner, properties, factory);
    }
  }
}
