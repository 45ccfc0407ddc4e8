// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.network.syncher;

import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.network.FriendlyByteBuf;

public class EntityDataSerializers {
    public static final EntityDataSerializer<Boolean> f_135035_ = of(FriendlyByteBuf::writeBoolean, FriendlyByteBuf::readBoolean);
    public static final EntityDataSerializer<Integer> f_135028_ = of(FriendlyByteBuf::writeInt, FriendlyByteBuf::readInt);

    /** A serializer of an immutable value, so a copy is the value itself. */
    private static <T> EntityDataSerializer<T> of(BiConsumer<FriendlyByteBuf, T> writer, Function<FriendlyByteBuf, T> reader) {
        return new EntityDataSerializer<T>() {
            public void m_6856_(FriendlyByteBuf buf, T value) {
                writer.accept(buf, value);
            }

            public T m_6709_(FriendlyByteBuf buf) {
                return reader.apply(buf);
            }

            public T m_7020_(T value) {
                return value;
            }
        };
    }
}
