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

/**
 * Block that also reports itself as a plant through IPlantable.
 */
public class FruitLeaves extends Block implements IPlantable {

    public FruitLeaves(Properties p_53182_) {
        super(p_53182_);
    }

    /**
     * After a neighbour change, a state that fails m_60710_ here becomes the default state of
     * Blocks.f_50016_; otherwise the parent decides.
     */
    public BlockState m_7417_(BlockState p_53205_, Direction p_53206_, BlockState p_53207_, LevelAccessor p_53208_, BlockPos p_53209_, BlockPos p_53210_) {
        return !p_53205_.m_60710_(p_53208_, p_53209_) ? Blocks.f_50016_.m_49966_() : super.m_7417_(p_53205_, p_53206_, p_53207_, p_53208_, p_53209_, p_53210_);
    }

    public boolean m_7420_(BlockState p_53214_, BlockGetter p_53215_, BlockPos p_53216_) {

        return p_53214_.m_60819_().m_76178_();
    }

    public boolean m_7357_(BlockState p_53184_, BlockGetter p_53185_, BlockPos p_53186_, PathComputationType p_53187_) {

        // For PathComputationType.AIR this is true whenever f_60443_ is false; every other case
        // goes to the parent.
        return p_53187_ == PathComputationType.AIR && !this.f_60443_ ? true : super.m_7357_(p_53184_, p_53185_, p_53186_, p_53187_);

    }

    @Override
    public BlockState getPlant(BlockGetter world, BlockPos pos) {
        BlockState state = world.m_8055_(pos);
        // Falling back to the default state when another block is at pos means callers always get
        // a state of this block.
        if(state.m_60734_() != this) {
            return m_49966_();
        }

        return state;
    }
}
