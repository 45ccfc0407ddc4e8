// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.entity.ai.attributes;

/** An entity's attribute values, from its type's supplier. */
public class AttributeMap {
    private final AttributeSupplier supplier;

    public AttributeMap(AttributeSupplier supplier) {
        this.supplier = supplier;
    }

    public double m_22181_(Attribute attribute) {
        return supplier.m_22245_(attribute);
    }
}
