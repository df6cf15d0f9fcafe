// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.network.chat;

/** A piece of text; the stand-in has translatable text only. */
public interface Component {
  ComponentContents m_214077_();

  static MutableComponent m_237115_(String key) {
    return new MutableComponent(new TranslatableContents(key));
  }
}
