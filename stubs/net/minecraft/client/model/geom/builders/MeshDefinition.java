// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.client.model.geom.builders;

import java.util.List;

public class MeshDefinition {
    private final PartDefinition root = new PartDefinition(List.of());

    public PartDefinition m_171576_() {
        return root;
    }
}
