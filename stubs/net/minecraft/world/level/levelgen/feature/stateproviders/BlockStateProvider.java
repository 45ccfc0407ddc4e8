// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.level.levelgen.feature.stateproviders;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** Gives the block state a feature places at a position. */
public abstract class BlockStateProvider {
    public static SimpleStateProvider simple(Block block) {
        return new SimpleStateProvider(block.m_49966_());
    }

    public abstract BlockState getState(Random random, BlockPos pos);
}
