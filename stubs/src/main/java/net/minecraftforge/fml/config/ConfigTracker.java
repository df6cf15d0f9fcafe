// Stand-in for Forge 47 (Minecraft 1.20.1), not the game.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

/** The registered configs; loads them from their TOML files and unloads them. */
public class ConfigTracker {
  public static final ConfigTracker INSTANCE = new ConfigTracker();

  // By file name: registering the same file again replaces the earlier config.
  private final Map<String, ModConfig> configs = new LinkedHashMap<>();

  private ConfigTracker() {
  }

  public void trackConfig(ModConfig config) {
    configs.put(config.getFileName(), config);
  }

  /** Opens folder/fileName of each config of the type (created when missing), corrects it, saves it when corrected, and loads it. */
  public void loadConfigs(ModConfig.Type type, Path folder) {
    try {
      Files.createDirectories(folder);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    for (ModConfig config : configs.values()) {
      if (config.getType() != type) continue;
      CommentedFileConfig data = CommentedFileConfig.builder(folder.resolve(config.getFileName()), TomlFormat.instance())
          .sync().preserveInsertionOrder().onFileNotFound(FileNotFoundAction.CREATE_EMPTY).build();
      data.load();
      if (config.getSpec().correct(data) > 0) data.save();
      config.getSpec().setConfig(data);
    }
  }

  /** The configs of the type go back to not loaded, as when a server stops. */
  public void unloadConfigs(ModConfig.Type type) {
    for (ModConfig config : configs.values()) {
      if (config.getType() == type) config.getSpec().setConfig(null);
    }
  }
}
