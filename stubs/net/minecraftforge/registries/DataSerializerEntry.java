// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraftforge.registries;

import net.minecraft.network.syncher.EntityDataSerializer;

public final class DataSerializerEntry extends ForgeRegistryEntry<DataSerializerEntry> {
    private final EntityDataSerializer<?> serializer;

    public DataSerializerEntry(EntityDataSerializer<?> serializer) {
        this.serializer = serializer;
    }

    @SuppressWarnings("rawtypes")
    public EntityDataSerializer getSerializer() {
        return serializer;
    }
}
