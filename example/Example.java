import java.nio.file.Path;

import net.renvelor.createfood.CreateFood;
import net.renvelor.createfood.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The start example: it does the host's part (start the mod, make a level and a player, click) and
 * plays one short round of the server-side jobs, printing each right-click's result and what the
 * level then holds. Argument: the world's server config folder.
 */
public final class Example {
  private static Level level;
  private static ServerPlayer player;

  public static void main(String[] args) {
    ModLoader.start(Dist.DEDICATED_SERVER, Path.of(args.length > 0 ? args[0] : "run/serverconfig"), CreateFood.class);

    level = new Level(false);
    for (int x = -2; x <= 2; x++) {
      for (int z = -2; z <= 2; z++) level.m_7731_(new BlockPos(x, 0, z), Blocks.f_50069_.m_49966_(), 3);
    }
    player = new ServerPlayer(level);
    player.setPos(0.5, 1, 3.5);
    player.m_146922_(180f); // facing north, towards the blocks

    System.out.println("== A cake, put down and cut");
    hold(new ItemStack(ModItems.APPLE_CREAM_CAKE.get()));
    click(new BlockPos(0, 0, 0), Direction.UP, new BlockPos(0, 1, 0));
    for (int i = 0; i < 4; i++) click(new BlockPos(0, 1, 0), Direction.UP, new BlockPos(0, 1, 0));
    ItemStack slices = player.m_150109_().f_35974_.get(0);
    System.out.println("   in hand: " + slices);

    System.out.println("== A bowl put down as a plate, a slice on it");
    hold(new ItemStack(Items.f_42399_));
    player.m_20260_(true);
    click(new BlockPos(1, 0, 0), Direction.UP, new BlockPos(1, 1, 0));
    player.m_20260_(false);
    hold(slices);
    click(new BlockPos(1, 1, 0), Direction.UP, new BlockPos(1, 1, 0));

    System.out.println("== A cloth sack, opened, a stack shift-clicked in");
    hold(new ItemStack(ModItems.CLOTH_SACK.get()));
    click(new BlockPos(-1, 0, 0), Direction.UP, new BlockPos(-1, 1, 0));
    player.m_150109_().f_35974_.set(9, new ItemStack(Items.f_42410_, 16));
    click(new BlockPos(-1, 1, 0), Direction.UP, new BlockPos(-1, 1, 0));
    System.out.println("   open menu: " + ForgeRegistries.MENU_TYPES.getKey(player.f_36096_.getType()) + ", " + player.f_36096_.f_38839_.size() + " slots");
    // The player's inventory slot 9 is the menu's first slot after the sack's four.
    player.f_36096_.m_7648_(player, 4);
    System.out.println("   sack slot 0: " + player.f_36096_.f_38839_.get(0).m_7993_()
        + ", player slot 9: " + player.m_150109_().f_35974_.get(9));
  }

  private static void hold(ItemStack stack) {
    player.m_21008_(InteractionHand.MAIN_HAND, stack);
  }

  /** A right-click with the main hand on a face of a block, then what stands at shown. */
  private static void click(BlockPos pos, Direction face, BlockPos shown) {
    BlockHitResult hit = new BlockHitResult(Vec3.m_82512_(pos), face, pos, false);
    InteractionResult result = player.gameMode.m_7179_(player, level, player.m_21120_(InteractionHand.MAIN_HAND), InteractionHand.MAIN_HAND, hit);
    System.out.println("   right-click " + pos.m_123341_() + "," + pos.m_123342_() + "," + pos.m_123343_() + " " + face
        + " -> " + result + "; at " + shown.m_123341_() + "," + shown.m_123342_() + "," + shown.m_123343_() + ": " + level.m_8055_(shown));
  }
}
