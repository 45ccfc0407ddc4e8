/*
 * Supplies the tree-growing base class with one configured feature, chosen without randomness.
 */
package com.zalvavia.medievalembroidery.world.feature.tree;

import com.zalvavia.medievalembroidery.world.feature.ModConfigFeatures;

import java.util.Random;

import net.minecraft.core.Holder;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

import org.jetbrains.annotations.Nullable;

public class LemonTreeGrower extends AbstractTreeGrower {

    /**
     * The random source and large flag are ignored, so every request returns
     * ModConfigFeatures.LEMON.
     */
    @Nullable
    @Override
    protected Holder<? extends ConfiguredFeature<?, ?>> m_203525_(Random random, boolean large){
        return ModConfigFeatures.LEMON;
    }

}
