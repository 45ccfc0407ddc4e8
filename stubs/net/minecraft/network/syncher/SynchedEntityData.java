// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;

/**
 * An entity's synced values by accessor id. Setting a changed value tells the entity through
 * m_7350_; pack and assignValues carry all values through a byte buffer to the other side's entity.
 */
public class SynchedEntityData {
    private static final Map<Class<?>, Integer> LAST_IDS = new HashMap<>();
    private final Entity entity;
    private final Map<Integer, Item<?>> items = new TreeMap<>();

    public SynchedEntityData(Entity entity) {
        this.entity = entity;
    }

    /** Ids continue from the last one given to the class or its nearest superclass that has one. */
    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> clazz, EntityDataSerializer<T> serializer) {
        int last = -1;
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            if (LAST_IDS.containsKey(c)) {
                last = LAST_IDS.get(c);
                break;
            }
        }
        LAST_IDS.put(clazz, last + 1);
        return new EntityDataAccessor<>(last + 1, serializer);
    }

    public <T> void m_135372_(EntityDataAccessor<T> accessor, T value) {
        if (items.containsKey(accessor.m_135015_())) {
            throw new IllegalArgumentException("Duplicate id value for " + accessor.m_135015_() + "!");
        }
        items.put(accessor.m_135015_(), new Item<>(accessor, value));
    }

    private Item<?> item(int id) {
        Item<?> item = items.get(id);
        if (item == null) {
            throw new IllegalArgumentException("Unknown synced data id " + id + " for " + entity.getClass().getSimpleName());
        }
        return item;
    }

    @SuppressWarnings("unchecked")
    private <T> Item<T> item(EntityDataAccessor<T> accessor) {
        return (Item<T>) item(accessor.m_135015_());
    }

    public <T> T m_135370_(EntityDataAccessor<T> accessor) {
        return item(accessor).value;
    }

    public <T> void m_135381_(EntityDataAccessor<T> accessor, T value) {
        Item<T> item = item(accessor);
        if (!value.equals(item.value)) {
            item.value = item.accessor.m_135016_().m_7020_(value);
            entity.m_7350_(accessor);
        }
    }

    /** Writes every value (count, then id and value) with its serializer. */
    public void pack(FriendlyByteBuf buf) {
        buf.writeInt(items.size());
        for (Item<?> item : items.values()) {
            buf.writeInt(item.accessor.m_135015_());
            item.write(buf);
        }
    }

    /** Reads what pack wrote and sets each value on this side. */
    public void assignValues(FriendlyByteBuf buf) {
        for (int n = buf.readInt(); n > 0; n--) {
            item(buf.readInt()).read(buf, this);
        }
    }

    private static final class Item<T> {
        final EntityDataAccessor<T> accessor;
        T value;

        Item(EntityDataAccessor<T> accessor, T value) {
            this.accessor = accessor;
            this.value = value;
        }

        void write(FriendlyByteBuf buf) {
            accessor.m_135016_().m_6856_(buf, value);
        }

        void read(FriendlyByteBuf buf, SynchedEntityData data) {
            data.m_135381_(accessor, accessor.m_135016_().m_6709_(buf));
        }
    }
}
