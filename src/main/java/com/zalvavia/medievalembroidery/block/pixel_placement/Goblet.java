/*
 * A PixelPlacer whose outline, the same for every direction, stacks a 4-wide base, a 1.4-wide stem
 * from 0.5 to 4 and a 3.4-wide cup from 3.7 to 7.5, overlapping the stem by 0.3.
 */
package com.zalvavia.medievalembroidery.block.pixel_placement;

import com.zalvavia.medievalembroidery.block.pixel_placement.util.PixelPlacer;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Goblet extends PixelPlacer {

    public Goblet() {
        super(Properties.m_60939_(Material.f_76279_));
    }

    private static final VoxelShape SHAPE = Shapes.m_83124_(
            Block.m_49796_(-2, 0, -2, 2, 0.5, 2),
            Block.m_49796_(-1.7, 3.7, -1.7, 1.7, 7.5, 1.7),
            Block.m_49796_(-0.7, 0.5, -0.7, 0.7, 4, 0.7)
    );

    public VoxelShape getVoxelShape(Direction direction) {
        return SHAPE;
    }
}
