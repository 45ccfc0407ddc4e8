package com.zalvavia.medievalembroidery.item.custom;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class MortarAndPestleItem extends Item {

    public MortarAndPestleItem(Properties properties) {
        super(properties);
    }

    /**
     * Answers true for every stack, whatever its state.
     */
    public boolean hasContainerItem(ItemStack itemStack) {
        return true;
    }

    /**
     * One fresh mortar and pestle comes back for the one that the craft used.
     */
    public ItemStack getContainerItem(ItemStack itemStack) {
        return new ItemStack(this);
    }
}
