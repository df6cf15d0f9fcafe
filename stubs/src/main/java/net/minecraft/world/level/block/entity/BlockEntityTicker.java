// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.level.block.entity;

/** What a block entity does each tick; no block of the mod has one. */
public interface BlockEntityTicker<T extends BlockEntity> {
}
