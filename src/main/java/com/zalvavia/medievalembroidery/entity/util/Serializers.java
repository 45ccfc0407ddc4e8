package com.zalvavia.medievalembroidery.entity.util;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.syncher.EntityDataSerializer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.DataSerializerEntry;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Serializers {

    /**
     * The wolf, yak and boar read RESOURCE_SERIALIZER when their classes load, so it must be
     * registered before the first of them is created.
     */
    public static final DeferredRegister<DataSerializerEntry> RESOURCE_SERIALIZER_REGISTER = DeferredRegister.create(ForgeRegistries.DATA_SERIALIZERS, "medievalembroidery");

    /**
     * Syncs a ResourceLocation (a texture) as its "namespace:path" string. A ResourceLocation is
     * immutable, so the copy is the same instance.
     */
    public static final RegistryObject<DataSerializerEntry> RESOURCE_SERIALIZER = RESOURCE_SERIALIZER_REGISTER.register("resource_location",
            () -> new DataSerializerEntry(new EntityDataSerializer<ResourceLocation>() {
                @Override
                public void m_6856_(FriendlyByteBuf buf, ResourceLocation value) {
                    buf.m_130085_(value);
                }

                @Override
                public ResourceLocation m_6709_(FriendlyByteBuf buf) {
                    return buf.m_130281_();
                }

                @Override
                public ResourceLocation m_7020_(ResourceLocation value) {
                    return value;
                }
            }));
}
