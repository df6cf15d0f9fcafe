/*
 * Turns a held mod cake and an empty plate into a full slice plate on right-click. couldSlice
 * checks the hand, the clicked block and the slice registry. onRightClickBlock then swaps the
 * block on the server and cancels the event on both sides. The target block comes from slicePlate,
 * the first PlateBlock in FoodBlock.Registry for the cake's slice item, so slicing works only for
 * slices that ModDisplayBlocks has registered.
 */
package net.renvelor.createfood.block.handler;

import java.util.function.Supplier;

import net.renvelor.createfood.block.blockentity.GenericDisplayPlateBlockEntity;
import net.renvelor.createfood.block.cake.ModCakeBlock;
import net.renvelor.createfood.block.display.FoodBlock;
import net.renvelor.createfood.block.plate.EmptyPlateBlock;
import net.renvelor.createfood.block.plate.GenericDisplayPlateBlock;
import net.renvelor.createfood.block.plate.PlateBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.jetbrains.annotations.Nullable;

/**
 * A whole cake used on an empty plate is sliced onto it: the plate becomes the slice's plate
 * holding every slice of the cake.
 */
public final class PlateSliceHandler {
    private PlateSliceHandler() {
    }

    /**
     * The hand holds a whole cake, the plate at pos is empty, and the cake's slice has a plate.
     */
    public static boolean couldSlice(Player player, Level level, InteractionHand hand, BlockPos pos, BlockState state) {
        // heldCake returns null for anything but a BlockItem whose block is a ModCakeBlock,
        // including an empty hand.
        ModCakeBlock cake = heldCake(player.m_21120_(hand));
        // An EmptyPlateBlock always counts; a generic display plate counts only when its block
        // entity is present and reports isEmpty().
        boolean emptyPlate = state.m_60734_() instanceof EmptyPlateBlock
                || (state.m_60734_() instanceof GenericDisplayPlateBlock
                    && level.m_7702_(pos) instanceof GenericDisplayPlateBlockEntity be && be.isEmpty());
        // All three must hold; when no plate is registered for the slice, the click goes on to
        // normal handling.
        return cake != null && emptyPlate && slicePlate(cake) != null;
    }

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();
        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        BlockState state = level.m_8055_(pos);
        // The check runs on both sides, so the client cancels the same clicks that the server
        // handles.
        if (!couldSlice(player, level, event.getHand(), pos, state)) return;

        if (!level.f_46443_) {
            ItemStack heldStack = event.getItemStack();
            ModCakeBlock cake = heldCake(heldStack);
            // Facing is copied from the empty plate, and the stack is set to SLICES, 4, so the
            // plate holds as many slices as cutting the cake by hand gives.
            BlockState sliced = slicePlate(cake).m_49966_()
                    .m_61124_(FoodBlock.FACING, state.m_61143_(FoodBlock.FACING))
                    .m_61124_(FoodBlock.STACK_SIZE, ModCakeBlock.SLICES);
            level.m_7731_(pos, sliced, 3);
            // One whole cake leaves the held stack unless the player is in creative.
            if (!player.m_7500_()) heldStack.m_41774_(1);
            level.m_5594_(null, pos, SoundEvents.f_12013_, SoundSource.BLOCKS, 1f, 1f);
        }
        event.setCanceled(true);
        // Unlike BowlPlateHandler, this returns SUCCESS on both sides.
        event.setCancellationResult(InteractionResult.SUCCESS);
    }

    private static @Nullable ModCakeBlock heldCake(ItemStack stack) {
        return stack.m_41720_() instanceof BlockItem item && item.m_40614_() instanceof ModCakeBlock cake ? cake : null;
    }

    /** The first PlateBlock registered for the cake's slice. */
    private static @Nullable Block slicePlate(ModCakeBlock cake) {
        // Walks the slice's entries in registration order, so the wide plate registered first is
        // found before the small one.
        for (Supplier<Block> block : FoodBlock.Registry.getAllBlocks(cake.getPieSliceItem().m_41720_())) {
            if (block.get() instanceof PlateBlock) return block.get();
        }
        return null;
    }
}
