/*
 * Defines a low box block backed by a RationBoxBlockEntity, with a FACING direction that selects
 * between two footprints. When level.f_46443_ is false and the server config's
 * rationBoxInventoryEnabled is on, each interaction plays a sound and opens the block entity as a
 * screen through NetworkHooks.openScreen. Unlike the sack, it has no open flag, so the sound plays
 * on every opening. When the position changes to a different block, it builds an ItemStack of this
 * block, passes it to the block entity's m_187476_, and hands it to m_49840_.
 */
package net.renvelor.createfood.block.storage;

import net.renvelor.createfood.block.blockentity.RationBoxBlockEntity;
import net.renvelor.createfood.config.CreateFoodConfig;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RationBoxBlock extends BaseEntityBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    // Same box for north/south and rotated for east/west facing
    private static final VoxelShape SHAPE_NS = Block.m_49796_(3, 0, 4, 13, 4, 12);
    /**
     * The same 10 by 8 box with X and Z swapped: 3 to 13 on X and 4 to 12 on Z for north/south,
     * and the reverse for east/west; both are 4/16 tall.
     */
    private static final VoxelShape SHAPE_EW = Block.m_49796_(4, 0, 3, 12, 4, 13);

    public RationBoxBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // NORTH is only the default; placement sets the real direction.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The context's direction is passed through m_122424_() before it is stored, as in the
        // sack.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public @NotNull RenderShape m_7514_(@NotNull BlockState state) {
        // Needed because BaseEntityBlock otherwise renders no model.
        return RenderShape.MODEL;
    }

    @Override
    public @NotNull VoxelShape m_5940_(@NotNull BlockState state, @NotNull BlockGetter level,
                                         @NotNull BlockPos pos, @NotNull CollisionContext context) {
        Direction facing = state.m_61143_(FACING);
        // For example, EAST selects SHAPE_EW, 8 wide on X and 10 on Z; NORTH or SOUTH selects
        // SHAPE_NS.
        return (facing == Direction.EAST || facing == Direction.WEST) ? SHAPE_EW : SHAPE_NS;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState state) {
        // One block entity per placed box; removal reads it back at the same position.
        return new RationBoxBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // No ticker, so the block entity does no per-tick work.
        return null;
    }

    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos,
                                           @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hit) {
        // The config flag is checked on each interaction, so disabling it stops screens from
        // opening without removing stored contents.
        if (!level.f_46443_ && CreateFoodConfig.SERVER.rationBoxInventoryEnabled.get()) {
            if (level.m_7702_(pos) instanceof RationBoxBlockEntity rationBox) {
                level.m_5594_(null, pos, SoundEvents.f_11725_, SoundSource.BLOCKS, 1.0F, 1.0F);
                // The cast relies on the player here, on the non-f_46443_ side, being a
                // ServerPlayer.
                NetworkHooks.openScreen((ServerPlayer) player, rationBox, pos);
            }
        }
        // The returned result depends only on level.f_46443_, whether or not a screen opened.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public void m_6810_(BlockState state, @NotNull Level level, @NotNull BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Same-block state changes, such as a new FACING, keep the block entity and drop nothing.
        if (!state.m_60713_(newState.m_60734_())) {
            if (!level.f_46443_) {
                BlockEntity be = level.m_7702_(pos);
                if (be instanceof RationBoxBlockEntity) {
                    ItemStack stack = new ItemStack(this);
                    be.m_187476_(stack);
                    m_49840_(level, pos, stack);
                }
            }
        }
        // Called last, so the block entity is still present while its data goes onto the stack.
        super.m_6810_(state, level, pos, newState, movedByPiston);
    }
}
