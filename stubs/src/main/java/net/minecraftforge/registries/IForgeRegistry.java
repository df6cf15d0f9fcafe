// Stand-in for Forge 47 (Minecraft 1.20.1), not the game.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

/** A registry of one kind of game object by id, in registration order. */
public class IForgeRegistry<V> {
  private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
  private final Map<V, ResourceLocation> ids = new LinkedHashMap<>();

  public void register(ResourceLocation id, V value) {
    if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id);
    byId.put(id, value);
    ids.put(value, id);
  }

  public boolean containsKey(ResourceLocation id) {
    return byId.containsKey(id);
  }

  /** The value under id, null when there is none. */
  public V getValue(ResourceLocation id) {
    return byId.get(id);
  }

  public ResourceLocation getKey(V value) {
    return ids.get(value);
  }

  public Set<ResourceLocation> getKeys() {
    return byId.keySet();
  }
}
