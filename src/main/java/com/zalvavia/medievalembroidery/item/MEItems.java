/*
 * Registers the mod's items in one Forge deferred register: plain ingredients, simple foods, three
 * drinks that each carry a potion effect, two custom items, and block items added from outside
 * through blockItem. Each field holds a RegistryObject whose supplier builds the Item only when
 * the registry event runs, so the items exist only after register has attached ITEMS to the mod
 * event bus and that event has fired.
 */
package com.zalvavia.medievalembroidery.item;

import com.zalvavia.medievalembroidery.item.custom.GrimoireItem;
import com.zalvavia.medievalembroidery.item.custom.JuiceItem;
import com.zalvavia.medievalembroidery.item.custom.MEAlcoholItem;
import com.zalvavia.medievalembroidery.item.custom.MortarAndPestleItem;
import com.zalvavia.medievalembroidery.item.custom.TeaItem;

import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MEItems {

    /**
     * Also holds the block items of MEBlocks and MEBlocksDataGen, added through blockItem.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "medievalembroidery");

    // Spores and seeds: compostable at 0.4 (see MedievalEmbroideryMain.setup).
    public static final RegistryObject<Item> BLEWIT_SPORES = item("blewit_spores");
    /**
     * ITEMS must stay declared above every field that calls item or food, because static fields
     * initialise top to bottom and it would still be null at these calls.
     */
    public static final RegistryObject<Item> HONEY_SPORES = item("honey_spores");
    public static final RegistryObject<Item> KING_SPORES = item("king_spores");
    public static final RegistryObject<Item> MATSUTAKE_SPORES = item("matsutake_spores");
    public static final RegistryObject<Item> PORCINI_SPORES = item("porcini_spores");
    public static final RegistryObject<Item> OYSTER_SPORES = item("oyster_spores");
    public static final RegistryObject<Item> YELLOWFOOT_SPORES = item("yellowfoot_spores");
    public static final RegistryObject<Item> WOODSCHICKEN_SPORES = item("woodschicken_spores");
    public static final RegistryObject<Item> LEMON_SEED = item("lemon_seed");
    public static final RegistryObject<Item> APRICOT_PIT = item("apricot_pit");
    public static final RegistryObject<Item> APPLE_SEED = item("apple_seed");

    // Harvested mushrooms, herbs and berries: compostable at 0.6.
    public static final RegistryObject<Item> BLEWIT = item("blewit");
    public static final RegistryObject<Item> HONEY = item("honey");
    public static final RegistryObject<Item> KING = item("king");
    public static final RegistryObject<Item> MATSUTAKE = item("matsutake");
    public static final RegistryObject<Item> PORCINI = item("porcini");
    public static final RegistryObject<Item> OYSTER = item("oyster");
    public static final RegistryObject<Item> YELLOWFOOT = item("yellowfoot");
    public static final RegistryObject<Item> WOODSCHICKEN = item("woodschicken");
    public static final RegistryObject<Item> HENVEN = item("henven");
    public static final RegistryObject<Item> BRUTEFLOWER = item("bruteflower");
    public static final RegistryObject<Item> CACHEN = item("cachen");
    public static final RegistryObject<Item> CANNAAN = item("cannaan");
    public static final RegistryObject<Item> DRAGONEYE = item("dragoneye");
    public static final RegistryObject<Item> FAIRYFLOWER = item("fairyflower");
    public static final RegistryObject<Item> GRANGIN = item("grangin");
    public static final RegistryObject<Item> LADYRIVER = item("ladyriver");
    public static final RegistryObject<Item> SPRINNAN = item("sprinnan");
    public static final RegistryObject<Item> VIRENNES = item("virennes");

    /**
     * The five berries are listed in the data tag medievalembroidery:berries (METags.Items.BERRIES),
     * the raven's food.
     */
    public static final RegistryObject<Item> BILBERRY = food("bilberry", 2, 0.1F);
    public static final RegistryObject<Item> COWBERRY = food("cowberry", 2, 0.1F);
    public static final RegistryObject<Item> ELDERBERRY = food("elderberry", 2, 0.1F);
    public static final RegistryObject<Item> HAWTHORNBERRY = food("hawthornberry", 2, 0.1F);
    public static final RegistryObject<Item> REDCURRANT = food("redcurrant", 2, 0.1F);

    /**
     * The dire wolf's food: it heals by the nutrition given here.
     */
    public static final RegistryObject<Item> YAK = food("yak", 4, 0.3F);
    /**
     * Elk carries the same 4 and 0.3 as yak; both pass twice the berries' nutrition of 2 and three
     * times their saturation value of 0.1.
     */
    public static final RegistryObject<Item> ELK = food("elk", 4, 0.3F);

    /**
     * Drinks: each applies a fresh copy of its effect when finished.
     */
    public static final RegistryObject<Item> JUICE = ITEMS.register("juice", () -> new JuiceItem(new MobEffectInstance(MobEffects.REGENERATION, 200)));
    /**
     * Like JUICE, the tea's 200 is a duration in ticks, ten seconds at 20 ticks per second, and
     * the amplifier stays 0 because only the effect and the duration are given.
     */
    public static final RegistryObject<Item> TEA = ITEMS.register("tea", () -> new TeaItem(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 200)));
    /**
     * These three lines are the only place in this class where the drinks' effects and lengths are
     * chosen; each instance is built inside its supplier and handed to the drink's constructor.
     */
    public static final RegistryObject<Item> ALCOHOL = ITEMS.register("alcohol", () -> new MEAlcoholItem(new MobEffectInstance(MobEffects.CONFUSION, 200)));

    /**
     * These two pass bare properties to their own item classes, unlike the helpers below, which
     * build plain Item instances.
     */
    public static final RegistryObject<Item> MORTAR_AND_PESTLE = ITEMS.register("mortar_and_pestle", () -> new MortarAndPestleItem(new Item.Properties()));
    public static final RegistryObject<Item> GRIMOIRE = ITEMS.register("grimoire", () -> new GrimoireItem(new Item.Properties()));

    /**
     * Shared by every plain ingredient: the registry name becomes medievalembroidery:<name>, and
     * the item gets default properties only.
     */
    private static RegistryObject<Item> item(String name) {
        return ITEMS.register(name, () -> new Item(new Item.Properties()));
    }

    /**
     * For example, food("bilberry", 2, 0.1F) registers medievalembroidery:bilberry carrying those
     * two values. The FoodProperties are built inside the supplier, so each call of the supplier
     * makes a new set.
     */
    private static RegistryObject<Item> food(String name, int nutrition, float saturation) {
        return ITEMS.register(name, () -> new Item(new Item.Properties()
                .m_41489_(new FoodProperties.Builder().m_38760_(nutrition).m_38758_(saturation).m_38767_())));
    }

    /**
     * Registers the item of a block under the block's name. The item is built in the item
     * registry event, which the host fires after the block one, so the block is there by then.
     */
    public static void blockItem(String name, Supplier<? extends Block> block) {
        // block.get() runs inside the supplier, not at call time, so blockItem may be called while
        // the block is still an unfilled RegistryObject.
        ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    /**
     * Must receive the mod event bus during construction, or none of the items above is
     * registered.
     */
    public static void register(IEventBus eventBus) {
        // Every blockItem call has to happen before the item registry event fires, after which the
        // deferred register accepts no new entries.
        ITEMS.register(eventBus);
    }
}
