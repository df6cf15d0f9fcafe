/*
 * Draws the plate block entity's displayed item as a flat, half-size item above the plate. Each
 * frame it reads getDisplayedItem and returns at once on an empty stack. Otherwise it wraps a
 * fixed chain of pose transforms in a push and pop around one item-renderer call.
 */
package net.renvelor.createfood.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.renvelor.createfood.block.blockentity.GenericDisplayPlateBlockEntity;
import net.renvelor.createfood.block.plate.GenericDisplayPlateBlock;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/**
 * Draws the displayed item lying on the plate, turned to the plate's facing.
 */
public class GenericDisplayPlateRenderer implements BlockEntityRenderer<GenericDisplayPlateBlockEntity> {
  private final ItemRenderer itemRenderer;

  public GenericDisplayPlateRenderer(BlockEntityRendererProvider.Context context) {
    // The item renderer is taken from the provider context once, at construction, and is reused
    // for every plate.
    this.itemRenderer = context.m_234447_();
  }

  @Override
  public void m_6922_(GenericDisplayPlateBlockEntity plate, float partialTick, PoseStack poseStack,
                      MultiBufferSource buffers, int packedLight, int packedOverlay) {
    ItemStack stack = plate.getDisplayedItem();
    // Returning before the push keeps the pose stack balanced; ClientTest checks that an emptied
    // plate adds no draw.
    if (stack.m_41619_()) return;
    poseStack.m_85836_();
    // Just above the plate's two-pixel top, in the middle of the block.
    poseStack.m_252880_(0.5f, 0.15f, 0.5f);
    // The transforms act on the item in reverse order: it is halved, tipped 90 degrees about
    // Axis.XP to lie flat, turned by the negated FACING angle, then moved to the plate's centre.
    poseStack.m_252781_(Axis.f_252436_.m_252977_(-plate.m_58900_().m_61143_(GenericDisplayPlateBlock.FACING).m_122435_()));
    poseStack.m_252781_(Axis.XP.m_252977_(90f));
    poseStack.m_85841_(0.5f, 0.5f, 0.5f);
    itemRenderer.m_269128_(stack, ItemDisplayContext.FIXED, packedLight, packedOverlay, poseStack, buffers, plate.m_58904_(), 0);
    poseStack.m_85849_();
  }
}
