/*
 * Hands the tree-growing base class a single configured feature, the same on every call.
 */
package com.zalvavia.medievalembroidery.world.feature.tree;

import com.zalvavia.medievalembroidery.world.feature.ModConfigFeatures;

import java.util.Random;

import net.minecraft.core.Holder;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

import org.jetbrains.annotations.Nullable;

public class ApricotTreeGrower extends AbstractTreeGrower {

    /**
     * Neither random nor large is consulted, so there is no large or random variant and each call
     * yields ModConfigFeatures.APRICOT.
     */
    @Nullable
    @Override
    protected Holder<? extends ConfiguredFeature<?, ?>> m_203525_(Random random, boolean large){
        return ModConfigFeatures.APRICOT;
    }

}
