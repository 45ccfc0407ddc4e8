// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.phys.AABB;

public final class Shapes {
    private static final VoxelShape BLOCK = box(0, 0, 0, 1, 1, 1);
    private static final VoxelShape EMPTY = new VoxelShape(List.of());

    public static VoxelShape block() {
        return BLOCK;
    }

    public static VoxelShape empty() {
        return EMPTY;
    }

    public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape(List.of(new AABB(x1, y1, z1, x2, y2, z2)));
    }

    /** Joins two shapes; OR, the only operation here, keeps the boxes of both. */
    public static VoxelShape m_83113_(VoxelShape a, VoxelShape b, BooleanOp op) {
        return m_83110_(a, b);
    }

    public static VoxelShape m_83110_(VoxelShape a, VoxelShape b) {
        return m_83124_(a, b);
    }

    public static VoxelShape m_83124_(VoxelShape first, VoxelShape... others) {
        List<AABB> boxes = new ArrayList<>(first.toAabbs());
        for (VoxelShape s : others) {
            boxes.addAll(s.toAabbs());
        }
        return new VoxelShape(boxes);
    }
}
