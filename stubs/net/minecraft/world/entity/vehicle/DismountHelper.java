// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.entity.vehicle;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class DismountHelper {
    /** Horizontal offsets to try around a vehicle facing the given way: sides, behind, then ahead. */
    public static int[][] m_38467_(Direction facing) {
        int fx = facing.m_122429_(), fz = facing.m_122431_();
        int sx = -fz, sz = fx;
        return new int[][]{{sx, sz}, {-sx, -sz}, {-fx + sx, -fz + sz}, {-fx - sx, -fz - sz}, {-fx, -fz},
                {fx + sx, fz + sz}, {fx - sx, fz - sz}, {fx, fz}};
    }

    /** A floor height that can be stood on within its block. */
    public static boolean m_38439_(double floorHeight) {
        return !Double.isInfinite(floorHeight) && floorHeight < 1.0;
    }

    /** Free when no block in the box has a collision shape. */
    public static boolean m_38456_(Level level, LivingEntity passenger, AABB box) {
        for (int x = (int) Math.floor(box.f_82288_); x < box.f_82291_; x++)
            for (int y = (int) Math.floor(box.f_82289_); y < box.f_82292_; y++)
                for (int z = (int) Math.floor(box.f_82290_); z < box.f_82293_; z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    if (!level.m_8055_(pos).m_60812_(level, pos).m_83281_()) return false;
                }
        return true;
    }
}
