// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Records the items it is asked to draw, with the pose stack's operations at that moment. */
public class ItemRenderer {
  public record Rendered(ItemStack stack, ItemDisplayContext context, List<String> pose) {
  }

  public final List<Rendered> rendered = new ArrayList<>();

  public void m_269128_(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack poseStack,
                        MultiBufferSource buffers, Level level, int seed) {
    rendered.add(new Rendered(stack, context, List.copyOf(poseStack.operations)));
  }
}
