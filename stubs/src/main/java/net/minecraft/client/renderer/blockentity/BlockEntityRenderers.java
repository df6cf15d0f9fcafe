// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.client.renderer.blockentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.entity.BlockEntityType;

/** The registered block entity renderer providers. */
public final class BlockEntityRenderers {
  private static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> PROVIDERS = new HashMap<>();

  private BlockEntityRenderers() {
  }

  public static void register(BlockEntityType<?> type, BlockEntityRendererProvider<?> provider) {
    PROVIDERS.put(type, provider);
  }

  /** A renderer from each registered provider, by type. */
  public static Map<BlockEntityType<?>, BlockEntityRenderer<?>> createEntityRenderers(BlockEntityRendererProvider.Context context) {
    Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new HashMap<>();
    PROVIDERS.forEach((type, provider) -> renderers.put(type, provider.create(context)));
    return renderers;
  }
}
