// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.phys.shapes;

/** Who a shape is asked for; the stand-in has only the empty context. */
public interface CollisionContext {
  static CollisionContext m_82749_() {
    return new CollisionContext() {
    };
  }
}
