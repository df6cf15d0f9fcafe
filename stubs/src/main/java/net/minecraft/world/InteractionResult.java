// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world;

public enum InteractionResult {
  SUCCESS, CONSUME, PASS, FAIL;

  public boolean m_19077_() {
    return this == SUCCESS || this == CONSUME;
  }

  /** SUCCESS on the client, CONSUME on the server. */
  public static InteractionResult m_19078_(boolean isClientSide) {
    return isClientSide ? SUCCESS : CONSUME;
  }
}
