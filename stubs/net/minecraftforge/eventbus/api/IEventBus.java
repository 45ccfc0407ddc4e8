// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** Listens for the event type of the consumer's parameter. */
    <T extends Event> void addListener(Consumer<T> consumer);

    /** Listens for a generic event whose generic type is the given class. */
    <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer);

    /** An object: its @SubscribeEvent instance methods; a Class: its @SubscribeEvent static methods. */
    void register(Object target);

    /** Calls every matching listener in order; answers whether the event ended cancelled. */
    boolean post(Event event);
}
