/*
 * A PixelPlacer with a facing-dependent outline of two boxes joined by Shapes.m_83110_: a tall
 * narrow piece from 0 to 14 and a wide piece across its top from 12 to 14; north and south share
 * one pair, east and west another.
 */
package com.zalvavia.medievalembroidery.block.pixel_placement;

import com.zalvavia.medievalembroidery.block.pixel_placement.util.PixelPlacer;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class GroundedSword extends PixelPlacer {

    public GroundedSword(Properties properties) {
        super(properties);
    }

    private static final VoxelShape NORTH = Shapes.m_83110_(
            Block.m_49796_(-1.5000000000000004, 0, 0, 1.4999999999999996, 14, 1.4),
            Block.m_49796_(-5.499999999999998, 12, -0.30000000000000004, 5.500000000000002, 14, 1.7)
    );

    /**
     * EAST swaps NORTH's footprints: the 3 by 1.4 tall piece becomes 1.4 by 3 and the 11 by 2 top
     * piece becomes 2 by 11, with every piece in both shapes centred at x 0, z 0.7. Values like
     * 1.5000000000000004 differ from round numbers by under 1e-15.
     */
    private static final VoxelShape EAST = Shapes.m_83110_(
            Block.m_49796_(-0.6999999999999988, 0, -0.8000000000000012, 0.7000000000000011, 14, 2.199999999999999),
            Block.m_49796_(-0.9999999999999989, 12, -4.799999999999999, 1.000000000000001, 14, 6.200000000000001)
    );

    private static final VoxelShape SOUTH = Shapes.m_83110_(
            Block.m_49796_(-1.5000000000000004, 0, 0, 1.4999999999999996, 14, 1.4),
            Block.m_49796_(-5.499999999999998, 12, -0.30000000000000004, 5.500000000000002, 14, 1.7)
    );

    private static final VoxelShape WEST = Shapes.m_83110_(
            Block.m_49796_(-0.6999999999999988, 0, -0.8000000000000012, 0.7000000000000011, 14, 2.199999999999999),
            Block.m_49796_(-0.9999999999999989, 12, -4.799999999999999, 1.000000000000001, 14, 6.200000000000001)
    );

    public VoxelShape getVoxelShape(Direction direction) {
        return switch (direction) {
            case EAST -> EAST;
            case SOUTH -> SOUTH;
            case WEST -> WEST;
            default -> NORTH;
        };
    }

}
