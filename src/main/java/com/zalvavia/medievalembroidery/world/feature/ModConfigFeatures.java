/*
 * Registers three configured tree features, medievalembroidery:apple, lemon and apricot, through
 * one helper. They share trunk, foliage and size settings and differ only in their leaf block. The
 * Holder from each registration is kept in a static field for the saplings to grow from.
 */
package com.zalvavia.medievalembroidery.world.feature;

import com.zalvavia.medievalembroidery.block.MEBlocks;

import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;

/**
 * The fruit trees grown by the saplings: an oak trunk under the matching fruit leaves. The leaves
 * are read when this class loads, which happens when a sapling first grows, after registration.
 */
public class ModConfigFeatures {

    public static final Holder<ConfiguredFeature<TreeConfiguration, ?>> APPLE = tree("apple", MEBlocks.APPLE_LEAVES.get());
    public static final Holder<ConfiguredFeature<TreeConfiguration, ?>> LEMON = tree("lemon", MEBlocks.LEMON_LEAVES.get());
    public static final Holder<ConfiguredFeature<TreeConfiguration, ?>> APRICOT = tree("apricot", MEBlocks.APRICOT_LEAVES.get());

    /**
     * Builds oak logs on a straight trunk of base height 4 plus up to 2 more, with a blob of the
     * given leaves of radius 2 and height 3. FeatureUtils.register files the result under the
     * medievalembroidery namespace and returns its holder.
     */
    private static Holder<ConfiguredFeature<TreeConfiguration, ?>> tree(String name, Block leaves) {
        return FeatureUtils.register("medievalembroidery:" + name, Feature.TREE, new TreeConfiguration.TreeConfigurationBuilder(
                BlockStateProvider.simple(Blocks.OAK_LOG),
                new StraightTrunkPlacer(4, 2, 0),
                BlockStateProvider.simple(leaves),
                new BlobFoliagePlacer(ConstantInt.of(2), ConstantInt.of(0), 3),
                new TwoLayersFeatureSize(1, 0, 1)).build());
    }
}
