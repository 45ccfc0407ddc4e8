/*
 * Declares a DecorRotator block shaped as a low square tray: a 0.5-high base with four 0.5-high
 * strips around its edge, merged by pairwise reduction into one shape that all four facings share.
 */
package com.zalvavia.medievalembroidery.block.custom.placedfood;

import com.zalvavia.medievalembroidery.block.custom.DecorRotator;

import java.util.stream.Stream;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class PlatedFood extends DecorRotator {

    public PlatedFood() {
        // Static fields are set when the class loads, so these shapes exist before this
        // constructor runs even though they are declared below it.
        super(NORTH, EAST, SOUTH, WEST);
    }

    /**
     * All four constants use the same five boxes. The footprint 4..12 is centred on 8, so the
     * quarter turn (x, z) to (16 - z, x) maps it onto itself, e.g. 4..12 becomes 16 - 12 .. 16 - 4
     * = 4..12, and the rim strips trade places without changing the union.
     */
    public static final VoxelShape NORTH = Stream.of(
            Block.m_49796_(4, 0, 4, 12, 0.5, 12),
            Block.m_49796_(4, 0.5, 4, 12, 1, 5),
            Block.m_49796_(4, 0.5, 11, 12, 1, 12),
            Block.m_49796_(4, 0.5, 5, 5, 1, 11),
            Block.m_49796_(11, 0.5, 5, 12, 1, 11)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    public static final VoxelShape EAST = Stream.of(
            Block.m_49796_(4, 0, 4, 12, 0.5, 12),
            Block.m_49796_(4, 0.5, 4, 12, 1, 5),
            Block.m_49796_(4, 0.5, 11, 12, 1, 12),
            Block.m_49796_(4, 0.5, 5, 5, 1, 11),
            Block.m_49796_(11, 0.5, 5, 12, 1, 11)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    public static final VoxelShape SOUTH = Stream.of(
            Block.m_49796_(4, 0, 4, 12, 0.5, 12),
            Block.m_49796_(4, 0.5, 4, 12, 1, 5),
            Block.m_49796_(4, 0.5, 11, 12, 1, 12),
            Block.m_49796_(4, 0.5, 5, 5, 1, 11),
            Block.m_49796_(11, 0.5, 5, 12, 1, 11)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    public static final VoxelShape WEST = Stream.of(
            Block.m_49796_(4, 0, 4, 12, 0.5, 12),
            Block.m_49796_(4, 0.5, 4, 12, 1, 5),
            Block.m_49796_(4, 0.5, 11, 12, 1, 12),
            Block.m_49796_(4, 0.5, 5, 5, 1, 11),
            Block.m_49796_(11, 0.5, 5, 12, 1, 11)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

}
