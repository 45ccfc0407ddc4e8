// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

/** A loot table as its JSON data file holds it. */
public class LootTable {
    public static class Builder {
        private final JsonArray pools = new JsonArray();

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
            return this;
        }

        public JsonObject toJson() {
            JsonObject table = new JsonObject();
            table.addProperty("type", "minecraft:block");
            table.add("pools", pools);
            return table;
        }
    }
}
