package com.zalvavia.medievalembroidery.block.pixel_placement.util;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A small prop that stands where the player clicked. Subclasses give their shape per facing,
 * centred on the origin; the state keeps the facing and the clicked point in sixteenths of the
 * block, and the outline is that shape moved to the point.
 */
public abstract class PixelPlacer extends HorizontalDirectionalBlock {

    public static final IntegerProperty PIXEL_X = IntegerProperty.m_61631_("pixel_x", 0, 16);
    public static final IntegerProperty PIXEL_Z = IntegerProperty.m_61631_("pixel_z", 0, 16);

    public PixelPlacer(Properties properties) {
        super(properties);
        // Until placed by a player, a prop faces north and stands in the middle of its block.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH).m_61124_(PIXEL_X, 8).m_61124_(PIXEL_Z, 8));
    }

    public abstract VoxelShape getVoxelShape(Direction direction);

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Facing away from the player, as DecorRotator does; the click is kept relative to the
        // placed block, so a click on the top of the block below gives its x and z there.
        BlockPos pos = context.m_8083_();
        Vec3 click = context.m_43720_();
        return this.m_49966_().m_61124_(f_54117_, context.m_8125_().m_122424_())
                .m_61124_(PIXEL_X, toPixel(click.f_82479_ - pos.m_123341_()))
                .m_61124_(PIXEL_Z, toPixel(click.f_82481_ - pos.m_123343_()));
    }

    private static int toPixel(double offset) {
        return Math.max(0, Math.min(16, (int) Math.round(offset * 16.0D)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_, PIXEL_X, PIXEL_Z);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return getVoxelShape(state.m_61143_(f_54117_)).m_83216_(state.m_61143_(PIXEL_X) / 16.0D, 0.0D, state.m_61143_(PIXEL_Z) / 16.0D);
    }
}
