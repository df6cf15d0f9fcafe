// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.network.chat;

/** Text shown through the language file by its key. */
public class TranslatableContents implements ComponentContents {
  private final String key;

  public TranslatableContents(String key) {
    this.key = key;
  }

  public String m_237508_() {
    return key;
  }

  @Override
  public String toString() {
    return "translation{key='" + key + "'}";
  }
}
