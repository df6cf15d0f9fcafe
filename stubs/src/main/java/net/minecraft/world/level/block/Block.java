// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
  protected final StateDefinition<Block, BlockState> f_49792_;
  private BlockState defaultState;

  public Block(BlockBehaviour.Properties properties) {
    super(properties);
    StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
    m_7926_(builder);
    this.f_49792_ = builder.create(BlockState::new);
    m_49959_(f_49792_.m_61090_());
  }

  /** A box given in pixels (sixteenths of a block). */
  public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
    return Shapes.box(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
  }

  /** Drops the stack as an item entity at the block's centre, on the server. */
  public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
    // Minecraft also requires the block-drops game rule, places the entity at a random offset in
    // the block rather than the exact centre, and gives it the default pickup delay.
    if (!level.f_46443_ && !stack.m_41619_()) {
      level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack));
    }
  }

  protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
  }

  protected final void m_49959_(BlockState state) {
    this.defaultState = state;
  }

  public final BlockState m_49966_() {
    return defaultState;
  }

  public StateDefinition<Block, BlockState> getStateDefinition() {
    return f_49792_;
  }

  public BlockState m_5573_(BlockPlaceContext context) {
    return m_49966_();
  }

  @Override
  public Item m_5456_() {
    return Item.BY_BLOCK.getOrDefault(this, Items.f_41852_);
  }

  @Override
  public String toString() {
    return "Block{" + ForgeRegistries.BLOCKS.getKey(this) + "}";
  }
}
