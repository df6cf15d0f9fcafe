// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

/** A placement: into the clicked block when it can be replaced, else beside it on the clicked face. */
public class BlockPlaceContext extends UseOnContext {
  private final boolean replaceClicked;

  public BlockPlaceContext(Player player, InteractionHand hand, ItemStack itemStack, BlockHitResult hitResult) {
    this(player.m_9236_(), player, hand, itemStack, hitResult);
  }

  public BlockPlaceContext(UseOnContext context) {
    this(context.getLevel(), context.getPlayer(), context.getHand(), context.getItemInHand(), context.getHitResult());
  }

  protected BlockPlaceContext(Level level, Player player, InteractionHand hand, ItemStack itemStack, BlockHitResult hitResult) {
    super(level, player, hand, itemStack, hitResult);
    // Asks the context-free replace test, where Minecraft passes this context to the clicked
    // state's canBeReplaced.
    this.replaceClicked = level.m_8055_(hitResult.m_82425_()).m_247087_();
  }

  @Override
  public BlockPos m_8083_() {
    return replaceClicked ? super.m_8083_() : super.m_8083_().m_121945_(m_43719_());
  }

  public boolean canPlace() {
    return getLevel().m_8055_(m_8083_()).m_247087_();
  }
}
