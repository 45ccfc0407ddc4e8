/*
 * Declares a DecorRotator block whose outline for each facing is a union of three boxes, a slab
 * resting on two short posts under its ends, and passes the four facings in north, east, south,
 * west order.
 */
package com.zalvavia.medievalembroidery.block.custom.decorvox;

import com.zalvavia.medievalembroidery.block.custom.DecorRotator;

import java.util.stream.Stream;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Shelf extends DecorRotator {

    public Shelf() {
        super(NORTH, EAST, SOUTH, WEST);
    }

    /**
     * Each shape is the previous one turned a quarter by mapping (x, z) to (16 - z, x); e.g.
     * NORTH's slab x 0..18, z 4..16 becomes EAST's x 0..12, z 0..18. Every stream here has three
     * boxes, so get() never meets an empty Optional.
     */
    public static final VoxelShape NORTH = Stream.of(
            Block.m_49796_(0, 14, 4, 18, 16, 16),
            Block.m_49796_(0, 7, 14, 2, 14, 16),
            Block.m_49796_(16, 7, 14, 18, 14, 16)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    public static final VoxelShape EAST = Stream.of(
            Block.m_49796_(0, 14, 0, 12, 16, 18),
            Block.m_49796_(0, 7, 0, 2, 14, 2),
            Block.m_49796_(0, 7, 16, 2, 14, 18)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    public static final VoxelShape SOUTH = Stream.of(
            Block.m_49796_(-2, 14, 0, 16, 16, 12),
            Block.m_49796_(14, 7, 0, 16, 14, 2),
            Block.m_49796_(-2, 7, 0, 0, 14, 2)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    public static final VoxelShape WEST = Stream.of(
            Block.m_49796_(4, 14, -2, 16, 16, 16),
            Block.m_49796_(14, 7, 14, 16, 14, 16),
            Block.m_49796_(14, 7, -2, 16, 14, 0)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();
}
