/*
 * Handles the right-click event on the game bus. A sneaking player holding a bowl who clicks the
 * top face of a block gets an empty plate set in the space above, provided that space passes
 * m_247087_. The event is then cancelled, so neither the bowl's own use nor the clicked block's
 * use runs. On the client the handler only cancels and leaves the block change to the server.
 */
package net.renvelor.createfood.block.handler;

import net.renvelor.createfood.block.ModDisplayBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * A sneaking player using a bowl on the top of a block puts an empty plate down on it.
 */
public final class BowlPlateHandler {
    private BowlPlateHandler() {
    }

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();
        ItemStack heldStack = event.getItemStack();
        Level level = event.getLevel();
        BlockPos above = event.getPos().m_7494_();
        // Any failed check returns with the event untouched, so normal click handling goes on.
        if (!player.m_6144_() || !heldStack.m_150930_(Items.f_42399_) || event.getFace() != Direction.UP
                || !level.m_8055_(above).m_247087_()) return;

        if (!level.f_46443_) {
            // The plate faces the player, as when it is placed from an item.
            BlockPlaceContext context = new BlockPlaceContext(player, event.getHand(), heldStack, event.getHitVec());
            level.m_7731_(above, ModDisplayBlocks.EMPTY_PLATE.get().m_5573_(context), 3);
            // Creative players keep the bowl; anyone else loses one from the stack.
            if (!player.m_7500_()) heldStack.m_41774_(1);
            level.m_5594_(null, above, SoundEvents.f_12013_, SoundSource.BLOCKS, 1f, 1f);
        }
        event.setCanceled(true);
        // The result depends on the side, in the same way as the block use methods.
        event.setCancellationResult(InteractionResult.m_19078_(level.f_46443_));
    }
}
