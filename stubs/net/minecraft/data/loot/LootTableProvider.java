// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.data.loot;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import com.google.gson.GsonBuilder;
import com.mojang.datafixers.util.Pair;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.HashCache;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.LootTables;
import net.minecraft.world.level.storage.loot.ValidationContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

/**
 * Runs each loot table set of getTables, gives its tables the set's kind, validates them all and
 * writes every table to data/<namespace>/loot_tables/<path>.json under the generator's output folder.
 */
public class LootTableProvider implements DataProvider {
    private final DataGenerator generator;

    public LootTableProvider(DataGenerator generator) {
        this.generator = generator;
    }

    /** The table sets to run (a mod's provider names its own; the game's are not here). */
    protected List<Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootContextParamSet>> getTables() {
        return List.of();
    }

    protected void validate(Map<ResourceLocation, LootTable> map, ValidationContext context) {
        map.forEach((id, table) -> LootTables.validate(context, id, table));
    }

    @Override
    public void run(HashCache cache) throws IOException {
        Map<ResourceLocation, LootTable> tables = new LinkedHashMap<>();
        for (Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootContextParamSet> set : getTables()) {
            set.getFirst().get().accept((id, table) -> {
                if (tables.put(id, table.setParamSet(set.getSecond()).build()) != null) {
                    throw new IllegalStateException("Duplicate loot table " + id);
                }
            });
        }
        ValidationContext context = new ValidationContext();
        validate(tables, context);
        if (!context.getProblems().isEmpty()) {
            throw new IllegalStateException("Failed to validate loot tables: " + context.getProblems());
        }
        for (Map.Entry<ResourceLocation, LootTable> e : tables.entrySet()) {
            Path file = generator.getOutputFolder().resolve("data/" + e.getKey().m_135827_() + "/loot_tables/" + e.getKey().m_135815_() + ".json");
            Files.createDirectories(file.getParent());
            Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(e.getValue().toJson()));
        }
    }
}
