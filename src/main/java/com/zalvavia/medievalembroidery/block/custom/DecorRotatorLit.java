/*
 * Uses the same facing logic as DecorRotator, with different Properties: another material and
 * sound, m_60955_, and m_60953_ given a function that returns 8 for every state. The four shapes
 * are stored per instance and the default state faces NORTH. m_5573_ sets the facing from the
 * placement context, and m_5940_ returns the shape for the state's facing.
 */
package com.zalvavia.medievalembroidery.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class DecorRotatorLit extends HorizontalDirectionalBlock {
    /**
     * These fields are public and mutable per instance; m_5940_ reads them on every call, so
     * reassigning one changes the shape for that facing.
     */
    public VoxelShape NORTH;
    public VoxelShape EAST;
    public VoxelShape SOUTH;
    public VoxelShape WEST;


    public DecorRotatorLit(VoxelShape north, VoxelShape east, VoxelShape south, VoxelShape west) {
        // The function passed to m_60953_ ignores its state and returns 8, so the facing has no
        // effect on that value.
        super(Properties.m_60939_(Material.f_76279_).m_60918_(SoundType.f_56713_).m_60953_(state -> 8).m_60955_());

        this.NORTH = north;
        this.EAST = east;
        this.SOUTH = south;
        this.WEST = west;

        // Blocks in the default state use the NORTH shape.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH));
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_().m_61124_(f_54117_, context.m_8125_().m_122424_());
    }

    /**
     * Declaring the facing property here lets the constructor and m_5573_ set it on states.
     */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_);
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter blockReader, BlockPos pos, CollisionContext context) {
        // UP and DOWN fall to the default branch and return NORTH.
        switch (state.m_61143_(f_54117_)) {
            case NORTH:
                return NORTH;
            case EAST:
                return EAST;
            case SOUTH:
                return SOUTH;
            case WEST:
                return WEST;

            default:
                return NORTH;
        }
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter blockReader, BlockPos pos, CollisionContext context) {
        // Delegates to the superclass without using the stored shapes.
        return super.m_5939_(state, blockReader, pos, context);
    }
}
