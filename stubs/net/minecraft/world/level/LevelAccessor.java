// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor extends LevelReader {
    /** Sets the block at pos; flags as in the game (16: leave the neighbours' shapes alone). */
    boolean m_7731_(BlockPos pos, BlockState state, int flags);
}
