// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.item.crafting;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/** Accepts stacks of the listed items, or of the items in a tag. */
public class Ingredient implements Predicate<ItemStack> {
    private final Item[] items;
    @Nullable
    private final TagKey<Item> tag;

    private Ingredient(Item[] items, @Nullable TagKey<Item> tag) {
        this.items = items;
        this.tag = tag;
    }

    public static Ingredient m_43929_(ItemLike... items) {
        Item[] list = new Item[items.length];
        for (int i = 0; i < items.length; i++) {
            list[i] = items[i].m_5456_();
        }
        return new Ingredient(list, null);
    }

    public static Ingredient m_204132_(TagKey<Item> tag) {
        return new Ingredient(new Item[0], tag);
    }

    @Override
    public boolean test(@Nullable ItemStack stack) {
        // An empty stack never matches here, even when no items are listed; the game's Ingredient
        // with no items matches only an empty stack.
        if (stack == null || stack.m_41619_()) {
            return false;
        }
        if (tag != null) {
            return stack.m_204117_(tag);
        }
        for (Item item : items) {
            if (stack.m_150930_(item)) {
                return true;
            }
        }
        return false;
    }
}
