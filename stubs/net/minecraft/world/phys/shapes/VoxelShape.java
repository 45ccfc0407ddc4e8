// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;

/** A shape made of boxes, in block units (a full block is 0..1 on each axis). */
public class VoxelShape {
    private final List<AABB> boxes;

    VoxelShape(List<AABB> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    public boolean m_83281_() {
        return boxes.isEmpty();
    }

    public List<AABB> toAabbs() {
        return boxes;
    }

    public VoxelShape m_83216_(double dx, double dy, double dz) {
        return new VoxelShape(boxes.stream().map(b -> b.m_82386_(dx, dy, dz)).toList());
    }

    /** The highest point along the axis; negative infinity for an empty shape. */
    public double max(Direction.Axis axis) {
        double max = Double.NEGATIVE_INFINITY;
        for (AABB b : boxes) {
            max = Math.max(max, axis == Direction.Axis.X ? b.f_82291_ : axis == Direction.Axis.Y ? b.f_82292_ : b.f_82293_);
        }
        return max;
    }

    @Override
    public String toString() {
        return "VoxelShape" + boxes;
    }
}
