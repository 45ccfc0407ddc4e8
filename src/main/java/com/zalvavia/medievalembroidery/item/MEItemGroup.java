package com.zalvavia.medievalembroidery.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class MEItemGroup {

    /**
     * The drinks' tab. Its icon is built on first display, after the items are registered.
     */
    public static final CreativeModeTab FOOD_GROUP = new CreativeModeTab("medievalembroidery_food") {
        @Override
        public ItemStack m_6976_() {
            return new ItemStack(MEItems.JUICE.get());
        }
    };
}
