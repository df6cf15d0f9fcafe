// Stand-in for Forge 47 (Minecraft 1.20.1), not the game.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** An event bus: listeners by event type, called in the order they were added. */
public class IEventBus {
  private final List<Listener<?>> listeners = new ArrayList<>();

  private record Listener<T extends Event>(Class<T> type, Consumer<T> consumer) {
  }

  public <T extends Event> void addListener(Class<T> type, Consumer<T> consumer) {
    listeners.add(new Listener<>(type, consumer));
  }

  /**
   * Adds each @SubscribeEvent method: the static ones of a Class, the instance ones of any other
   * object.
   */
  @SuppressWarnings("unchecked")
  public void register(Object target) {
    boolean isClass = target instanceof Class<?>;
    for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
      if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass) continue;
      addListener((Class<Event>) method.getParameterTypes()[0], event -> {
        try {
          method.invoke(isClass ? null : target, event);
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
        }
      });
    }
  }

  /** Calls every listener of the event's type; true when the event was canceled. */
  @SuppressWarnings("unchecked")
  public boolean post(Event event) {
    for (Listener<?> listener : List.copyOf(listeners)) {
      if (listener.type().isInstance(event)) ((Consumer<Event>) listener.consumer()).accept(event);
    }
    return event.isCanceled();
  }
}
