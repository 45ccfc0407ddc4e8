/*
 * A PixelPlacer whose four facing constants hold identical three-box shapes, so getVoxelShape
 * gives the same outline for any direction, with NORTH also serving UP and DOWN.
 */
package com.zalvavia.medievalembroidery.block.pixel_placement;

import com.zalvavia.medievalembroidery.block.pixel_placement.util.PixelPlacer;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class LargePotionJar extends PixelPlacer {

    public LargePotionJar() {
        super(Properties.m_60939_(Material.f_76320_));
    }

    /**
     * The 6-wide boxes cover 0..7 and 8..9 with a gap between them; the 4-wide inner box from 1 to
     * 10 fills that gap from inside and rises 1 above the top box, so the overall height is 10.
     */
    private static final VoxelShape NORTH = Shapes.m_83124_(
            Block.m_49796_(-3, 0, -3, 3, 7, 3),
            Block.m_49796_(-3, 8, -3, 3, 9, 3),
            Block.m_49796_(-2, 1, -2, 2, 10, 2)
    );
    private static final VoxelShape EAST = Shapes.m_83124_(
            Block.m_49796_(-3, 0, -3, 3, 7, 3),
            Block.m_49796_(-3, 8, -3, 3, 9, 3),
            Block.m_49796_(-2, 1, -2, 2, 10, 2)
    );
    private static final VoxelShape SOUTH = Shapes.m_83124_(
            Block.m_49796_(-3, 0, -3, 3, 7, 3),
            Block.m_49796_(-3, 8, -3, 3, 9, 3),
            Block.m_49796_(-2, 1, -2, 2, 10, 2)
    );
    private static final VoxelShape WEST = Shapes.m_83124_(
            Block.m_49796_(-3, 0, -3, 3, 7, 3),
            Block.m_49796_(-3, 8, -3, 3, 9, 3),
            Block.m_49796_(-2, 1, -2, 2, 10, 2)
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
