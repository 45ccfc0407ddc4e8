/*
 * A PixelPlacer whose outline is one flat box chosen by facing: north and south share one
 * footprint, and east and west use the same footprint turned sideways.
 */
package com.zalvavia.medievalembroidery.block.pixel_placement;

import com.zalvavia.medievalembroidery.block.pixel_placement.util.PixelPlacer;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ClosedBook extends PixelPlacer {

    public ClosedBook() {
        super(Properties.m_60939_(Material.f_76320_));
    }

    private static final VoxelShape NORTH = Shapes.m_83124_(Block.m_49796_(-2.5999999999999996, 0, -5, 3.4000000000000004, 2.8, 5));
    /**
     * NORTH's 6 by 10 footprint (x -2.6..3.4, z -5..5) becomes 10 by 6 here (x -4.6..5.4, z
     * -3..3); both keep the x centre at 0.4 and height 2.8.
     */
    private static final VoxelShape EAST = Shapes.m_83124_(Block.m_49796_(-4.6, 0, -3, 5.4, 2.8, 3));
    private static final VoxelShape SOUTH = Shapes.m_83124_(Block.m_49796_(-2.5999999999999996, 0, -5, 3.4000000000000004, 2.8, 5));
    private static final VoxelShape WEST = Shapes.m_83124_(Block.m_49796_(-4.6, 0, -3, 5.4, 2.8, 3));

    public VoxelShape getVoxelShape(Direction direction) {
        return switch (direction) {
            case EAST -> EAST;
            case SOUTH -> SOUTH;
            case WEST -> WEST;
            // default also catches UP and DOWN, which get NORTH.
            default -> NORTH;
        };
    }
}
