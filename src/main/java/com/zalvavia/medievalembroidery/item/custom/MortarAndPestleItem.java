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
     * Built from the stack given, not from a fresh one.
     */
    public ItemStack getContainerItem(ItemStack itemStack) {
        return itemStack.m_41777_();
    }
}
