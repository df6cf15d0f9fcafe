/*
 * Turns an empty plate block into one of several plated forms depending on what the player uses on
 * it, or hands the plate back as an item. m_6227_ tries these in order: conversion to
 * smallPlateBlock while sneaking, a PlateBlock from FoodBlock.Registry.getAllBlocks, the block
 * from getDisplayDelightPlateBlock, the generic display plate guarded by isGenericDisplayEligible
 * and the server config, the same generic plate with the off-hand stack, and finally collection
 * with an empty main hand. Each conversion copies FACING from the current state into the new one,
 * takes one held item unless player.m_7500_() is true, and plays a sound. When level.f_46443_ is
 * true the method only chooses SUCCESS or PASS and never changes the world.
 */
package net.renvelor.createfood.block.plate;

import java.util.List;
import java.util.function.Supplier;

import net.renvelor.createfood.block.ModDisplayBlocks;
import net.renvelor.createfood.block.blockentity.GenericDisplayPlateBlockEntity;
import net.renvelor.createfood.block.display.FoodBlock;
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
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

/**
 * Empty plate block.
 * <p>
 * Right-clicking with an item resolves a food block via {@link FoodBlock.Registry}: first a
 * registered {@link PlateBlock}, then the display delight plate block, and finally the generic
 * display plate if the item is eligible and allowed by the server config. Empty-hand
 * right-click collects the plate; shift+right-click turns it into the small plate block
 * if {@code smallPlateBlock} is supplied.
 * </p>
 */
public class EmptyPlateBlock extends Block {
    /**
     * Shared by name with the target plate blocks, so the same property value can be carried
     * across whenever the new state also has it.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * The one shape m_5940_ returns for every state, so turning the plate through FACING never
     * changes it.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(1, 0, 1, 15, 2, 15);
    /**
     * May be null; then sneaking is not handled specially and falls through to the normal item and
     * empty-hand paths.
     */
    private final Supplier<Block> smallPlateBlock;

    public EmptyPlateBlock(BlockBehaviour.Properties properties, Supplier<Block> smallPlateBlock) {
        super(properties);
        this.smallPlateBlock = smallPlateBlock;
        // Starts every plate facing NORTH until m_5573_ picks a direction from the placement
        // context.
        m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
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
        // FACING must be registered here, or each m_61124_(FACING, ...) call in this class would
        // throw for this block's states.
        builder.m_61104_(FACING);
    }

    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos,
                                              @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hit) {
        ItemStack heldStack = player.m_21120_(hand);

        // ── Shift+right-click: turn the plate into the small plate block, preserving facing.
        if (player.m_6144_() && smallPlateBlock != null) {
            if (level.f_46443_) return InteractionResult.SUCCESS;
            BlockState smallPlate = smallPlateBlock.get().m_49966_();
            // The small plate may not define FACING; setting a property a state lacks throws, so
            // the value is copied only when present.
            if (smallPlate.m_61138_(FACING)) {
                smallPlate = smallPlate.m_61124_(FACING, state.m_61143_(FACING));
            }
            level.m_7731_(pos, smallPlate, 3);
            level.m_5594_(null, pos, SoundEvents.f_12635_, SoundSource.BLOCKS, 0.8f, 1.2f);
            return InteractionResult.SUCCESS;
        }

        // ── Right-click with something in hand: resolve a mapping via the registry.
        if (!heldStack.m_41619_()) {
            // This branch takes the same route as the code below, so both sides agree on SUCCESS
            // or PASS, but it changes nothing.
            if (level.f_46443_) {
                Item item = heldStack.m_41720_();
                if (FoodBlock.Registry.canPlaceOnPlate(item, false)) return InteractionResult.SUCCESS;
                if (isGenericDisplayEligible(item)) {
                    try {
                        // Config values are read inside try because get() can throw
                        // IllegalStateException.
                        if (CreateFoodConfig.SERVER.enableGenericPlates.get()
                                && !ConfigLogic.matchesFilterList(heldStack, CreateFoodConfig.SERVER.genericDisplayExclude.get())) {
                            return InteractionResult.SUCCESS;
                        }
                    } catch (IllegalStateException ignored) {
                        return InteractionResult.SUCCESS;
                    }
                    return InteractionResult.PASS;
                }
                return InteractionResult.PASS;
            }

            // Registered plate food block for this item.
            List<Supplier<Block>> stackBlockSuppliers = FoodBlock.Registry.getAllBlocks(heldStack.m_41720_());
            // A null or empty list, or a list with no PlateBlock, falls through to the display
            // delight plate.
            if (stackBlockSuppliers != null && !stackBlockSuppliers.isEmpty()) {
                Block stackBlock = null;
                // The first PlateBlock in list order wins; suppliers that give other block types
                // are skipped.
                for (Supplier<Block> supplier : stackBlockSuppliers) {
                    Block block = supplier.get();
                    if (block instanceof PlateBlock) { stackBlock = block; break; }
                }
                if (stackBlock != null) {
                    BlockState newState = stackBlock.m_49966_();
                    if (newState.m_61138_(FACING)) newState = newState.m_61124_(FACING, state.m_61143_(FACING));
                    // The new food block starts holding a single portion, matching the one item
                    // taken from the hand.
                    if (newState.m_61138_(FoodBlock.STACK_SIZE)) newState = newState.m_61124_(FoodBlock.STACK_SIZE, 1);
                    level.m_7731_(pos, newState, 3);
                    if (!player.m_7500_()) heldStack.m_41774_(1);
                    level.m_5594_(null, pos, SoundEvents.f_12013_, SoundSource.BLOCKS, 1f, 1f);
                    return InteractionResult.SUCCESS;
                }
            }

            // Display delight plate variant; its "stacks" property starts at 1.
            Block displayDelightPlate = FoodBlock.Registry.getDisplayDelightPlateBlock(heldStack.m_41720_());
            if (displayDelightPlate != null) {
                BlockState newState = displayDelightPlate.m_49966_();
                if (newState.m_61138_(FACING)) newState = newState.m_61124_(FACING, state.m_61143_(FACING));
                for (Property<?> property : newState.m_61147_()) {
                    // The property is found by its name "stacks" and IntegerProperty type because
                    // its object is not known here; only the first match is set to 1.
                    if (property.m_61708_().equals("stacks") && property instanceof IntegerProperty ip) {
                        newState = newState.m_61124_(ip, 1);
                        break;
                    }
                }
                level.m_7731_(pos, newState, 3);
                if (!player.m_7500_()) heldStack.m_41774_(1);
                level.m_5594_(null, pos, SoundEvents.f_12013_, SoundSource.BLOCKS, 1f, 1f);
                return InteractionResult.SUCCESS;
            }

            // ── Generic display plate fallback (arbitrary item, item-entity display).
            if (!isGenericDisplayEligible(heldStack.m_41720_())) return InteractionResult.PASS;
            // Stays false if the config read throws, so an unreadable config never creates a
            // generic plate on this side.
            boolean allowed = false;
            try {
                allowed = CreateFoodConfig.SERVER.enableGenericPlates.get()
                        && !ConfigLogic.matchesFilterList(heldStack, CreateFoodConfig.SERVER.genericDisplayExclude.get());
            } catch (IllegalStateException ignored) {
                // Config unavailable: no generic plate.
            }
            if (allowed) {
                Block genericPlate = ModDisplayBlocks.GENERIC_DISPLAY_PLATE_BLOCK.get();
                BlockState newState = genericPlate.m_49966_().m_61124_(FACING, state.m_61143_(FACING));
                level.m_7731_(pos, newState, 3);
                if (level.m_7702_(pos) instanceof GenericDisplayPlateBlockEntity be) {
                    // The one-item copy is made before the held stack shrinks, so a stack of
                    // exactly one still yields a displayed item.
                    be.setDisplayedItem(heldStack.m_255036_(1));
                }
                if (!player.m_7500_()) heldStack.m_41774_(1);
                level.m_5594_(null, pos, SoundEvents.f_12013_, SoundSource.BLOCKS, 1f, 1f);
                return InteractionResult.SUCCESS;
            }
        }

        // ── Off-hand fallback: if main hand couldn't attach, off-hand may qualify.
        ItemStack offhand = player.m_21120_(InteractionHand.OFF_HAND);
        if (!offhand.m_41619_()) {
            // Registry-placeable off-hand items return PASS so the call made with hand OFF_HAND,
            // whose heldStack is that item, handles them through the registry path above.
            if (FoodBlock.Registry.canPlaceOnPlate(offhand.m_41720_(), false)) return InteractionResult.PASS;
            if (isGenericDisplayEligible(offhand.m_41720_())) {
                if (level.f_46443_) return InteractionResult.SUCCESS;
                try {
                    if (CreateFoodConfig.SERVER.enableGenericPlates.get()
                            && !ConfigLogic.matchesFilterList(offhand, CreateFoodConfig.SERVER.genericDisplayExclude.get())) {
                        Block genericPlate = ModDisplayBlocks.GENERIC_DISPLAY_PLATE_BLOCK.get();
                        BlockState newState = genericPlate.m_49966_().m_61124_(FACING, state.m_61143_(FACING));
                        level.m_7731_(pos, newState, 3);
                        if (level.m_7702_(pos) instanceof GenericDisplayPlateBlockEntity be) {
                            be.setDisplayedItem(offhand.m_255036_(1));
                        }
                        if (!player.m_7500_()) offhand.m_41774_(1);
                        level.m_5594_(null, pos, SoundEvents.f_12013_, SoundSource.BLOCKS, 1f, 1f);
                        return InteractionResult.SUCCESS;
                    }
                } catch (IllegalStateException ignored) {
                    // Config unavailable: no generic plate.
                }
            }
        }

        // ── Empty-hand right-click collects the plate.
        if (heldStack.m_41619_() && hand == InteractionHand.MAIN_HAND) {
            if (!level.f_46443_) {
                // Example: if direction.m_122429_() is -1 and m_122431_() is 0, a plate at (10,
                // 64, -3) spawns its item at (10.5, 64.3, -2.5) with velocity (-0.15, 0.05, 0).
                Direction direction = player.m_6350_().m_122424_();
                ItemSpawn.spawnItemEntity(level, new ItemStack(Items.f_42399_),
                        pos.m_123341_() + 0.5, pos.m_123342_() + 0.3, pos.m_123343_() + 0.5,
                        direction.m_122429_() * 0.15, 0.05, direction.m_122431_() * 0.15);
                // The plate item is spawned before the block is cleared.
                level.m_7471_(pos, false);
                level.m_5594_(null, pos, SoundEvents.f_12016_, SoundSource.BLOCKS, 0.8f, 0.8f);
            }
            return InteractionResult.SUCCESS;
        }

        return InteractionResult.PASS;
    }

    /** Whether an item may go on the generic display plate: not air, not an empty plate, not a registered food. */
    public static boolean isGenericDisplayEligible(Item item) {
        // A registered food or another empty plate is handled by the registry paths, so it is
        // never put on the generic display plate.
        return item != Items.f_41852_
                && !FoodBlock.Registry.isEmptyPlateItem(item)
                && !FoodBlock.Registry.isRegistered(item);
    }
}
