/*
 * A PixelPlacer with a flat, facing-dependent outline of five boxes: two 6 by 10 halves of height
 * 1 meeting at x 0, a thinner inset layer on each half, and a 2-wide piece along the join; north
 * and south share one shape, east and west another.
 */
package com.zalvavia.medievalembroidery.block.pixel_placement;

import com.zalvavia.medievalembroidery.block.pixel_placement.util.PixelPlacer;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class OpenBook extends PixelPlacer {

    public OpenBook() {
        super(Properties.m_60939_(Material.f_76320_));
    }

    private static final VoxelShape NORTH = Shapes.m_83124_(
            Block.m_49796_(-6, 0, -5, 0, 1, 5),
            Block.m_49796_(-5.7, 1, -4.7, -0.2999999999999998, 1.4, 4.699999999999999),
            Block.m_49796_(0.2999999999999998, 1, -4.7, 5.699999999999999, 1.4, 4.699999999999999),
            Block.m_49796_(0, 0, -5, 6, 1, 5),
            Block.m_49796_(-1, -0.05, -5.3, 1, 1, 5.300000000000001)
    );
    /**
     * EAST is NORTH with the x and z ranges swapped, e.g. (-6, 0, -5, 0, 1, 5) becomes (-5, 0, -6,
     * 5, 1, 0).
     */
    private static final VoxelShape EAST = Shapes.m_83124_(
            Block.m_49796_(-5, 0, -6, 5, 1, 0),
            Block.m_49796_(-4.699999999999999, 1, -5.7, 4.7, 1.4, -0.2999999999999998),
            Block.m_49796_(-4.699999999999999, 1, 0.2999999999999998, 4.7, 1.4, 5.699999999999999),
            Block.m_49796_(-5, 0, 0, 5, 1, 6),
            Block.m_49796_(-5.300000000000001, -0.05, -1, 5.3, 1, 1)
    );
    private static final VoxelShape SOUTH = Shapes.m_83124_(
            Block.m_49796_(-6, 0, -5, 0, 1, 5),
            Block.m_49796_(-5.7, 1, -4.7, -0.2999999999999998, 1.4, 4.699999999999999),
            Block.m_49796_(0.2999999999999998, 1, -4.7, 5.699999999999999, 1.4, 4.699999999999999),
            Block.m_49796_(0, 0, -5, 6, 1, 5),
            Block.m_49796_(-1, -0.05, -5.3, 1, 1, 5.300000000000001)
    );
    private static final VoxelShape WEST = Shapes.m_83124_(
            Block.m_49796_(-5, 0, -6, 5, 1, 0),
            Block.m_49796_(-4.699999999999999, 1, -5.7, 4.7, 1.4, -0.2999999999999998),
            Block.m_49796_(-4.699999999999999, 1, 0.2999999999999998, 4.7, 1.4, 5.699999999999999),
            Block.m_49796_(-5, 0, 0, 5, 1, 6),
            Block.m_49796_(-5.300000000000001, -0.05, -1, 5.3, 1, 1)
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
