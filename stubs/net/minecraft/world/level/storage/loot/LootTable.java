// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.level.storage.loot;

import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

/** A loot table as its JSON data file holds it. */
public class LootTable {
    final LootContextParamSet paramSet;
    /** The context parameters the table's conditions use. */
    final Set<String> params;
    private final JsonObject json;

    private LootTable(LootContextParamSet paramSet, Set<String> params, JsonObject json) {
        this.paramSet = paramSet;
        this.params = params;
        this.json = json;
    }

    public JsonObject toJson() {
        return json;
    }

    public static class Builder {
        private final JsonArray pools = new JsonArray();
        private final Set<String> params = new HashSet<>();
        private LootContextParamSet paramSet;

        /** Adds a pool giving one of the item, kept only when the block survives an explosion. */
        public Builder withSingleItemPool(ResourceLocation item) {
            JsonObject entry = new JsonObject();
            entry.addProperty("type", "minecraft:item");
            entry.addProperty("name", item.toString());
            JsonObject condition = new JsonObject();
            condition.addProperty("condition", "minecraft:survives_explosion");
            JsonObject pool = new JsonObject();
            pool.addProperty("rolls", 1.0);
            pool.addProperty("bonus_rolls", 0.0);
            pool.add("entries", new JsonArray());
            pool.getAsJsonArray("entries").add(entry);
            pool.add("conditions", new JsonArray());
            pool.getAsJsonArray("conditions").add(condition);
            pools.add(pool);
            params.add("explosion_radius");
            return this;
        }

        public Builder setParamSet(LootContextParamSet paramSet) {
            this.paramSet = paramSet;
            return this;
        }

        public LootTable build() {
            JsonObject table = new JsonObject();
            table.addProperty("type", paramSet.name);
            table.add("pools", pools);
            return new LootTable(paramSet, params, table);
        }
    }
}
