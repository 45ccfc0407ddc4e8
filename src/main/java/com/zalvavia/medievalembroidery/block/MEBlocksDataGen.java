/*
 * Declares the decorative blocks in a second deferred block register under the same mod id as
 * MEBlocks: three plain blocks, ten glass and pane pairs, and seventeen brick colours in six
 * shapes each, 125 blocks in all. Every entry goes through add, which registers the supplier and
 * its block item together; block, stairs and slab only choose what add builds. Stairs hold their
 * base block's registry object and read its state through a supplier, so a base has to be declared
 * before its stairs.
 */
package com.zalvavia.medievalembroidery.block;

import com.zalvavia.medievalembroidery.item.MEItems;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.GlassBlock;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The decorative blocks that data generation gives a self-dropping loot table. Each also gets a
 * block item of the same name in MEItems.ITEMS.
 */
public class MEBlocksDataGen {

    /**
     * Writes to the same block registry and namespace as MEBlocks.BLOCKS, so a name used in both
     * would clash; this register also needs its own register call on the mod bus.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "medievalembroidery");

    /**
     * The tables and the fairy body are plain full blocks with no behaviour beyond Block's, built
     * from a single material.
     */
    public static final RegistryObject<Block> MED_TAVERNTABLE = block("med_taverntable", Material.f_76320_);
    public static final RegistryObject<Block> SML_TAVERNTABLE = block("sml_taverntable", Material.f_76320_);
    public static final RegistryObject<Block> FAIRY_BODY = block("fairy_body", Material.f_76320_);

    /**
     * Framed glass and panes 1 to 10 differ only in name (and so in their art).
     */
    public static final RegistryObject<Block> FRAMED_GLASS_1 = add("framed_glass_1", () -> new GlassBlock(glass())),
            FRAMED_GLASS_PANE_1 = add("framed_glass_pane_1", () -> new IronBarsBlock(glass()));
    /**
     * Each statement declares a full glass block and then its pane: the glass is a GlassBlock and
     * the pane an IronBarsBlock, both built from glass().
     */
    public static final RegistryObject<Block> FRAMED_GLASS_2 = add("framed_glass_2", () -> new GlassBlock(glass())),
            FRAMED_GLASS_PANE_2 = add("framed_glass_pane_2", () -> new IronBarsBlock(glass()));
    public static final RegistryObject<Block> FRAMED_GLASS_3 = add("framed_glass_3", () -> new GlassBlock(glass())),
            FRAMED_GLASS_PANE_3 = add("framed_glass_pane_3", () -> new IronBarsBlock(glass()));
    public static final RegistryObject<Block> FRAMED_GLASS_4 = add("framed_glass_4", () -> new GlassBlock(glass())),
            FRAMED_GLASS_PANE_4 = add("framed_glass_pane_4", () -> new IronBarsBlock(glass()));
    public static final RegistryObject<Block> FRAMED_GLASS_5 = add("framed_glass_5", () -> new GlassBlock(glass())),
            FRAMED_GLASS_PANE_5 = add("framed_glass_pane_5", () -> new IronBarsBlock(glass()));
    public static final RegistryObject<Block> FRAMED_GLASS_6 = add("framed_glass_6", () -> new GlassBlock(glass())),
            FRAMED_GLASS_PANE_6 = add("framed_glass_pane_6", () -> new IronBarsBlock(glass()));
    public static final RegistryObject<Block> FRAMED_GLASS_7 = add("framed_glass_7", () -> new GlassBlock(glass())),
            FRAMED_GLASS_PANE_7 = add("framed_glass_pane_7", () -> new IronBarsBlock(glass()));
    public static final RegistryObject<Block> FRAMED_GLASS_8 = add("framed_glass_8", () -> new GlassBlock(glass())),
            FRAMED_GLASS_PANE_8 = add("framed_glass_pane_8", () -> new IronBarsBlock(glass()));
    public static final RegistryObject<Block> FRAMED_GLASS_9 = add("framed_glass_9", () -> new GlassBlock(glass())),
            FRAMED_GLASS_PANE_9 = add("framed_glass_pane_9", () -> new IronBarsBlock(glass()));
    public static final RegistryObject<Block> FRAMED_GLASS_10 = add("framed_glass_10", () -> new GlassBlock(glass())),
            FRAMED_GLASS_PANE_10 = add("framed_glass_pane_10", () -> new IronBarsBlock(glass()));

    /**
     * Seventeen brick colours, each plain and mossy, as full blocks, stairs and slabs. The stairs
     * take their look from the full block of the same colour and moss.
     */
    public static final RegistryObject<Block> BEIGE_BRICKS = block("beige_bricks", Material.f_76278_), BEIGE_BRICKS_MOSSY = block("beige_bricks_mossy", Material.f_76278_),
            BEIGE_BRICKS_STAIRS = stairs("beige_bricks_stairs", BEIGE_BRICKS), BEIGE_BRICKS_STAIRS_MOSSY = stairs("beige_bricks_stairs_mossy", BEIGE_BRICKS_MOSSY),
            BEIGE_BRICKS_SLAB = slab("beige_bricks_slab"), BEIGE_BRICKS_SLAB_MOSSY = slab("beige_bricks_slab_mossy");
    /**
     * Declarators in one statement initialise left to right, so BLACK_BRICKS is already set when
     * stairs reads it; naming a field before its own declarator would not compile.
     */
    public static final RegistryObject<Block> BLACK_BRICKS = block("black_bricks", Material.f_76278_), BLACK_BRICKS_MOSSY = block("black_bricks_mossy", Material.f_76278_),
            BLACK_BRICKS_STAIRS = stairs("black_bricks_stairs", BLACK_BRICKS), BLACK_BRICKS_STAIRS_MOSSY = stairs("black_bricks_stairs_mossy", BLACK_BRICKS_MOSSY),
            BLACK_BRICKS_SLAB = slab("black_bricks_slab"), BLACK_BRICKS_SLAB_MOSSY = slab("black_bricks_slab_mossy");
    /**
     * Slabs take no base block, so nothing in code ties BLUE_BRICKS_SLAB to BLUE_BRICKS except its
     * name.
     */
    public static final RegistryObject<Block> BLUE_BRICKS = block("blue_bricks", Material.f_76278_), BLUE_BRICKS_MOSSY = block("blue_bricks_mossy", Material.f_76278_),
            BLUE_BRICKS_STAIRS = stairs("blue_bricks_stairs", BLUE_BRICKS), BLUE_BRICKS_STAIRS_MOSSY = stairs("blue_bricks_stairs_mossy", BLUE_BRICKS_MOSSY),
            BLUE_BRICKS_SLAB = slab("blue_bricks_slab"), BLUE_BRICKS_SLAB_MOSSY = slab("blue_bricks_slab_mossy");
    /**
     * Full blocks use the material passed here, while stairs and slab fix the same material inside
     * their builders, so changing the brick material means changing those builders as well.
     */
    public static final RegistryObject<Block> BROWN_BRICKS = block("brown_bricks", Material.f_76278_), BROWN_BRICKS_MOSSY = block("brown_bricks_mossy", Material.f_76278_),
            BROWN_BRICKS_STAIRS = stairs("brown_bricks_stairs", BROWN_BRICKS), BROWN_BRICKS_STAIRS_MOSSY = stairs("brown_bricks_stairs_mossy", BROWN_BRICKS_MOSSY),
            BROWN_BRICKS_SLAB = slab("brown_bricks_slab"), BROWN_BRICKS_SLAB_MOSSY = slab("brown_bricks_slab_mossy");
    /**
     * The mossy stairs take their state from the mossy full block, e.g. FADED_BRICKS_STAIRS_MOSSY
     * from FADED_BRICKS_MOSSY rather than from FADED_BRICKS.
     */
    public static final RegistryObject<Block> FADED_BRICKS = block("faded_bricks", Material.f_76278_), FADED_BRICKS_MOSSY = block("faded_bricks_mossy", Material.f_76278_),
            FADED_BRICKS_STAIRS = stairs("faded_bricks_stairs", FADED_BRICKS), FADED_BRICKS_STAIRS_MOSSY = stairs("faded_bricks_stairs_mossy", FADED_BRICKS_MOSSY),
            FADED_BRICKS_SLAB = slab("faded_bricks_slab"), FADED_BRICKS_SLAB_MOSSY = slab("faded_bricks_slab_mossy");
    public static final RegistryObject<Block> GREEN_BRICKS = block("green_bricks", Material.f_76278_), GREEN_BRICKS_MOSSY = block("green_bricks_mossy", Material.f_76278_),
            GREEN_BRICKS_STAIRS = stairs("green_bricks_stairs", GREEN_BRICKS), GREEN_BRICKS_STAIRS_MOSSY = stairs("green_bricks_stairs_mossy", GREEN_BRICKS_MOSSY),
            GREEN_BRICKS_SLAB = slab("green_bricks_slab"), GREEN_BRICKS_SLAB_MOSSY = slab("green_bricks_slab_mossy");
    /**
     * Each colour adds six entries to BLOCKS in this order: full, mossy, stairs, mossy stairs,
     * slab, mossy slab.
     */
    public static final RegistryObject<Block> GREY_BRICKS = block("grey_bricks", Material.f_76278_), GREY_BRICKS_MOSSY = block("grey_bricks_mossy", Material.f_76278_),
            GREY_BRICKS_STAIRS = stairs("grey_bricks_stairs", GREY_BRICKS), GREY_BRICKS_STAIRS_MOSSY = stairs("grey_bricks_stairs_mossy", GREY_BRICKS_MOSSY),
            GREY_BRICKS_SLAB = slab("grey_bricks_slab"), GREY_BRICKS_SLAB_MOSSY = slab("grey_bricks_slab_mossy");
    public static final RegistryObject<Block> MAROON_BRICKS = block("maroon_bricks", Material.f_76278_), MAROON_BRICKS_MOSSY = block("maroon_bricks_mossy", Material.f_76278_),
            MAROON_BRICKS_STAIRS = stairs("maroon_bricks_stairs", MAROON_BRICKS), MAROON_BRICKS_STAIRS_MOSSY = stairs("maroon_bricks_stairs_mossy", MAROON_BRICKS_MOSSY),
            MAROON_BRICKS_SLAB = slab("maroon_bricks_slab"), MAROON_BRICKS_SLAB_MOSSY = slab("maroon_bricks_slab_mossy");
    public static final RegistryObject<Block> NAVY_BRICKS = block("navy_bricks", Material.f_76278_), NAVY_BRICKS_MOSSY = block("navy_bricks_mossy", Material.f_76278_),
            NAVY_BRICKS_STAIRS = stairs("navy_bricks_stairs", NAVY_BRICKS), NAVY_BRICKS_STAIRS_MOSSY = stairs("navy_bricks_stairs_mossy", NAVY_BRICKS_MOSSY),
            NAVY_BRICKS_SLAB = slab("navy_bricks_slab"), NAVY_BRICKS_SLAB_MOSSY = slab("navy_bricks_slab_mossy");
    public static final RegistryObject<Block> ORANGE_BRICKS = block("orange_bricks", Material.f_76278_), ORANGE_BRICKS_MOSSY = block("orange_bricks_mossy", Material.f_76278_),
            ORANGE_BRICKS_STAIRS = stairs("orange_bricks_stairs", ORANGE_BRICKS), ORANGE_BRICKS_STAIRS_MOSSY = stairs("orange_bricks_stairs_mossy", ORANGE_BRICKS_MOSSY),
            ORANGE_BRICKS_SLAB = slab("orange_bricks_slab"), ORANGE_BRICKS_SLAB_MOSSY = slab("orange_bricks_slab_mossy");
    /**
     * Registry names are used exactly as written, so this colour keeps its underscore, as in
     * pale_blue_bricks_stairs_mossy.
     */
    public static final RegistryObject<Block> PALE_BLUE_BRICKS = block("pale_blue_bricks", Material.f_76278_), PALE_BLUE_BRICKS_MOSSY = block("pale_blue_bricks_mossy", Material.f_76278_),
            PALE_BLUE_BRICKS_STAIRS = stairs("pale_blue_bricks_stairs", PALE_BLUE_BRICKS), PALE_BLUE_BRICKS_STAIRS_MOSSY = stairs("pale_blue_bricks_stairs_mossy", PALE_BLUE_BRICKS_MOSSY),
            PALE_BLUE_BRICKS_SLAB = slab("pale_blue_bricks_slab"), PALE_BLUE_BRICKS_SLAB_MOSSY = slab("pale_blue_bricks_slab_mossy");
    public static final RegistryObject<Block> PINK_BRICKS = block("pink_bricks", Material.f_76278_), PINK_BRICKS_MOSSY = block("pink_bricks_mossy", Material.f_76278_),
            PINK_BRICKS_STAIRS = stairs("pink_bricks_stairs", PINK_BRICKS), PINK_BRICKS_STAIRS_MOSSY = stairs("pink_bricks_stairs_mossy", PINK_BRICKS_MOSSY),
            PINK_BRICKS_SLAB = slab("pink_bricks_slab"), PINK_BRICKS_SLAB_MOSSY = slab("pink_bricks_slab_mossy");
    public static final RegistryObject<Block> PURPLE_BRICKS = block("purple_bricks", Material.f_76278_), PURPLE_BRICKS_MOSSY = block("purple_bricks_mossy", Material.f_76278_),
            PURPLE_BRICKS_STAIRS = stairs("purple_bricks_stairs", PURPLE_BRICKS), PURPLE_BRICKS_STAIRS_MOSSY = stairs("purple_bricks_stairs_mossy", PURPLE_BRICKS_MOSSY),
            PURPLE_BRICKS_SLAB = slab("purple_bricks_slab"), PURPLE_BRICKS_SLAB_MOSSY = slab("purple_bricks_slab_mossy");
    public static final RegistryObject<Block> RED_BRICKS = block("red_bricks", Material.f_76278_), RED_BRICKS_MOSSY = block("red_bricks_mossy", Material.f_76278_),
            RED_BRICKS_STAIRS = stairs("red_bricks_stairs", RED_BRICKS), RED_BRICKS_STAIRS_MOSSY = stairs("red_bricks_stairs_mossy", RED_BRICKS_MOSSY),
            RED_BRICKS_SLAB = slab("red_bricks_slab"), RED_BRICKS_SLAB_MOSSY = slab("red_bricks_slab_mossy");
    public static final RegistryObject<Block> SWAMPY_BRICKS = block("swampy_bricks", Material.f_76278_), SWAMPY_BRICKS_MOSSY = block("swampy_bricks_mossy", Material.f_76278_),
            SWAMPY_BRICKS_STAIRS = stairs("swampy_bricks_stairs", SWAMPY_BRICKS), SWAMPY_BRICKS_STAIRS_MOSSY = stairs("swampy_bricks_stairs_mossy", SWAMPY_BRICKS_MOSSY),
            SWAMPY_BRICKS_SLAB = slab("swampy_bricks_slab"), SWAMPY_BRICKS_SLAB_MOSSY = slab("swampy_bricks_slab_mossy");
    public static final RegistryObject<Block> WHITE_BRICKS = block("white_bricks", Material.f_76278_), WHITE_BRICKS_MOSSY = block("white_bricks_mossy", Material.f_76278_),
            WHITE_BRICKS_STAIRS = stairs("white_bricks_stairs", WHITE_BRICKS), WHITE_BRICKS_STAIRS_MOSSY = stairs("white_bricks_stairs_mossy", WHITE_BRICKS_MOSSY),
            WHITE_BRICKS_SLAB = slab("white_bricks_slab"), WHITE_BRICKS_SLAB_MOSSY = slab("white_bricks_slab_mossy");
    /**
     * Yellow is the last of the seventeen colours; seventeen colours times six shapes gives the
     * 102 brick blocks.
     */
    public static final RegistryObject<Block> YELLOW_BRICKS = block("yellow_bricks", Material.f_76278_), YELLOW_BRICKS_MOSSY = block("yellow_bricks_mossy", Material.f_76278_),
            YELLOW_BRICKS_STAIRS = stairs("yellow_bricks_stairs", YELLOW_BRICKS), YELLOW_BRICKS_STAIRS_MOSSY = stairs("yellow_bricks_stairs_mossy", YELLOW_BRICKS_MOSSY),
            YELLOW_BRICKS_SLAB = slab("yellow_bricks_slab"), YELLOW_BRICKS_SLAB_MOSSY = slab("yellow_bricks_slab_mossy");

    /**
     * Of the blocks here, only glass and panes set a sound type and m_60955_; the bricks and
     * tables set nothing beyond their material.
     */
    private static BlockBehaviour.Properties glass() {
        return BlockBehaviour.Properties.m_60939_(Material.f_76275_).m_60918_(SoundType.f_56744_).m_60955_();
    }

    /**
     * Builds new Properties from the material on each call, so blocks that share a material still
     * get separate objects.
     */
    private static RegistryObject<Block> block(String name, Material material) {
        return add(name, () -> new Block(BlockBehaviour.Properties.m_60939_(material)));
    }

    /**
     * base.get() runs inside the supplier, so it is not called while this field is built, at a
     * time when the base block does not exist yet; it runs only when StairBlock asks for its base
     * state.
     */
    private static RegistryObject<Block> stairs(String name, RegistryObject<Block> base) {
        return add(name, () -> new StairBlock(() -> base.get().m_49966_(), BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
    }

    /**
     * Slabs need no base block, only the brick material fixed here.
     */
    private static RegistryObject<Block> slab(String name) {
        return add(name, () -> new SlabBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
    }

    /**
     * Same steps as MEBlocks.withItem, typed to plain Block: register the supplier, then add a
     * block item of the same name for the returned registry object.
     */
    private static RegistryObject<Block> add(String name, Supplier<Block> block) {
        RegistryObject<Block> object = BLOCKS.register(name, block);
        MEItems.blockItem(name, object);
        return object;
    }

    /**
     * Must receive the mod event bus during construction, or none of the blocks above is
     * registered.
     */
    public static void register(IEventBus eventBus) {
        // Attaches only this register; MEBlocks.BLOCKS needs its own call.
        BLOCKS.register(eventBus);
    }
}
