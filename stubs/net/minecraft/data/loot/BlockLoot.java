// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The loot tables of blocks: addTables makes one per block; each known block (air has none) must
 * get exactly one, and no table may be made for a block that is not known.
 */
public abstract class BlockLoot implements Consumer<BiConsumer<ResourceLocation, LootTable.Builder>> {
    private final Map<ResourceLocation, LootTable.Builder> map = new HashMap<>();

    protected abstract void addTables();

    protected Iterable<Block> getKnownBlocks() {
        return ForgeRegistries.BLOCKS.getValues();
    }

    @Override
    public void accept(BiConsumer<ResourceLocation, LootTable.Builder> out) {
        addTables();
        Set<ResourceLocation> done = new HashSet<>();
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = lootTable(block);
            if (!block.m_49966_().isAir() && done.add(id)) {
                LootTable.Builder table = map.remove(id);
                if (table == null) {
                    throw new IllegalStateException(String.format("Missing loottable '%s' for '%s'", id, block.getRegistryName()));
                }
                out.accept(id, table);
            }
        }
        if (!map.isEmpty()) {
            throw new IllegalStateException("Created block loot tables for non-blocks: " + map.keySet());
        }
    }

    /** The block drops its own item. */
    protected void m_124288_(Block block) {
        map.put(lootTable(block), new LootTable.Builder().withSingleItemPool(block.m_5456_().getRegistryName()));
    }

    private static ResourceLocation lootTable(Block block) {
        ResourceLocation name = block.getRegistryName();
        return new ResourceLocation(name.m_135827_(), "blocks/" + name.m_135815_());
    }
}
