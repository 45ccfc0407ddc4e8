/*
 * A plain Block that also acts as a Forge IPlantable: it overrides the neighbour-update, m_7420_
 * and pathfinding hooks, and getPlant reports the state at a position when it belongs to this
 * block.
 */
package com.zalvavia.medievalembroidery.block.leaves.base;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraftforge.common.IPlantable;

public class FruitLeaves extends Block implements IPlantable {

    public FruitLeaves(Properties properties) {
        super(properties);
    }

    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // When state.m_60710_ fails for this position, the block becomes the default state of
        // Blocks.f_50016_; otherwise the parent handles the update.
        return !state.m_60710_(level, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) {

        return state.m_60819_().m_76178_();
    }

    public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType type) {

        // && binds tighter than ||, so this is true when the type is AIR with f_60443_ false, or
        // whenever the parent returns true.
        return type == PathComputationType.AIR && !this.f_60443_ || super.m_7357_(state, level, pos, type);

    }

    @Override
    public BlockState getPlant(BlockGetter world, BlockPos pos) {
        BlockState state = world.m_8055_(pos);
        // A different block at pos yields this block's default state instead of the foreign one.
        if(state.m_60734_() != this) {
            return m_49966_();
        }

        return state;
    }
}
