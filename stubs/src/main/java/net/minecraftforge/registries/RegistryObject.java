// Stand-in for Forge 47 (Minecraft 1.20.1), not the game.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

/** A registry entry that is filled in when its registry fires registration. */
public class RegistryObject<T> implements Supplier<T> {
  private final ResourceLocation id;
  T value;

  RegistryObject(ResourceLocation id) {
    this.id = id;
  }

  @Override
  public T get() {
    return Objects.requireNonNull(value, () -> "Registry Object not present: " + id);
  }

  public ResourceLocation getId() {
    return id;
  }
}
