// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/** Records where its mob was last sent; no path is searched and the mob is not moved. */
public class PathNavigation {
    @Nullable
    private BlockPos targetPos;

    public PathNavigation(Mob mob, Level level) {
    }

    public boolean m_26519_(double x, double y, double z, double speed) {
        targetPos = new BlockPos(x, y, z);
        return true;
    }

    @Nullable
    public BlockPos getTargetPos() {
        return targetPos;
    }
}
