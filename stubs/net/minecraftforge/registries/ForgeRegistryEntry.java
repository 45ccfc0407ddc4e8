// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public abstract class ForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    @SuppressWarnings("unchecked")
    public final V setRegistryName(ResourceLocation name) {
        if (registryName != null) {
            throw new IllegalStateException("Registry name already set: " + registryName + " -> " + name);
        }
        registryName = name;
        return (V) this;
    }

    /**
     * A name without a colon gets no mod-id prefix here, unlike Forge.
     */
    public final V setRegistryName(String name) {
        return setRegistryName(new ResourceLocation(name));
    }

    public final ResourceLocation getRegistryName() {
        return registryName;
    }
}
