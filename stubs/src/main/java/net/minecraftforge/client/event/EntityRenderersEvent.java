// Stand-in for Forge 47 (Minecraft 1.20.1), not the game.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.Event;

public class EntityRenderersEvent extends Event {
  /** Fired on the mod bus when a client starts, to register renderers. */
  public static class RegisterRenderers extends EntityRenderersEvent {
    public <T extends BlockEntity> void registerBlockEntityRenderer(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) {
      BlockEntityRenderers.register(type, provider);
    }
  }
}
