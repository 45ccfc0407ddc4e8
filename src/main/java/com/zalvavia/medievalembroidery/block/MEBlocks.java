/*
 * Declares the mod's own blocks in one deferred block register, and pairs most of them with a
 * block item through withItem. Flowers and saplings share the plant() properties, while leaves and
 * pots have their own builders. The five pots point at the flowers' registry objects. Block
 * suppliers run only when the block registry event fires, after register has handed BLOCKS to the
 * mod bus.
 */
package com.zalvavia.medievalembroidery.block;

import com.zalvavia.medievalembroidery.block.custom.crystal.CrystalOreBlock;
import com.zalvavia.medievalembroidery.block.custom.decorvox.Shelf;
import com.zalvavia.medievalembroidery.block.custom.placedfood.PlatedFood;
import com.zalvavia.medievalembroidery.block.leaves.base.FruitLeaves;
import com.zalvavia.medievalembroidery.block.pixel_placement.ClosedBook;
import com.zalvavia.medievalembroidery.block.pixel_placement.Cup;
import com.zalvavia.medievalembroidery.block.pixel_placement.Goblet;
import com.zalvavia.medievalembroidery.block.pixel_placement.GroundedSword;
import com.zalvavia.medievalembroidery.block.pixel_placement.HerbJar;
import com.zalvavia.medievalembroidery.block.pixel_placement.LargePotionJar;
import com.zalvavia.medievalembroidery.block.pixel_placement.OpenBook;
import com.zalvavia.medievalembroidery.item.MEItems;
import com.zalvavia.medievalembroidery.world.feature.tree.AppleTreeGrower;
import com.zalvavia.medievalembroidery.world.feature.tree.ApricotTreeGrower;
import com.zalvavia.medievalembroidery.world.feature.tree.LemonTreeGrower;

import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MEBlocks {

    /**
     * Every block here except the flower pots also gets a block item of the same name in
     * MEItems.ITEMS, so it can be held and placed.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "medievalembroidery");

    /**
     * BLOCKS must stay above these fields: static fields initialise top to bottom, and withItem
     * reads BLOCKS while each of them is built.
     */
    public static final RegistryObject<Block> BLUE_DRAGON = withItem("blue_dragon", MEBlocks::flower);
    public static final RegistryObject<Block> VIOLET_DRAGON = withItem("violet_dragon", MEBlocks::flower);
    public static final RegistryObject<Block> PINK_MAGE = withItem("pink_mage", MEBlocks::flower);
    public static final RegistryObject<Block> PURPLE_MAGE = withItem("purple_mage", MEBlocks::flower);
    public static final RegistryObject<Block> FIRE_DAISY = withItem("fire_daisy", MEBlocks::flower);

    /**
     * Each pot becomes reachable from the empty vanilla pot once setup passes it to addPlant.
     */
    public static final RegistryObject<Block> POTTED_BLUE_DRAGON = BLOCKS.register("potted_blue_dragon", () -> pot(BLUE_DRAGON));
    /**
     * Pots go straight to BLOCKS rather than through withItem, so unlike the flowers they get no
     * block item; the flower is passed as its registry object, not as a block.
     */
    public static final RegistryObject<Block> POTTED_VIOLET_DRAGON = BLOCKS.register("potted_violet_dragon", () -> pot(VIOLET_DRAGON));
    public static final RegistryObject<Block> POTTED_PINK_MAGE = BLOCKS.register("potted_pink_mage", () -> pot(PINK_MAGE));
    public static final RegistryObject<Block> POTTED_PURPLE_MAGE = BLOCKS.register("potted_purple_mage", () -> pot(PURPLE_MAGE));
    public static final RegistryObject<Block> POTTED_FIRE_DAISY = BLOCKS.register("potted_fire_daisy", () -> pot(FIRE_DAISY));

    /**
     * Shelf and PlatedFood are built through no-argument constructors, so they set their own
     * properties.
     */
    public static final RegistryObject<Block> SHELF = withItem("shelf", Shelf::new);
    public static final RegistryObject<Block> PLATED_FOOD = withItem("plated_food", PlatedFood::new);

    public static final RegistryObject<Block> CLOSED_BOOK = withItem("closed_book", ClosedBook::new);
    public static final RegistryObject<Block> OPEN_BOOK = withItem("open_book", OpenBook::new);
    /**
     * Cup and GroundedSword take their properties from here, each with its own material; the other
     * props set theirs inside their constructors.
     */
    public static final RegistryObject<Block> CUP = withItem("cup", () -> new Cup(BlockBehaviour.Properties.m_60939_(Material.f_76320_)));
    public static final RegistryObject<Block> GOBLET = withItem("goblet", Goblet::new);
    public static final RegistryObject<Block> HERB_JAR = withItem("herb_jar", HerbJar::new);
    public static final RegistryObject<Block> LARGE_POTION_JAR = withItem("large_potion_jar", LargePotionJar::new);
    public static final RegistryObject<Block> GROUNDED_SWORD = withItem("grounded_sword", () -> new GroundedSword(BlockBehaviour.Properties.m_60939_(Material.f_76279_)));

    /**
     * The colour is an RGB int, turned into the tint of the ore's dust.
     */
    public static final RegistryObject<Block> CRYSTAL_ORE = withItem("crystal_ore", () -> new CrystalOreBlock(0x9955FF));

    /**
     * The three leaves differ only in name, since each comes from the same leaves() builder.
     */
    public static final RegistryObject<Block> APPLE_LEAVES = withItem("apple_leaves", MEBlocks::leaves);
    public static final RegistryObject<Block> LEMON_LEAVES = withItem("lemon_leaves", MEBlocks::leaves);
    public static final RegistryObject<Block> APRICOT_LEAVES = withItem("apricot_leaves", MEBlocks::leaves);

    /**
     * Each grower answers its tree of ModConfigFeatures, which places the matching leaves above.
     */
    public static final RegistryObject<Block> APPLE_SAPLING = withItem("apple_sapling", () -> new SaplingBlock(new AppleTreeGrower(), plant().m_60977_()));
    /**
     * Saplings add m_60977_ on top of plant(); since plant() returns fresh properties on each
     * call, the flowers do not get it.
     */
    public static final RegistryObject<Block> LEMON_SAPLING = withItem("lemon_sapling", () -> new SaplingBlock(new LemonTreeGrower(), plant().m_60977_()));
    public static final RegistryObject<Block> APRICOT_SAPLING = withItem("apricot_sapling", () -> new SaplingBlock(new ApricotTreeGrower(), plant().m_60977_()));

    /**
     * Each call starts a new Properties from m_60939_, so chaining on one result leaves the others
     * untouched.
     */
    private static BlockBehaviour.Properties plant() {
        return BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60910_().m_60966_();
    }

    /**
     * All five flowers share this effect and duration and the same plant properties.
     */
    private static Block flower() {
        return new FlowerBlock(MobEffects.REGENERATION, 8, plant());
    }

    /**
     * The empty pot is reached lazily through Blocks.f_50276_ and cast, which throws
     * ClassCastException if that block is not a FlowerPotBlock.
     */
    private static Block pot(Supplier<? extends Block> flower) {
        return new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.f_50276_, flower, BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60955_());
    }

    private static Block leaves() {
        return new FruitLeaves(BlockBehaviour.Properties.m_60939_(Material.f_76274_).m_60978_(0.2F).m_60955_());
    }

    /**
     * The block item gets the same name and the RegistryObject rather than the block, because the
     * block itself is only built later when the registry event fires.
     */
    private static <T extends Block> RegistryObject<T> withItem(String name, Supplier<T> block) {
        RegistryObject<T> object = BLOCKS.register(name, block);
        MEItems.blockItem(name, object);
        return object;
    }

    /**
     * Must receive the mod event bus during construction, or none of the blocks above is
     * registered.
     */
    public static void register(IEventBus eventBus) {
        // Call this once, because a DeferredRegister can be attached to only one event bus.
        BLOCKS.register(eventBus);
    }
}
