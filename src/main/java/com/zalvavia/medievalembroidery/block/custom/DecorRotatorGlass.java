/*
 * Uses the same facing logic as DecorRotator, with different block Properties: another material
 * and sound, plus m_60955_. Four shapes are stored per instance and the default state faces NORTH.
 * m_5573_ sets the facing from the placement context, and m_5940_ returns the stored shape that
 * matches the state's facing.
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

public class DecorRotatorGlass extends HorizontalDirectionalBlock {
        /**
         * These fields are public and not final, so the shapes are per instance and can be
         * reassigned after construction; m_5940_ reads them on each call.
         */
        public VoxelShape NORTH;
        public VoxelShape EAST;
        public VoxelShape SOUTH;
        public VoxelShape WEST;


        public DecorRotatorGlass(VoxelShape north, VoxelShape east, VoxelShape south, VoxelShape west) {
            super(Properties.m_60939_(Material.f_76275_).m_60918_(SoundType.f_56744_).m_60955_());

            this.NORTH = north;
            this.EAST = east;
            this.SOUTH = south;
            this.WEST = west;

            // Until a placement sets the facing, the block uses the NORTH shape.
            this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH));
        }

        public BlockState m_5573_(BlockPlaceContext context) {
            // The facing is the Direction from the placement context with m_122424_ applied.
            return this.m_49966_().m_61124_(f_54117_, context.m_8125_().m_122424_());
        }

        /**
         * This declaration is required for the facing to be set in the constructor and in m_5573_.
         */
        protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
            builder.m_61104_(f_54117_);
        }

        public VoxelShape m_5940_(BlockState state, BlockGetter blockReader, BlockPos pos, CollisionContext context) {
            // A facing of UP or DOWN is not one of the four cases, so it reaches the default and
            // gets the NORTH shape.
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
            // Delegates to the superclass, so this shape does not depend on the stored fields.
            return super.m_5939_(state, blockReader, pos, context);
        }
    }
