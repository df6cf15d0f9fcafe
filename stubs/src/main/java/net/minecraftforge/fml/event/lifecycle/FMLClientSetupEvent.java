// Stand-in for Forge 47 (Minecraft 1.20.1), not the game.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

/** Fired on the mod bus when a client starts, after registration. */
public class FMLClientSetupEvent extends Event {
  /** Runs work that must happen on the main thread; the stand-in has only that thread. */
  public void enqueueWork(Runnable work) {
    work.run();
  }
}
