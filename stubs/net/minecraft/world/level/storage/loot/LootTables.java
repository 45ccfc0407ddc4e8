// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;

public class LootTables {
    /** Reports each context parameter the table's conditions use that its kind does not provide. */
    public static void validate(ValidationContext context, ResourceLocation id, LootTable table) {
        for (String param : table.params) {
            if (!table.paramSet.allowed.contains(param)) {
                context.reportProblem("{" + id + "}: parameter " + param + " is not provided in this context");
            }
        }
    }
}
