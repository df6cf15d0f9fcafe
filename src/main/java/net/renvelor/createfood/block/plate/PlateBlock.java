/*
 * Shows a food on the wide plate by passing the food and EMPTY_PLATE to FoodBlock, which handles
 * adding, taking and dropping. This class only fixes the outline shape.
 */
package net.renvelor.createfood.block.plate;

import java.util.function.Supplier;

import net.renvelor.createfood.block.ModDisplayBlocks;
import net.renvelor.createfood.block.display.FoodBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

/**
 * A food on the wide plate; the last one taken leaves the empty plate.
 */
public class PlateBlock extends FoodBlock {
    public PlateBlock(BlockBehaviour.Properties properties, Supplier<? extends Item> food) {
        super(properties, food, ModDisplayBlocks.EMPTY_PLATE);
    }

    @Override
    public @NotNull VoxelShape m_5940_(@NotNull BlockState state, @NotNull BlockGetter level, @NotNull BlockPos pos, @NotNull CollisionContext context) {
        // Uses the empty plate's outline, so the block keeps its shape whether it holds one piece
        // of food or a full stack.
        return EmptyPlateBlock.SHAPE;
    }
}
