// Stand-in for Forge 47 (Minecraft 1.20.1), not the game.
package net.minecraftforge.eventbus.api;

/** Base of the events posted on an event bus. */
public class Event {
  private boolean canceled;

  public boolean isCanceled() {
    return canceled;
  }

  public void setCanceled(boolean canceled) {
    this.canceled = canceled;
  }
}
