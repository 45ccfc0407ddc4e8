// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

public interface BlockGetter {
    BlockState m_8055_(BlockPos pos);

    /**
     * Height of the floor one can stand on at pos, relative to pos: the top of the block's collision
     * shape, else the top of the block below when that reaches into pos; negative infinity when none.
     */
    default double m_45573_(BlockPos pos) {
        VoxelShape shape = m_8055_(pos).m_60812_(this, pos);
        if (!shape.m_83281_()) {
            return shape.max(Direction.Axis.Y);
        }
        BlockPos below = pos.m_7495_();
        double belowTop = m_8055_(below).m_60812_(this, below).max(Direction.Axis.Y);
        return belowTop >= 1.0D ? belowTop - 1.0D : Double.NEGATIVE_INFINITY;
    }
}
