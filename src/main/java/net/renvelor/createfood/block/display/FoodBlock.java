package net.renvelor.createfood.block.display;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.renvelor.createfood.block.cake.ModCakeBlock;
import net.renvelor.createfood.block.plate.PlateBlock;
import net.renvelor.createfood.block.plate.SmallPlateFoodBlock;
import net.renvelor.createfood.util.ItemSpawn;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A plate holding {@link #STACK_SIZE} of one food. The same food in hand adds one, an empty hand
 * takes one back, and taking the last one puts the empty plate back.
 */
public abstract class FoodBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /** How many of the food lie on the plate: up to a whole cake's slices. */
    public static final IntegerProperty STACK_SIZE = IntegerProperty.m_61631_("stack_size", 1, ModCakeBlock.SLICES);

    private final Supplier<? extends Item> food;
    private final Supplier<Block> emptyPlate;

    protected FoodBlock(BlockBehaviour.Properties properties, Supplier<? extends Item> food, Supplier<Block> emptyPlate) {
        super(properties);
        this.food = food;
        this.emptyPlate = emptyPlate;
        m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(STACK_SIZE, 1));
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, STACK_SIZE);
    }

    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos,
                                              @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hit) {
        ItemStack heldStack = player.m_21120_(hand);
        int size = state.m_61143_(STACK_SIZE);

        // The same food adds one, up to the top.
        if (heldStack.m_41720_() == food.get()) {
            if (size >= ModCakeBlock.SLICES) return InteractionResult.PASS;
            if (!level.f_46443_) {
                level.m_7731_(pos, state.m_61124_(STACK_SIZE, size + 1), 3);
                if (!player.m_7500_()) heldStack.m_41774_(1);
                level.m_5594_(null, pos, SoundEvents.f_12013_, SoundSource.BLOCKS, 1f, 1f);
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }

        // An empty hand takes one back; the last one leaves the empty plate, facing kept.
        if (heldStack.m_41619_() && hand == InteractionHand.MAIN_HAND) {
            if (!level.f_46443_) {
                ItemStack taken = new ItemStack(food.get());
                if (!player.m_150109_().m_36054_(taken)) player.m_36176_(taken, false);
                BlockState next = size > 1 ? state.m_61124_(STACK_SIZE, size - 1)
                        : emptyPlate.get().m_49966_().m_61124_(FACING, state.m_61143_(FACING));
                level.m_7731_(pos, next, 3);
                level.m_5594_(null, pos, SoundEvents.f_12016_, SoundSource.BLOCKS, 0.8f, 0.8f);
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }
        return InteractionResult.PASS;
    }

    /**
     * Replaced by anything but its empty plate, the plate drops its food and the bowl.
     */
    @Override
    public void m_6810_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos,
                        @NotNull BlockState newState, boolean moved) {
        if (!state.m_60713_(newState.m_60734_()) && !newState.m_60713_(emptyPlate.get()) && !level.f_46443_) {
            double cx = pos.m_123341_() + 0.5, cy = pos.m_123342_() + 0.2, cz = pos.m_123343_() + 0.5;
            ItemSpawn.spawnItemEntity(level, new ItemStack(food.get(), state.m_61143_(STACK_SIZE)), cx, cy, cz, 0, 0.05, 0);
            ItemSpawn.spawnItemEntity(level, new ItemStack(Items.f_42399_), cx, cy, cz, 0, 0.05, 0);
        }
        super.m_6810_(state, level, pos, newState, moved);
    }

    /**
     * Which blocks show which food, in registration order.
     */
    public static final class Registry {
        private static final List<Map.Entry<Supplier<? extends Item>, Supplier<Block>>> BLOCKS = new ArrayList<>();

        private Registry() {
        }

        /** Maps the food to a block that shows it. */
        public static void register(Supplier<? extends Item> food, Supplier<Block> block) {
            BLOCKS.add(Map.entry(food, block));
        }

        /** The food's blocks in registration order; empty when it has none. */
        public static List<Supplier<Block>> getAllBlocks(Item item) {
            List<Supplier<Block>> blocks = new ArrayList<>();
            for (Map.Entry<Supplier<? extends Item>, Supplier<Block>> entry : BLOCKS) {
                if (entry.getKey().get() == item) blocks.add(entry.getValue());
            }
            return blocks;
        }

        public static boolean isRegistered(Item item) {
            return !getAllBlocks(item).isEmpty();
        }

        /** A plate of the kind (wide or small) is registered for the item, or Display Delight has one. */
        public static boolean canPlaceOnPlate(Item item, boolean smallPlate) {
            for (Supplier<Block> block : getAllBlocks(item)) {
                if (smallPlate ? block.get() instanceof SmallPlateFoodBlock : block.get() instanceof PlateBlock) return true;
            }
            return (smallPlate ? getDisplayDelightSmallPlateBlock(item) : getDisplayDelightPlateBlock(item)) != null;
        }

        /** The empty plate is a bowl. */
        public static boolean isEmptyPlateItem(Item item) {
            return item == Items.f_42399_;
        }

        public static @Nullable Block getDisplayDelightPlateBlock(Item item) {
            return displayDelightBlock(item, "_plate");
        }

        public static @Nullable Block getDisplayDelightSmallPlateBlock(Item item) {
            return displayDelightBlock(item, "_small_plate");
        }

        /** The block "displaydelight:<item path><suffix>", null when that mod has none. */
        private static @Nullable Block displayDelightBlock(Item item, String suffix) {
            ResourceLocation itemId = ForgeRegistries.ITEMS.getKey(item);
            if (itemId == null) return null;
            ResourceLocation blockId = new ResourceLocation("displaydelight", itemId.m_135815_() + suffix);
            return ForgeRegistries.BLOCKS.containsKey(blockId) ? ForgeRegistries.BLOCKS.getValue(blockId) : null;
        }
    }
}
