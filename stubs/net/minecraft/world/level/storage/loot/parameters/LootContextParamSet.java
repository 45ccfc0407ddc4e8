// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.level.storage.loot.parameters;

import java.util.Set;

/** A kind of loot table (its "type" in the data file) and the context parameters its tables may use. */
public class LootContextParamSet {
    public final String name;
    public final Set<String> allowed;

    public LootContextParamSet(String name, Set<String> allowed) {
        this.name = name;
        this.allowed = allowed;
    }
}
