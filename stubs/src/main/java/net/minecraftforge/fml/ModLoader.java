// Stand-in for Forge 47 (Minecraft 1.20.1), not the game.
package net.minecraftforge.fml;

import java.lang.reflect.InvocationTargetException;
import java.nio.file.Path;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * The loader's start, as Forge does it: each @Mod class is constructed with its own mod bus, then
 * registration fires for each registry in order, then the client's setup events on a client; then
 * the server configs load from the world's server config folder. The game starts once: a later
 * call only loads the server configs again, as a new server start does.
 */
public final class ModLoader {
  private static boolean started;

  private ModLoader() {
  }

  public static synchronized void start(Dist dist, Path serverConfigFolder, Class<?>... modClasses) {
    if (!started) {
      started = true;
      construct(dist, modClasses);
    }
    ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.SERVER, serverConfigFolder);
  }

  private static void construct(Dist dist, Class<?>... modClasses) {
    FMLEnvironment.dist = dist;
    IEventBus[] buses = new IEventBus[modClasses.length];
    for (int i = 0; i < modClasses.length; i++) {
      ModLoadingContext.get().setActiveModId(modClasses[i].getAnnotation(Mod.class).value());
      buses[i] = new FMLJavaModLoadingContext(new IEventBus()).getModEventBus();
      try {
        modClasses[i].getConstructor().newInstance();
      } catch (InvocationTargetException e) {
        throw new IllegalStateException("Mod " + modClasses[i].getName() + " failed to construct", e.getCause());
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }
    for (IForgeRegistry<?> registry : ForgeRegistries.ORDER) {
      for (IEventBus bus : buses) bus.post(new RegisterEvent(registry));
    }
    if (dist.isClient()) {
      for (IEventBus bus : buses) {
        bus.post(new EntityRenderersEvent.RegisterRenderers());
        bus.post(new FMLClientSetupEvent());
      }
    }
  }

  /** Unloads the server configs, as a server does when it stops. */
  public static void unloadServerConfigs() {
    ConfigTracker.INSTANCE.unloadConfigs(ModConfig.Type.SERVER);
  }
}
