/*
 * A decorative block with a horizontal facing property whose outline shape is chosen per facing
 * from four VoxelShapes passed to the constructor. The constructor stores the shapes and sets the
 * default state to face NORTH. m_7926_ declares the facing property so that states can carry it,
 * m_5573_ sets the facing at placement, and m_5940_ maps each state's facing to one of the stored
 * shapes.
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

public class DecorRotator extends HorizontalDirectionalBlock {
        /**
         * These fields are public and not final, so each instance keeps its own shapes and they
         * can be reassigned later; m_5940_ reads them on every call.
         */
        public VoxelShape NORTH;
        public VoxelShape EAST;
        public VoxelShape SOUTH;
        public VoxelShape WEST;


        public DecorRotator(VoxelShape north, VoxelShape east, VoxelShape south, VoxelShape west) {
            super(Properties.m_60939_(Material.f_76320_).m_60918_(SoundType.f_56736_));

            this.NORTH = north;
            this.EAST = east;
            this.SOUTH = south;
            this.WEST = west;

            // A block still in its default state, before any placement, therefore uses the NORTH
            // shape.
            this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH));
        }

        public BlockState m_5573_(BlockPlaceContext context) {
            // The facing comes from the Direction that the placement context returns after
            // m_122424_ is applied; the clicked face is not used.
            return this.m_49966_().m_61124_(f_54117_, context.m_8125_().m_122424_());
        }

        /**
         * The facing property has to be declared here, or the constructor and m_5573_ could not
         * set it on a state.
         */
        protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
            builder.m_61104_(f_54117_);
        }

        public VoxelShape m_5940_(BlockState state, BlockGetter blockReader, BlockPos pos, CollisionContext context) {
            // Direction has six values: the four horizontal ones each return their own field, and
            // UP or DOWN fall to the default, giving the NORTH shape.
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
            // Delegates unchanged to the superclass, so this shape ignores the four stored fields.
            return super.m_5939_(state, blockReader, pos, context);
        }
    }
