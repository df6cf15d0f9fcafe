// Stand-in for Forge 47 (Minecraft 1.20.1), not the game.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import org.jetbrains.annotations.Nullable;

/** The values a mod defines, read from a TOML config once the tracker has loaded it. */
public class ForgeConfigSpec {
  private final List<ConfigValue<?>> values;
  @Nullable
  private CommentedConfig config;

  private ForgeConfigSpec(List<ConfigValue<?>> values) {
    this.values = values;
  }

  /** Loads the spec from the given config; null unloads it, so get() throws again. */
  public void setConfig(@Nullable CommentedConfig config) {
    this.config = config;
  }

  /**
   * Sets every value that is missing, of the wrong type or fails its validator to its default, and
   * writes each value's comment. Returns how many changes were made (0: nothing to save).
   */
  public int correct(CommentedConfig config) {
    int changes = 0;
    for (ConfigValue<?> value : values) {
      if (!value.validator.test(config.get(value.path))) {
        config.set(value.path, value.defaultValue);
        changes++;
      }
      if (value.comment != null && !value.comment.equals(config.getComment(value.path))) {
        config.setComment(value.path, value.comment);
        changes++;
      }
    }
    return changes;
  }

  public static class Builder {
    private final List<ConfigValue<?>> values = new ArrayList<>();
    @Nullable
    private String comment;

    /** The comment of the next value defined. */
    public Builder comment(String comment) {
      this.comment = comment;
      return this;
    }

    public BooleanValue define(String path, boolean defaultValue) {
      return add(new BooleanValue(List.of(path.split("\\.")), defaultValue, comment, o -> o instanceof Boolean));
    }

    public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
      // A list is valid when every element passes the element validator.
      return add(new ConfigValue<List<? extends T>>(List.of(path.split("\\.")), defaultValue, comment,
          o -> o instanceof List<?> list && list.stream().allMatch(elementValidator)));
    }

    public ForgeConfigSpec build() {
      ForgeConfigSpec spec = new ForgeConfigSpec(List.copyOf(values));
      values.forEach(value -> value.spec = spec);
      return spec;
    }

    private <V extends ConfigValue<?>> V add(V value) {
      values.add(value);
      comment = null;
      return value;
    }
  }

  public static class ConfigValue<T> {
    private final List<String> path;
    private final T defaultValue;
    @Nullable
    private final String comment;
    private final Predicate<Object> validator;
    private ForgeConfigSpec spec;

    private ConfigValue(List<String> path, T defaultValue, @Nullable String comment, Predicate<Object> validator) {
      this.path = path;
      this.defaultValue = defaultValue;
      this.comment = comment;
      this.validator = validator;
    }

    /** The loaded value; throws IllegalStateException while the spec is not loaded, as Forge does. */
    public T get() {
      return loaded().get(path);
    }

    /** Changes the loaded config in memory. */
    public void set(T value) {
      loaded().set(path, value);
    }

    private CommentedConfig loaded() {
      if (spec == null || spec.config == null) {
        throw new IllegalStateException("Cannot get config value before config is loaded.");
      }
      return spec.config;
    }
  }

  public static class BooleanValue extends ConfigValue<Boolean> {
    private BooleanValue(List<String> path, Boolean defaultValue, @Nullable String comment, Predicate<Object> validator) {
      super(path, defaultValue, comment, validator);
    }
  }
}
