/*
 * Defines a sack block backed by a ClothSackBlockEntity, with an OPEN flag and a FACING direction.
 * The handler does work only when level.f_46443_ is false and the server config's
 * clothSackInventoryEnabled is on. In that case it sets OPEN to true if it is not already set,
 * plays a sound, and opens the block entity as a screen through NetworkHooks.openScreen. When the
 * position changes to a different block, it builds an ItemStack of this block, passes it to the
 * block entity's m_187476_, and hands it to m_49840_.
 */
package net.renvelor.createfood.block.storage;

import net.renvelor.createfood.block.blockentity.ClothSackBlockEntity;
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
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ClothSackBlock extends BaseEntityBlock {

    /**
     * Defaults to false in the constructor; in the shown code only the interaction handler writes
     * it, and only to true.
     */
    public static final BooleanProperty OPEN = BooleanProperty.m_61465_("open");
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    /**
     * Body, neck and rim all stay within 3 to 13 horizontally and reach 13/16 high, so one shape
     * serves every FACING.
     */
    private static final VoxelShape SHAPE = Shapes.m_83124_(
            Block.m_49796_(3, 0, 3, 13, 10, 13),     // body
            Block.m_49796_(5, 10, 5, 11, 12, 11),    // neck
            Block.m_49796_(4, 12, 4, 12, 13, 12)     // rim
    );

    public ClothSackBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(OPEN, false).m_61124_(FACING, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(OPEN, FACING);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The context's direction is passed through m_122424_() before it is stored.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public @NotNull RenderShape m_7514_(@NotNull BlockState state) {
        // BaseEntityBlock otherwise renders no model, so MODEL is needed for the block to draw.
        return RenderShape.MODEL;
    }

    @Override
    public @NotNull VoxelShape m_5940_(@NotNull BlockState state, @NotNull BlockGetter level,
                                         @NotNull BlockPos pos, @NotNull CollisionContext context) {
        return SHAPE;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState state) {
        // Each placed sack gets its own block entity, which the interaction and removal code look
        // up at the same position.
        return new ClothSackBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // Null means no ticker, so the block entity is never ticked.
        return null;
    }

    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos,
                                           @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hit) {
        // The config value is read on every interaction, so toggling it applies to sacks already
        // placed; when off, the call still returns the usual result.
        if (!level.f_46443_ && CreateFoodConfig.SERVER.clothSackInventoryEnabled.get()) {
            if (level.m_7702_(pos) instanceof ClothSackBlockEntity sack) {
                if (!state.m_61143_(OPEN)) {
                    // OPEN is written only while false, so the sound plays on the first opening
                    // and not on later ones.
                    level.m_7731_(pos, state.m_61124_(OPEN, true), 3);
                    level.m_5594_(null, pos, SoundEvents.f_184215_, SoundSource.BLOCKS, 1.0F, 1.0F);
                }
                // The cast relies on the player on this side being a ServerPlayer.
                NetworkHooks.openScreen((ServerPlayer) player, sack, pos);
            }
        }
        // The result depends only on level.f_46443_, not on whether a screen was opened.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public void m_6810_(BlockState state, @NotNull Level level, @NotNull BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Changes that keep the same block, such as flipping OPEN or FACING, skip this and drop
        // nothing.
        if (!state.m_60713_(newState.m_60734_())) {
            if (!level.f_46443_) {
                BlockEntity be = level.m_7702_(pos);
                if (be instanceof ClothSackBlockEntity) {
                    ItemStack stack = new ItemStack(this);
                    be.m_187476_(stack);
                    m_49840_(level, pos, stack);
                }
            }
        }
        // Runs after the stack is built, so the block entity is still readable by m_187476_ above.
        super.m_6810_(state, level, pos, newState, movedByPiston);
    }
}
