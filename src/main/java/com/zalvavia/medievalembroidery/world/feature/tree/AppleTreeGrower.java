/*
 * Gives the tree-growing base class one fixed configured feature to grow, with no random choice.
 */
package com.zalvavia.medievalembroidery.world.feature.tree;

import com.zalvavia.medievalembroidery.world.feature.ModConfigFeatures;

import java.util.Random;

import net.minecraft.core.Holder;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

import org.jetbrains.annotations.Nullable;

public class AppleTreeGrower extends AbstractTreeGrower {

    /**
     * Both arguments go unread, so any random roll and either value of large return
     * ModConfigFeatures.APPLE.
     */
    @Nullable
    @Override
    protected Holder<? extends ConfiguredFeature<?, ?>> m_203525_(Random random, boolean large){
        return ModConfigFeatures.APPLE;
    }

}
