/*
 * Builds the block loot tables for this mod's data generation run. addTables hands each listed
 * block from MEBlocksDataGen to the inherited m_124288_ method, one call per block. getKnownBlocks
 * supplies every entry of MEBlocksDataGen.BLOCKS, so the BlockLoot base class can match the
 * registered blocks against the tables that were added. The two methods share no state of their
 * own and meet only through the base class, which calls addTables first and then walks the known
 * blocks. A block added to BLOCKS therefore also needs a line in addTables.
 */
package com.zalvavia.medievalembroidery.datagen.biglooter;

import com.zalvavia.medievalembroidery.block.MEBlocksDataGen;

import net.minecraft.data.loot.BlockLoot;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

/**
 * Overrides only the two hooks that BlockLoot calls, so the storing and writing of tables stay in
 * the base class.
 */
public class MEBlockLootTables extends BlockLoot {

    /**
     * Registers 125 tables in all: 23 tavern-table, fairy and framed-glass blocks, then 17 colours
     * in each of six brick groups (17 × 6 = 102). Each argument comes from get() on a
     * RegistryObject, which needs the block to be registered already when data generation reaches
     * this method.
     */
    @Override
    protected void addTables() {
        // Every block in this method goes through the same one-argument m_124288_ call with no
        // extra conditions, so all of them get the same kind of table. The numbered panes 1 to 10
        // and the full glass 1 to 10 are listed as two separate runs.
        this.m_124288_(MEBlocksDataGen.MED_TAVERNTABLE.get());
        this.m_124288_(MEBlocksDataGen.SML_TAVERNTABLE.get());
        this.m_124288_(MEBlocksDataGen.FAIRY_BODY.get());
        this.m_124288_(MEBlocksDataGen.FRAMED_GLASS_PANE_1.get());
        this.m_124288_(MEBlocksDataGen.FRAMED_GLASS_PANE_2.get());
        this.m_124288_(MEBlocksDataGen.FRAMED_GLASS_PANE_3.get());
        this.m_124288_(MEBlocksDataGen.FRAMED_GLASS_PANE_4.get());
        this.m_124288_(MEBlocksDataGen.FRAMED_GLASS_PANE_5.get());
        this.m_124288_(MEBlocksDataGen.FRAMED_GLASS_PANE_6.get());
        this.m_124288_(MEBlocksDataGen.FRAMED_GLASS_PANE_7.get());
        this.m_124288_(MEBlocksDataGen.FRAMED_GLASS_PANE_8.get());
        this.m_124288_(MEBlocksDataGen.FRAMED_GLASS_PANE_9.get());
        this.m_124288_(MEBlocksDataGen.FRAMED_GLASS_PANE_10.get());
        this.m_124288_(MEBlocksDataGen.FRAMED_GLASS_1.get());
        this.m_124288_(MEBlocksDataGen.FRAMED_GLASS_2.get());
        this.m_124288_(MEBlocksDataGen.FRAMED_GLASS_3.get());
        this.m_124288_(MEBlocksDataGen.FRAMED_GLASS_4.get());
        this.m_124288_(MEBlocksDataGen.FRAMED_GLASS_5.get());
        this.m_124288_(MEBlocksDataGen.FRAMED_GLASS_6.get());
        this.m_124288_(MEBlocksDataGen.FRAMED_GLASS_7.get());
        this.m_124288_(MEBlocksDataGen.FRAMED_GLASS_8.get());
        this.m_124288_(MEBlocksDataGen.FRAMED_GLASS_9.get());
        this.m_124288_(MEBlocksDataGen.FRAMED_GLASS_10.get());

        // The six brick groups below repeat one 17-colour list in the same alphabetical order,
        // from BEIGE to YELLOW. Keeping that order makes a missing colour easy to spot when a
        // group changes or a new colour is added to all six.
        this.m_124288_(MEBlocksDataGen.BEIGE_BRICKS.get());
        this.m_124288_(MEBlocksDataGen.BLACK_BRICKS.get());
        this.m_124288_(MEBlocksDataGen.BLUE_BRICKS.get());
        this.m_124288_(MEBlocksDataGen.BROWN_BRICKS.get());
        this.m_124288_(MEBlocksDataGen.FADED_BRICKS.get());
        this.m_124288_(MEBlocksDataGen.GREEN_BRICKS.get());
        this.m_124288_(MEBlocksDataGen.GREY_BRICKS.get());
        this.m_124288_(MEBlocksDataGen.MAROON_BRICKS.get());
        this.m_124288_(MEBlocksDataGen.NAVY_BRICKS.get());
        this.m_124288_(MEBlocksDataGen.ORANGE_BRICKS.get());
        this.m_124288_(MEBlocksDataGen.PALE_BLUE_BRICKS.get());
        this.m_124288_(MEBlocksDataGen.PINK_BRICKS.get());
        this.m_124288_(MEBlocksDataGen.PURPLE_BRICKS.get());
        this.m_124288_(MEBlocksDataGen.RED_BRICKS.get());
        this.m_124288_(MEBlocksDataGen.SWAMPY_BRICKS.get());
        this.m_124288_(MEBlocksDataGen.WHITE_BRICKS.get());
        this.m_124288_(MEBlocksDataGen.YELLOW_BRICKS.get());

        // Mossy full blocks, one for each colour in the plain brick group above, in the same
        // order.
        this.m_124288_(MEBlocksDataGen.BEIGE_BRICKS_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.BLACK_BRICKS_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.BLUE_BRICKS_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.BROWN_BRICKS_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.FADED_BRICKS_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.GREEN_BRICKS_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.GREY_BRICKS_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.MAROON_BRICKS_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.NAVY_BRICKS_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.ORANGE_BRICKS_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.PALE_BLUE_BRICKS_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.PINK_BRICKS_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.PURPLE_BRICKS_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.RED_BRICKS_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.SWAMPY_BRICKS_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.WHITE_BRICKS_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.YELLOW_BRICKS_MOSSY.get());

        // Stairs for the plain bricks. They use the same call as the full blocks, so the stairs
        // get the same kind of table.
        this.m_124288_(MEBlocksDataGen.BEIGE_BRICKS_STAIRS.get());
        this.m_124288_(MEBlocksDataGen.BLACK_BRICKS_STAIRS.get());
        this.m_124288_(MEBlocksDataGen.BLUE_BRICKS_STAIRS.get());
        this.m_124288_(MEBlocksDataGen.BROWN_BRICKS_STAIRS.get());
        this.m_124288_(MEBlocksDataGen.FADED_BRICKS_STAIRS.get());
        this.m_124288_(MEBlocksDataGen.GREEN_BRICKS_STAIRS.get());
        this.m_124288_(MEBlocksDataGen.GREY_BRICKS_STAIRS.get());
        this.m_124288_(MEBlocksDataGen.MAROON_BRICKS_STAIRS.get());
        this.m_124288_(MEBlocksDataGen.NAVY_BRICKS_STAIRS.get());
        this.m_124288_(MEBlocksDataGen.ORANGE_BRICKS_STAIRS.get());
        this.m_124288_(MEBlocksDataGen.PALE_BLUE_BRICKS_STAIRS.get());
        this.m_124288_(MEBlocksDataGen.PINK_BRICKS_STAIRS.get());
        this.m_124288_(MEBlocksDataGen.PURPLE_BRICKS_STAIRS.get());
        this.m_124288_(MEBlocksDataGen.RED_BRICKS_STAIRS.get());
        this.m_124288_(MEBlocksDataGen.SWAMPY_BRICKS_STAIRS.get());
        this.m_124288_(MEBlocksDataGen.WHITE_BRICKS_STAIRS.get());
        this.m_124288_(MEBlocksDataGen.YELLOW_BRICKS_STAIRS.get());

        // Mossy stairs, matching the mossy full blocks colour for colour.
        this.m_124288_(MEBlocksDataGen.BEIGE_BRICKS_STAIRS_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.BLACK_BRICKS_STAIRS_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.BLUE_BRICKS_STAIRS_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.BROWN_BRICKS_STAIRS_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.FADED_BRICKS_STAIRS_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.GREEN_BRICKS_STAIRS_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.GREY_BRICKS_STAIRS_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.MAROON_BRICKS_STAIRS_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.NAVY_BRICKS_STAIRS_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.ORANGE_BRICKS_STAIRS_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.PALE_BLUE_BRICKS_STAIRS_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.PINK_BRICKS_STAIRS_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.PURPLE_BRICKS_STAIRS_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.RED_BRICKS_STAIRS_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.SWAMPY_BRICKS_STAIRS_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.WHITE_BRICKS_STAIRS_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.YELLOW_BRICKS_STAIRS_MOSSY.get());

        // Slabs for the plain bricks, passed to the same one-argument call as every other block in
        // this method.
        this.m_124288_(MEBlocksDataGen.BEIGE_BRICKS_SLAB.get());
        this.m_124288_(MEBlocksDataGen.BLACK_BRICKS_SLAB.get());
        this.m_124288_(MEBlocksDataGen.BLUE_BRICKS_SLAB.get());
        this.m_124288_(MEBlocksDataGen.BROWN_BRICKS_SLAB.get());
        this.m_124288_(MEBlocksDataGen.FADED_BRICKS_SLAB.get());
        this.m_124288_(MEBlocksDataGen.GREEN_BRICKS_SLAB.get());
        this.m_124288_(MEBlocksDataGen.GREY_BRICKS_SLAB.get());
        this.m_124288_(MEBlocksDataGen.MAROON_BRICKS_SLAB.get());
        this.m_124288_(MEBlocksDataGen.NAVY_BRICKS_SLAB.get());
        this.m_124288_(MEBlocksDataGen.ORANGE_BRICKS_SLAB.get());
        this.m_124288_(MEBlocksDataGen.PALE_BLUE_BRICKS_SLAB.get());
        this.m_124288_(MEBlocksDataGen.PINK_BRICKS_SLAB.get());
        this.m_124288_(MEBlocksDataGen.PURPLE_BRICKS_SLAB.get());
        this.m_124288_(MEBlocksDataGen.RED_BRICKS_SLAB.get());
        this.m_124288_(MEBlocksDataGen.SWAMPY_BRICKS_SLAB.get());
        this.m_124288_(MEBlocksDataGen.WHITE_BRICKS_SLAB.get());
        this.m_124288_(MEBlocksDataGen.YELLOW_BRICKS_SLAB.get());

        // Mossy slabs close the list. A new brick shape would need its own 17-line group here, or
        // the check against getKnownBlocks will find its blocks without tables.
        this.m_124288_(MEBlocksDataGen.BEIGE_BRICKS_SLAB_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.BLACK_BRICKS_SLAB_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.BLUE_BRICKS_SLAB_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.BROWN_BRICKS_SLAB_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.FADED_BRICKS_SLAB_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.GREEN_BRICKS_SLAB_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.GREY_BRICKS_SLAB_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.MAROON_BRICKS_SLAB_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.NAVY_BRICKS_SLAB_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.ORANGE_BRICKS_SLAB_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.PALE_BLUE_BRICKS_SLAB_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.PINK_BRICKS_SLAB_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.PURPLE_BRICKS_SLAB_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.RED_BRICKS_SLAB_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.SWAMPY_BRICKS_SLAB_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.WHITE_BRICKS_SLAB_MOSSY.get());
        this.m_124288_(MEBlocksDataGen.YELLOW_BRICKS_SLAB_MOSSY.get());

    }

    /**
     * The base class iterates this after addTables and expects a table for each block returned.
     * Because it yields every entry of MEBlocksDataGen.BLOCKS, any block registered there without
     * a line in addTables makes generation fail.
     */
    @Override
    protected Iterable<Block> getKnownBlocks() {
        // The stream is built once, when this method runs, and the returned lambda hands out that
        // stream's iterator. map(RegistryObject::get) resolves each entry only as the iterator
        // advances, and the blocks come in the order that getEntries gives them.
        return MEBlocksDataGen.BLOCKS.getEntries().stream().map(RegistryObject::get)::iterator;
    }
}
