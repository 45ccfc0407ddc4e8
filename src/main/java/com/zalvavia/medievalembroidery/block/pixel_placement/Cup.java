/*
 * A PixelPlacer with one upright box, 3.4 across on x and z and 3.8 high, returned for every
 * direction; its properties come from the caller.
 */
package com.zalvavia.medievalembroidery.block.pixel_placement;

import com.zalvavia.medievalembroidery.block.pixel_placement.util.PixelPlacer;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Cup extends PixelPlacer {

    public Cup(Properties properties) {
        super(properties);
    }

    private static final VoxelShape SHAPE = Shapes.m_83124_(Block.m_49796_(-1.7, 0, -1.7, 1.7, 3.8, 1.7));
    public VoxelShape getVoxelShape(Direction direction) {
        return SHAPE;
    }
}
