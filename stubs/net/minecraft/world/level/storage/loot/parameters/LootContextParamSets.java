// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.level.storage.loot.parameters;

import java.util.Set;

public class LootContextParamSets {
    /** Tables of broken blocks. */
    public static final LootContextParamSet BLOCK = new LootContextParamSet("minecraft:block",
            Set.of("block_state", "origin", "tool", "this_entity", "block_entity", "explosion_radius"));
}
