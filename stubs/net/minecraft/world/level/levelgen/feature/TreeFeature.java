// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.level.levelgen.feature;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

/**
 * A tree: a straight trunk of the trunk placer's base height up from pos, then the foliage
 * placer's layers of leaves (its height, up to one above the trunk's top, within its radius)
 * wherever there is air.
 */
public class TreeFeature extends Feature<TreeConfiguration> {
    @Override
    public boolean place(TreeConfiguration config, ServerLevel level, Random random, BlockPos pos) {
        int height = config.trunkPlacer.baseHeight;
        for (int i = 0; i < height; i++) {
            BlockPos p = pos.m_142082_(0, i, 0);
            level.m_7731_(p, config.trunkProvider.getState(random, p), 19);
        }
        int top = height - 1;
        int radius = config.foliagePlacer.radius.sample(random);
        for (int y = top + 2 - config.foliagePlacer.height(); y <= top + 1; y++) {
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    BlockPos p = pos.m_142082_(x, y, z);
                    if (level.m_8055_(p).isAir()) {
                        level.m_7731_(p, config.foliageProvider.getState(random, p), 19);
                    }
                }
            }
        }
        return true;
    }
}
