package net.renvelor.createfood.block.plate;

import java.util.function.Supplier;

import net.renvelor.createfood.block.blockentity.GenericDisplayPlateBlockEntity;
import net.renvelor.createfood.block.display.FoodBlock;
import net.renvelor.createfood.block.handler.PlateSliceHandler;
import net.renvelor.createfood.config.ConfigLogic;
import net.renvelor.createfood.config.CreateFoodConfig;
import net.renvelor.createfood.util.ItemSpawn;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Plate block that displays an arbitrary item stored in its block entity.
 */
public class GenericDisplayPlateBlock extends BaseEntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Identical to EmptyPlateBlock.SHAPE, so reverting to the empty plate keeps the same outline.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(1, 0, 1, 15, 2, 15);

    /**
     * Nullable. Both revertToEmptyPlate and the removal hook accept a null supplier and a supplier
     * that returns null.
     */
    private final Supplier<Block> emptyPlateBlock;

    public GenericDisplayPlateBlock(BlockBehaviour.Properties properties, Supplier<Block> emptyPlateBlock) {
        super(properties);
        this.emptyPlateBlock = emptyPlateBlock;
        m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    public @NotNull RenderShape m_7514_(@NotNull BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public @NotNull VoxelShape m_5940_(@NotNull BlockState state, @NotNull BlockGetter level, @NotNull BlockPos pos, @NotNull CollisionContext context) {
        return SHAPE;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_().m_61124_(FACING, context.m_8125_());
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    /**
     * Creates the BlockEntity instance that stores the displayed item.
     */
    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState state) {
        return new GenericDisplayPlateBlockEntity(pos, state);
    }

    /**
     * Places the held item onto an empty plate, or takes the displayed item off
     * (main hand, or an empty hand) and reverts to the empty plate.
     */
    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos,
                                              @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hit) {
        // A sneaking player eats a shown food.
        if (tryEat(player, level, pos)) return InteractionResult.SUCCESS;
        // Without the expected block entity, the plate ignores every interaction.
        if (!(level.m_7702_(pos) instanceof GenericDisplayPlateBlockEntity be)) return InteractionResult.PASS;

        ItemStack heldStack = player.m_21120_(hand);

        if (!heldStack.m_41619_()) {
            // Place Item onto empty plate
            if (be.isEmpty()) {
                // Generic plates must be enabled and the item must not be excluded by the config filter list.
                try {
                    if (!CreateFoodConfig.SERVER.enableGenericPlates.get()) return InteractionResult.PASS;
                    if (ConfigLogic.matchesFilterList(heldStack, CreateFoodConfig.SERVER.genericDisplayExclude.get())) return InteractionResult.PASS;
                } catch (IllegalStateException ignored) {
                    // Config unavailable; placement proceeds
                }

                // Items with a registered food block are not shown on the generic plate.
                if (FoodBlock.Registry.isRegistered(heldStack.m_41720_())) return InteractionResult.PASS;

                // Slicing takes priority over placement.
                if (PlateSliceHandler.couldSlice(player, level, hand, pos, state)) return InteractionResult.PASS;
                if (level.f_46443_) return InteractionResult.SUCCESS;

                be.setDisplayedItem(heldStack.m_255036_(1));
                if (!player.m_7500_()) heldStack.m_41774_(1);
                level.m_5594_(null, pos, SoundEvents.f_12013_, SoundSource.BLOCKS, 1f, 1f);
                return InteractionResult.SUCCESS;
            }

            // Plate already holds an item: the main hand takes it off
            if (hand != InteractionHand.MAIN_HAND) return InteractionResult.PASS;
            if (level.f_46443_) return InteractionResult.SUCCESS;
            // The item is taken before the revert. That way the removal hook sees an empty entity
            // and does not drop the item a second time.
            ItemStack stored = be.takeDisplayedItem();
            Direction direction = player.m_6350_().m_122424_();
            ItemSpawn.spawnItemEntity(level, stored,
                    pos.m_123341_() + 0.5, pos.m_123342_() + 0.3, pos.m_123343_() + 0.5,
                    direction.m_122429_() * 0.15, 0.05, direction.m_122431_() * 0.15);
            revertToEmptyPlate(state, level, pos);
            level.m_5594_(null, pos, SoundEvents.f_12016_, SoundSource.BLOCKS, 0.8f, 0.8f);
            return InteractionResult.SUCCESS;
        }

        // Empty hand removes Item from plate
        if (!be.isEmpty()) {
            if (level.f_46443_) return InteractionResult.SUCCESS;
            ItemStack stored = be.takeDisplayedItem();
            Direction direction = player.m_6350_().m_122424_();
            ItemSpawn.spawnItemEntity(level, stored,
                    pos.m_123341_() + 0.5, pos.m_123342_() + 0.3, pos.m_123343_() + 0.5,
                    direction.m_122429_() * 0.15, 0.05, direction.m_122431_() * 0.15);
            revertToEmptyPlate(state, level, pos);
            level.m_5594_(null, pos, SoundEvents.f_12016_, SoundSource.BLOCKS, 0.8f, 0.8f);
            return InteractionResult.SUCCESS;
        }

        return InteractionResult.PASS;
    }

    /**
     * Converts this generic-display plate back to its empty-plate form, preserving
     * the FACING rotation. If no empty-plate block is available, this block's default
     * state is used instead.
     */
    private void revertToEmptyPlate(BlockState state, Level level, BlockPos pos) {
        // Falling back to this block keeps a generic plate at the position. The revert is then a
        // same-block change, so the removal hook drops nothing.
        Block target = (emptyPlateBlock != null && emptyPlateBlock.get() != null)
                ? emptyPlateBlock.get() : this;
        BlockState emptyState = target.m_49966_();
        // Both states are checked because either block may lack FACING.
        if (emptyState.m_61138_(FACING) && state.m_61138_(FACING)) {
            emptyState = emptyState.m_61124_(FACING, state.m_61143_(FACING));
        }
        level.m_7731_(pos, emptyState, 3);
    }

    /**
     * Eats the displayed item's food when the player is sneaking and can eat (hungry or creative).
     * The container left after eating, if any, goes to the player's inventory or is dropped.
     *
     * @return true if the displayed food can be eaten
     */
    public boolean tryEat(Player player, Level level, BlockPos pos) {
        if (!player.m_6144_()) return false;
        if (!(level.m_7702_(pos) instanceof GenericDisplayPlateBlockEntity be)) return false;
        if (be.isEmpty()) return false;

        ItemStack displayed = be.getDisplayedItem();
        FoodProperties food = displayed.m_41720_().m_41473_();
        if (food == null) return false;
        if (!player.m_36391_(food.m_38747_()) && !player.m_150110_().f_35937_) return false;

        if (!level.f_46443_) {
            // A one-item copy is eaten rather than the displayed stack. container is whatever
            // m_41671_ returns for that copy.
            ItemStack copy = displayed.m_255036_(1);
            ItemStack container = copy.m_41671_(level, player);
            // Cleared before the revert for the same reason as in use: the removal hook must not
            // drop the eaten item.
            be.takeDisplayedItem(); // clears the displayed item
            // The container is only given when it is non-empty and differs from the eaten copy per
            // m_41656_. If the inventory refuses it, it is dropped via m_36176_.
            if (!container.m_41619_() && !ItemStack.m_41656_(container, copy) && !player.m_150109_().m_36054_(container)) {
                player.m_36176_(container, false);
            }
            // tryEat receives no state, so the current one is read to carry FACING over.
            BlockState currentState = level.m_8055_(pos);
            revertToEmptyPlate(currentState, level, pos);
            level.m_5594_(null, pos, SoundEvents.f_12321_, SoundSource.PLAYERS, 0.5f, 1.0f);
        }
        // After the same checks, the client side also returns true, without changing anything.
        return true;
    }

    /**
     * On removal, drops the displayed item, and the plate unless it is being reverted to the empty plate.
     */
    @Override
    public void m_6810_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos,
                        @NotNull BlockState newState, boolean moved) {
        // Drops happen only on the server and only when the position becomes a different block.
        // Same-block state changes keep the entity's item.
        if (!state.m_60713_(newState.m_60734_()) && !level.f_46443_) {
            if (level.m_7702_(pos) instanceof GenericDisplayPlateBlockEntity be) {
                ItemStack stored = be.getDisplayedItem();
                // Both drops spawn at the block centre, 0.2 above its base, moving straight up at
                // 0.05.
                double cx = pos.m_123341_() + 0.5, cy = pos.m_123342_() + 0.2, cz = pos.m_123343_() + 0.5;
                if (!stored.m_41619_()) {
                    ItemSpawn.spawnItemEntity(level, stored, cx, cy, cz, 0, 0.05, 0);
                }
                // A change to the empty plate keeps the plate in the world, so only the displayed
                // item drops. Any other replacement also drops a plate item.
                boolean revertingToEmptyPlate = emptyPlateBlock != null
                        && emptyPlateBlock.get() != null
                        && newState.m_60713_(emptyPlateBlock.get());
                if (!revertingToEmptyPlate) {
                    ItemSpawn.spawnItemEntity(level, new ItemStack(Items.f_42399_), cx, cy, cz, 0, 0.05, 0);
                }
            }
        }
        super.m_6810_(state, level, pos, newState, moved);
    }
}
