// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.tags;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

/** The vanilla block tags the code reads, holding those of their vanilla blocks that the stand-in has. */
public class BlockTags {
    public static final TagKey<Block> f_13040_ = create("f_13040_");
    public static final TagKey<Block> f_13073_ = create("f_13073_", "minecraft:wheat");
    public static final TagKey<Block> f_13104_ = create("f_13104_");

    private static TagKey<Block> create(String name, String... blocks) {
        TagKey<Block> tag = new TagKey<>("blocks", new ResourceLocation("minecraft", name));
        TagKey.VANILLA.put(tag.location(), Stream.of(blocks).map(ResourceLocation::new).collect(Collectors.toSet()));
        return tag;
    }
}
