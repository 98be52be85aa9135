// Stand-in for the mod loader: an event bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    // Subscribes the @SubscribeEvent instance methods of an object, or the static ones of a Class.
    void register(Object target);

    // Subscribes a listener to the event type it takes; the compiler fills typeHint with an empty T[].
    @SuppressWarnings("unchecked")
    <T extends Event> void addListener(Consumer<T> listener, T... typeHint);

    // Calls each listener of the event's type; true when the event was cancelled.
    boolean post(Event event);
}
