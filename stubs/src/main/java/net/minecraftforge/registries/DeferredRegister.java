// Stand-in for Forge 47 (Minecraft 1.20.1), not the game.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

/** Collects a mod's entries and adds them when its registry fires registration. */
public class DeferredRegister<T> {
  private final IForgeRegistry<T> registry;
  private final String modId;
  private final List<Runnable> entries = new ArrayList<>();

  private DeferredRegister(IForgeRegistry<T> registry, String modId) {
    this.registry = registry;
    this.modId = modId;
  }

  public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modId) {
    return new DeferredRegister<>(registry, modId);
  }

  public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
    RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modId, name));
    // A repeated name is queued again here, unlike Forge, which throws IllegalArgumentException
    // for a duplicate registration.
    entries.add(() -> {
      I value = supplier.get();
      registry.register(object.getId(), value);
      object.value = value;
    });
    return object;
  }

  public void register(IEventBus bus) {
    bus.addListener(RegisterEvent.class, event -> {
      if (event.getForgeRegistry() == registry) entries.forEach(Runnable::run);
    });
  }
}
