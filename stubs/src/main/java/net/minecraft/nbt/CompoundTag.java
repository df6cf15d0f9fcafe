// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/** NBT compound: a map from keys to tags and plain values. */
public class CompoundTag implements Tag {
  private final Map<String, Object> values = new LinkedHashMap<>();

  public Tag m_128365_(String key, Tag tag) {
    values.put(key, tag);
    return tag;
  }

  public CompoundTag m_128469_(String key) {
    return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
  }

  public boolean m_128441_(String key) {
    return values.containsKey(key);
  }

  public void m_128405_(String key, int value) {
    values.put(key, value);
  }

  public int m_128451_(String key) {
    return values.get(key) instanceof Integer i ? i : 0;
  }

  public void m_128359_(String key, String value) {
    values.put(key, value);
  }

  public String m_128461_(String key) {
    return values.get(key) instanceof String s ? s : "";
  }

  /** The list under key when its elements are of the given type (10: compounds), else an empty list. */
  public ListTag m_128437_(String key, int type) {
    if (values.get(key) instanceof ListTag list && (list.isEmpty() || type != TAG_COMPOUND || list.get(0) instanceof CompoundTag)) {
      return list;
    }
    return new ListTag();
  }

  /** Copies every key of other into this tag. */
  public CompoundTag merge(CompoundTag other) {
    other.values.forEach((key, value) -> values.put(key, value instanceof Tag tag ? tag.copy() : value));
    return this;
  }

  @Override
  public CompoundTag copy() {
    return new CompoundTag().merge(this);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof CompoundTag other && values.equals(other.values);
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return values.toString();
  }
}
