/*
 * Wires the client side of the storage blocks and the display plate. At client setup each storage
 * menu type gets a factory that builds a StorageScreen with its own background texture. At
 * renderer registration the display plate's block entity type gets a GenericDisplayPlateRenderer.
 * Both handlers are static @SubscribeEvent methods, so they run once the class is subscribed to
 * the mod event bus.
 */
package net.renvelor.createfood.client;

import net.renvelor.createfood.block.ModBlockEntities;
import net.renvelor.createfood.menu.ModMenuTypes;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Client start, on the mod bus: the storage screens and the display plate's renderer.
 */
public final class ClientSetup {
  private static final ResourceLocation CLOTH_SACK_TEXTURE = new ResourceLocation("createfood", "textures/gui/cloth_sack.png");
  private static final ResourceLocation HOPPER_TEXTURE = new ResourceLocation("minecraft", "textures/gui/container/hopper.png");

  private ClientSetup() {
  }

  @SubscribeEvent
  public static void onClientSetup(FMLClientSetupEvent event) {
    // The screen factories go through enqueueWork so they are set on the main thread rather than
    // during the parallel setup work.
    event.enqueueWork(() -> {
      MenuScreens.m_96206_(ModMenuTypes.CLOTH_SACK.get(), (menu, inventory, title) -> new StorageScreen<>(menu, inventory, title, CLOTH_SACK_TEXTURE));
      // The ration box's five slots sit where the hopper's do.
      MenuScreens.m_96206_(ModMenuTypes.RATION_BOX.get(), (menu, inventory, title) -> new StorageScreen<>(menu, inventory, title, HOPPER_TEXTURE));
    });
  }

  @SubscribeEvent
  public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
    event.registerBlockEntityRenderer(ModBlockEntities.GENERIC_DISPLAY_PLATE.get(), GenericDisplayPlateRenderer::new);
  }
}
