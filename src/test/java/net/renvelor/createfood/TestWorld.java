package net.renvelor.createfood;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/**
 * The host's part for tests: the mod started through the loader (as a client, so client setup runs
 * too), a fresh server config, a server level with a stone floor at y 0 from -2 to 2, and a player
 * south of it looking north.
 */
public class TestWorld {
  public static final BlockPos FLOOR = new BlockPos(0, 0, 0);
  public static final BlockPos ON_FLOOR = FLOOR.m_7494_();
  public final Path configFolder;
  public final Level level = new Level(false);
  public final ServerPlayer player = new ServerPlayer(level);

  public TestWorld() {
    try {
      configFolder = Files.createTempDirectory("serverconfig");
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    ModLoader.start(Dist.CLIENT, configFolder, CreateFood.class);
    for (int x = -2; x <= 2; x++) {
      for (int z = -2; z <= 2; z++) level.m_7731_(new BlockPos(x, 0, z), Blocks.f_50069_.m_49966_(), 3);
    }
    player.setPos(0.5, 1, 3.5);
    player.m_146922_(180f);
  }

  public TestWorld hold(ItemStack stack) {
    player.m_21008_(InteractionHand.MAIN_HAND, stack);
    return this;
  }

  public ItemStack held() {
    return player.m_21120_(InteractionHand.MAIN_HAND);
  }

  /** The game's right-click with the main hand on the top of the block at pos. */
  public InteractionResult use(BlockPos pos) {
    return use(pos, InteractionHand.MAIN_HAND);
  }

  public InteractionResult use(BlockPos pos, InteractionHand hand) {
    BlockHitResult hit = new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false);
    return player.gameMode.m_7179_(player, level, player.m_21120_(hand), hand, hit);
  }

  /** The same right-click while sneaking. */
  public InteractionResult sneakUse(BlockPos pos) {
    player.m_20260_(true);
    try {
      return use(pos);
    } finally {
      player.m_20260_(false);
    }
  }

  public BlockState state(BlockPos pos) {
    return level.m_8055_(pos);
  }

  /** The stacks of the item entities in the level. */
  public List<ItemStack> drops() {
    return level.entities.stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_()).toList();
  }

  /** How many of the item the player's 36 slots hold. */
  public int count(net.minecraft.world.item.Item item) {
    return player.m_150109_().f_35974_.stream().filter(s -> s.m_150930_(item)).mapToInt(ItemStack::m_41613_).sum();
  }
}
