// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

/** An event whose listeners are also chosen by a generic type, e.g. RegistryEvent.Register<Block>. */
public class GenericEvent<T> extends Event {
    private final Class<T> type;

    public GenericEvent(Class<T> type) {
        this.type = type;
    }

    public Type getGenericType() {
        return type;
    }
}
