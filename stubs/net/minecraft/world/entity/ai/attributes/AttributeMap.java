// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/** An entity's attribute instances, made on first use from its type's supplier. */
public class AttributeMap {
    private final AttributeSupplier supplier;
    private final Map<Attribute, AttributeInstance> instances = new HashMap<>();

    public AttributeMap(AttributeSupplier supplier) {
        this.supplier = supplier;
    }

    @Nullable
    public AttributeInstance m_22146_(Attribute attribute) {
        return instances.computeIfAbsent(attribute,
                a -> supplier.m_22246_(a) ? new AttributeInstance(supplier.m_22245_(a)) : null);
    }

    public double m_22181_(Attribute attribute) {
        AttributeInstance instance = instances.get(attribute);
        return instance != null ? instance.m_22135_() : supplier.m_22245_(attribute);
    }
}
