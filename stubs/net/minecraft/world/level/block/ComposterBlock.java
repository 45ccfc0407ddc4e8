// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.ItemLike;

public class ComposterBlock {
    /** The chance that composting an item raises the composter's level, by item. */
    public static final Map<ItemLike, Float> f_51914_ = new HashMap<>();
}
