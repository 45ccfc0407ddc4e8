/*
 * Checks the block loot tables written by a data-generation boot. The loader's output is pointed
 * at a per-class temporary directory before it boots. The test then counts the generated block
 * tables, which must number exactly 125, and parses the table named after each registered
 * MEBlocksDataGen block.
 */
package com.zalvavia.medievalembroidery.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvavia.medievalembroidery.block.MEBlocksDataGen;
import com.zalvavia.medievalembroidery.example.LoaderExample;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LootTableDataGenTest {
    @TempDir
    static Path out;

    @BeforeAll
    static void boot() {
        // Set before boot so the generated files land where the test reads them; JUnit fills a
        // static @TempDir field before any @BeforeAll method runs.
        LoaderExample.dataOutput = out;
        LoaderExample.boot(false, true);
    }

    // One drop-itself table per MEBlocksDataGen block, named by its id, and no other table.
    @Test
    void eachDecorativeBlockDropsItself() throws Exception {
        Path dir = out.resolve("data/medievalembroidery/loot_tables/blocks");
        try (Stream<Path> files = Files.list(dir)) {
            assertEquals(125, files.count());
        }
        for (RegistryObject<Block> block : MEBlocksDataGen.BLOCKS.getEntries()) {
            JsonObject table = JsonParser.parseString(Files.readString(dir.resolve(block.getId().m_135815_() + ".json"))).getAsJsonObject();
            assertEquals("minecraft:block", table.get("type").getAsString());
            assertEquals(1, table.getAsJsonArray("pools").size());
            // Only the first entry of the single pool is checked; its name must equal the registry
            // name of block.get().m_5456_(), so each block drops that item.
            JsonObject entry = table.getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject();
            assertEquals(block.get().m_5456_().getRegistryName().toString(), entry.get("name").getAsString());
        }
    }
}
