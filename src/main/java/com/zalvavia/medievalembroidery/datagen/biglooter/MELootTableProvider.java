/*
 * Hooks the mod's block loot tables into the data generator. getTables names the table source and
 * the context type it is checked against, the base provider collects and writes the tables it
 * yields, and validate then checks each one.
 */
package com.zalvavia.medievalembroidery.datagen.biglooter;

import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.LootTables;
import net.minecraft.world.level.storage.loot.ValidationContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

/**
 * Writes the block loot tables of MEBlockLootTables. Only the mod's own tables are checked, not
 * the game's built-in ones.
 */
public class MELootTableProvider extends LootTableProvider {

    public MELootTableProvider(DataGenerator generator) {
        super(generator);
    }

    @Override
    protected List<Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootContextParamSet>> getTables() {
        // MEBlockLootTables::new serves as the supplier, so a new MEBlockLootTables is built each
        // time the supplier is called; it needs a no-argument constructor and must accept the
        // id-and-builder callback.
        return List.of(Pair.of(MEBlockLootTables::new, LootContextParamSets.BLOCK));
    }

    @Override
    protected void validate(Map<ResourceLocation, LootTable> map, ValidationContext context) {
        // Problems are recorded in the context rather than thrown here, and the base run reports
        // what the context collected.
        map.forEach((id, table) -> LootTables.validate(context, id, table));
    }
}
