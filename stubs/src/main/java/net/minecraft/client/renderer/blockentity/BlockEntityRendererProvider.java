// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.level.block.entity.BlockEntity;

/** Makes a block entity renderer from what the client's renderers share. */
public interface BlockEntityRendererProvider<T extends BlockEntity> {
  BlockEntityRenderer<T> create(Context context);

  class Context {
    private final ItemRenderer itemRenderer;

    public Context(ItemRenderer itemRenderer) {
      this.itemRenderer = itemRenderer;
    }

    public ItemRenderer m_234447_() {
      return itemRenderer;
    }
  }
}
