// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.server.level;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class ServerPlayerGameMode {
  /**
   * A right-click on a block: Forge's RightClickBlock event (a canceled event's result wins), then
   * the block's use unless the player sneaks holding an item, then the held item's use.
   */
  public InteractionResult m_7179_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
    PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, hand, hit.m_82425_(), hit);
    if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
    boolean holdsItem = !player.m_21120_(InteractionHand.MAIN_HAND).m_41619_() || !player.m_21120_(InteractionHand.OFF_HAND).m_41619_();
    if (!(player.m_6144_() && holdsItem)) {
      InteractionResult result = level.m_8055_(hit.m_82425_()).use(level, player, hand, hit);
      if (result.m_19077_()) return result;
    }
    return stack.m_41619_() ? InteractionResult.PASS : stack.useOn(new UseOnContext(player, hand, hit));
  }
}
