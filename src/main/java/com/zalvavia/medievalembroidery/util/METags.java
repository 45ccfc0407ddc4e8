/*
 * Declares the item tag key medievalembroidery:berries inside a nested Items holder, so code can
 * check items against the tag's data file.
 */
package com.zalvavia.medievalembroidery.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class METags {

    public static class Items {
        /**
         * Filled from data/medievalembroidery/tags/items/berries.json: the five berries of MEItems.
         */
        public static final TagKey<Item> BERRIES = ItemTags.create(new ResourceLocation("medievalembroidery", "berries"));
    }
}
