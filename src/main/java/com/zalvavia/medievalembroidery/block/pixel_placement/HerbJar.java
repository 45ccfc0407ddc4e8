/*
 * A PixelPlacer with one outline for every direction, three stacked boxes with no overlap or gap:
 * a 2.5-wide body up to 4, a 1.9-wide neck up to 4.5 and a 2.3-wide top up to 5.
 */
package com.zalvavia.medievalembroidery.block.pixel_placement;

import com.zalvavia.medievalembroidery.block.pixel_placement.util.PixelPlacer;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class HerbJar extends PixelPlacer {

    public HerbJar() {
        super(Properties.m_60939_(Material.f_76296_).m_60918_(SoundType.f_56744_).m_60955_());
    }

    private static final VoxelShape SHAPE = Shapes.m_83124_(
            Block.m_49796_(-1.25, 0, -1.25, 1.25, 4, 1.25),
            Block.m_49796_(-0.95, 4, -0.95, 0.95, 4.5, 0.95),
            Block.m_49796_(-1.15, 4.5, -1.15, 1.15, 5, 1.15)
    );

    public VoxelShape getVoxelShape(Direction direction) {
        return SHAPE;
    }
}
