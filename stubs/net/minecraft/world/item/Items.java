// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Vanilla items, each registered as minecraft:<name>. A field whose vanilla name is not known here
 * uses its field name as the path.
 */
public class Items {
    public static final Item f_41852_ = reg("air", new Item(new Item.Properties()));
    /**
     * Unlike the game, the chest here is a plain item rather than a block item that places a
     * chest.
     */
    public static final Item f_42009_ = reg("chest", new Item(new Item.Properties()));
    public static final Item f_42405_ = reg("wheat", new Item(new Item.Properties()));
    public static final Item f_42404_ = reg("wheat_seeds", new BlockItem(Blocks.WHEAT, new Item.Properties()));
    /**
     * Melon, pumpkin and beetroot seeds are plain items here, while in the game each is a block
     * item that plants its crop.
     */
    public static final Item f_42578_ = reg("melon_seeds", new Item(new Item.Properties()));
    public static final Item f_42577_ = reg("pumpkin_seeds", new Item(new Item.Properties()));
    public static final Item f_42733_ = reg("beetroot_seeds", new Item(new Item.Properties()));
    public static final Item f_42619_ = reg("carrot", food(3, 0.6F));
    public static final Item f_42620_ = reg("potato", food(1, 0.3F));
    public static final Item f_42732_ = reg("beetroot", food(1, 0.6F));
    public static final Item f_42501_ = reg("sugar", new Item(new Item.Properties()));
    public static final Item f_42590_ = reg("glass_bottle", new Item(new Item.Properties()));
    public static final Item f_42450_ = reg("saddle", new SaddleItem(new Item.Properties().m_41487_(1)));
    public static final Item f_42684_ = reg("carrot_on_a_stick", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42780_ = reg("f_42780_", new Item(new Item.Properties()));
    public static final Item f_42521_ = reg("f_42521_", new Item(new Item.Properties()));
    public static final Item f_42279_ = reg("f_42279_", new Item(new Item.Properties()));
    public static final Item f_42581_ = reg("f_42581_", new Item(new Item.Properties()));
    public static final Item f_42585_ = reg("f_42585_", new Item(new Item.Properties()));
    public static final Item f_41940_ = reg("f_41940_", new Item(new Item.Properties()));
    public static final Item f_41950_ = reg("f_41950_", new Item(new Item.Properties()));
    public static final Item f_41941_ = reg("f_41941_", new Item(new Item.Properties()));

    private static Item food(int nutrition, float saturation) {
        return new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(nutrition).m_38758_(saturation).m_38767_()));
    }

    private static Item reg(String name, Item item) {
        ForgeRegistries.ITEMS.register(item.setRegistryName(new ResourceLocation("minecraft", name)));
        return item;
    }
}
