/*
 * Sets the mod up when Forge constructs it. The constructor hands each deferred register (cakes
 * and storage blocks, plate blocks, items, block entities, menus) to the mod event bus, so their
 * entries are created when Forge fires the registry events. It then registers the server config
 * spec and subscribes the two right-click handlers on the game event bus. Client-only classes are
 * registered only when the running side is a client.
 */
package net.renvelor.createfood;

import net.renvelor.createfood.block.ModBlockEntities;
import net.renvelor.createfood.block.ModBlocks;
import net.renvelor.createfood.block.ModDisplayBlocks;
import net.renvelor.createfood.block.handler.BowlPlateHandler;
import net.renvelor.createfood.block.handler.PlateSliceHandler;
import net.renvelor.createfood.client.ClientSetup;
import net.renvelor.createfood.client.TooltipHandler;
import net.renvelor.createfood.config.CreateFoodConfig;
import net.renvelor.createfood.item.ModItems;
import net.renvelor.createfood.menu.ModMenuTypes;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * The mod's start: Forge constructs this class once, with the mod's event bus.
 */
@Mod(CreateFood.MOD_ID)
public class CreateFood {
  public static final String MOD_ID = "createfood";

  public CreateFood() {
    IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
    ModBlocks.BLOCKS.register(modBus);
    ModDisplayBlocks.BLOCKS.register(modBus);
    ModItems.ITEMS.register(modBus);
    ModBlockEntities.BLOCK_ENTITIES.register(modBus);
    ModMenuTypes.MENUS.register(modBus);

    // A SERVER config is kept per world and loaded when a server starts, not at game launch.
    ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, CreateFoodConfig.SERVER_SPEC);

    // Both handlers use static @SubscribeEvent methods, so the class itself is registered rather
    // than an instance.
    MinecraftForge.EVENT_BUS.register(BowlPlateHandler.class);
    MinecraftForge.EVENT_BUS.register(PlateSliceHandler.class);
    // Screens, the renderer and tooltips exist only on a client.
    if (FMLEnvironment.dist.isClient()) {
      modBus.register(ClientSetup.class);
      MinecraftForge.EVENT_BUS.register(TooltipHandler.class);
    }
  }
}
