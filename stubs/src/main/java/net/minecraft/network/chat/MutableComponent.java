// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.network.chat;

/**
 * No style or siblings, unlike Minecraft's.
 */
public class MutableComponent implements Component {
  private final ComponentContents contents;

  public MutableComponent(ComponentContents contents) {
    this.contents = contents;
  }

  @Override
  public ComponentContents m_214077_() {
    return contents;
  }

  @Override
  public String toString() {
    return contents.toString();
  }
}
