/*
 * Defines a small, low block with a FACING direction whose interaction handler either replaces it
 * in place or removes it. The branch is picked in a fixed order. If player.m_6144_() is true, the
 * block becomes the block from normalPlateBlock. A non-empty held stack is looked up in
 * FoodBlock.Registry: first for a SmallPlateFoodBlock among the item's suppliers, then for a
 * getDisplayDelightSmallPlateBlock mapping. An empty hand spawns an Items.f_42399_ stack through
 * ItemSpawn and clears the position. Each replacement copies FACING from the current state
 * whenever the new block's default state declares it.
 */
package net.renvelor.createfood.block.plate;

import java.util.List;
import java.util.function.Supplier;

import net.renvelor.createfood.block.display.FoodBlock;
import net.renvelor.createfood.util.ItemSpawn;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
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
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public class SmallPlateBlock extends Block {
    /**
     * The shared horizontal facing property; the placement, replacement and state-definition code
     * below all read or write this same instance.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    // SHAPE: 8x1x8 centered → from 4 to 12 on X/Z, 0 to 1 on Y
    protected static final VoxelShape SHAPE = Block.m_49796_(4, 0, 4, 12, 1, 12);

    /** The regular wide plate block, used when a sneaking use converts back. */
    private final Supplier<Block> normalPlateBlock;

    /**
     * The supplier is stored, not resolved, so the wide plate block is only fetched when the
     * m_6144_() branch of the interaction runs.
     */
    public SmallPlateBlock(BlockBehaviour.Properties properties,
                           Supplier<Block> normalPlateBlock) {
        super(properties);
        this.normalPlateBlock = normalPlateBlock;
        // NORTH is only the registered default; placement overrides it with the context's
        // direction.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    public @NotNull VoxelShape m_5940_(@NotNull BlockState state, @NotNull BlockGetter level,
                                         @NotNull BlockPos pos, @NotNull CollisionContext context) {
        // One shape for every state, since the 4 to 12 square looks the same under any horizontal
        // rotation.
        return SHAPE;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The direction from the placement context is stored unchanged, while the two storage
        // blocks pass theirs through m_122424_() first.
        return this.m_49966_().m_61124_(FACING, context.m_8125_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING must be declared here, or setting it in the constructor and at placement would
        // throw for an unknown property.
        builder.m_61104_(FACING);
    }

    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState state, @NotNull Level level,
                                           @NotNull BlockPos pos, @NotNull Player player,
                                           @NotNull InteractionHand hand, @NotNull BlockHitResult hit) {
        // Read once; whether it is empty decides between the item branch and the empty-hand
        // branch.
        ItemStack heldStack = player.m_21120_(hand);

        // --- Sneaking: convert back to the regular wide plate ---
        if (player.m_6144_()) {
            // On this side the method only reports SUCCESS and leaves the world alone; the swap
            // runs when level.f_46443_ is false.
            if (level.f_46443_) {
                return InteractionResult.SUCCESS;
            }

            // Build the replacement wide plate block, preserving facing if it has one
            Block normalPlate = normalPlateBlock.get();
            BlockState normalState = normalPlate.m_49966_();
            // The supplied block may not declare FACING, and setting an absent property throws, so
            // it is copied only when present.
            if (normalState.m_61138_(FACING)) {
                normalState = normalState.m_61124_(FACING, state.m_61143_(FACING));
            }
            // Flag 3 both notifies neighbours and sends the new state to clients.
            level.m_7731_(pos, normalState, 3);

            level.m_5594_(null, pos, SoundEvents.f_12635_, SoundSource.BLOCKS, 0.8F, 0.8F);
            return InteractionResult.SUCCESS;
        }

        // --- Holding an item: replace plate with the matching food block ---
        if (!heldStack.m_41619_()) {
            if (level.f_46443_) {
                // Here the result depends only on canPlaceOnPlate(item, true); neither lookup
                // below runs on this side.
                if (FoodBlock.Registry.canPlaceOnPlate(heldStack.m_41720_(), true)) {
                    return InteractionResult.SUCCESS;
                }
                return InteractionResult.PASS;
            }

            // Stacking path: item registered to a SmallPlateFoodBlock replaces the plate with a stack of one
            List<Supplier<Block>> stackBlockSuppliers =
                    FoodBlock.Registry.getAllBlocks(heldStack.m_41720_());
            // A null or empty list falls through to the Display Delight mapping below.
            if (stackBlockSuppliers != null && !stackBlockSuppliers.isEmpty()) {
                Block stackBlock = null;
                // The first SmallPlateFoodBlock in list order wins. For suppliers [A, B, C] where
                // only B and C are SmallPlateFoodBlock, B is used and C is never fetched.
                for (Supplier<Block> supplier : stackBlockSuppliers) {
                    Block block = supplier.get();
                    if (block instanceof SmallPlateFoodBlock) {
                        stackBlock = block;
                        break;
                    }
                }

                if (stackBlock != null) {
                    BlockState newState = stackBlock.m_49966_();
                    if (newState.m_61138_(FACING)) {
                        newState = newState.m_61124_(FACING, state.m_61143_(FACING));
                    }
                    // The new stack starts at 1, matching the single item taken from the hand.
                    if (newState.m_61138_(FoodBlock.STACK_SIZE)) {
                        newState = newState.m_61124_(FoodBlock.STACK_SIZE, 1);
                    }
                    level.m_7731_(pos, newState, 3);

                    // The held stack is reduced by one only when player.m_7500_() is false.
                    if (!player.m_7500_()) {
                        heldStack.m_41774_(1);
                    }

                    level.m_5594_(null, pos, SoundEvents.f_12013_,
                            SoundSource.BLOCKS, 1.0F, 1.0F);
                    return InteractionResult.SUCCESS;
                }
            }

            // Replacement path: Display Delight has a small plate mapping for this item.
            Block displayDelightSmallPlate =
                    FoodBlock.Registry.getDisplayDelightSmallPlateBlock(heldStack.m_41720_());
            // Reached only when no SmallPlateFoodBlock supplier was found; null means the item has
            // no mapping, so the plate stays and PASS is returned.
            if (displayDelightSmallPlate != null) {
                BlockState newState = displayDelightSmallPlate.m_49966_();
                if (newState.m_61138_(FACING)) {
                    newState = newState.m_61124_(FACING, state.m_61143_(FACING));
                }
                level.m_7731_(pos, newState, 3);

                if (!player.m_7500_()) {
                    heldStack.m_41774_(1);
                }

                level.m_5594_(null, pos, SoundEvents.f_12013_,
                        SoundSource.BLOCKS, 1.0F, 1.0F);
                return InteractionResult.SUCCESS;
            }

            // No small plate mapping found — pass through (don't break plate)
            return InteractionResult.PASS;
        }

        // --- Empty hand (no shift): remove plate and drop it ---
        if (level.f_46443_) {
            // As in the other branches, this side makes no change.
            return InteractionResult.SUCCESS;
        }

        // The drop velocity uses this direction's m_122429_() and m_122431_() values times 0.15,
        // plus 0.05 upward. A direction giving 0 and 1 yields (0, 0.05, 0.15) from the block
        // centre, 0.3 above its base.
        Direction direction = player.m_6350_().m_122424_();
        ItemSpawn.spawnItemEntity(
                level, new ItemStack(Items.f_42399_),
                pos.m_123341_() + 0.5, pos.m_123342_() + 0.3, pos.m_123343_() + 0.5,
                direction.m_122429_() * 0.15, 0.05, direction.m_122431_() * 0.15
        );
        // The plate item is spawned explicitly above, and only then is the position cleared with
        // false as the second argument.
        level.m_7471_(pos, false);
        level.m_5594_(null, pos, SoundEvents.f_12016_, SoundSource.BLOCKS, 0.8F, 0.8F);

        return InteractionResult.SUCCESS;
    }
}
