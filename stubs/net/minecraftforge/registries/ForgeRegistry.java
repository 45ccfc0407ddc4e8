// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/**
 * A registry of named values kept in registration order. A value must carry its registry name.
 */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final Class<V> superType;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public ForgeRegistry(Class<V> superType) {
        this.superType = superType;
    }

    @Override
    public void register(V value) {
        ResourceLocation key = ((ForgeRegistryEntry<?>) value).getRegistryName();
        if (key == null) {
            throw new IllegalStateException("Can't register an entry without a registry name: " + value);
        }
        if (entries.containsKey(key)) {
            throw new IllegalStateException("Duplicate registration of " + key);
        }
        entries.put(key, value);
    }

    @Override
    public V getValue(ResourceLocation key) {
        return entries.get(key);
    }

    @Override
    public ResourceLocation getKey(V value) {
        ResourceLocation key = ((ForgeRegistryEntry<?>) value).getRegistryName();
        return key != null && entries.get(key) == value ? key : null;
    }

    @Override
    public Collection<V> getValues() {
        return Collections.unmodifiableCollection(entries.values());
    }

    @Override
    public Class<V> getRegistrySuperType() {
        return superType;
    }
}
