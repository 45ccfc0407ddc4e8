// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_13040_ = create("f_13040_");
    public static final TagKey<Block> f_13073_ = create("f_13073_");
    public static final TagKey<Block> f_13104_ = create("f_13104_");

    private static TagKey<Block> create(String name) {
        return new TagKey<>("blocks", new ResourceLocation("minecraft", name));
    }
}
