/*
 * A RedStoneOreBlock subclass with its own particle colour: the constructor turns an int colour
 * into one DustParticleOptions held in a final field, and m_7100_ spawns that particle just
 * outside the faces that pass the neighbour check, but only while the state's f_55450_ property is
 * true.
 */
package com.zalvavia.medievalembroidery.block.custom.crystal;

import com.mojang.math.Vector3f;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.RedStoneOreBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.Vec3;

public class CrystalOreBlock extends RedStoneOreBlock {

    private final DustParticleOptions particle;

    public CrystalOreBlock(int color) {
        // The m_60953_ lambda reads the same f_55450_ property that gates m_7100_, giving 9 when
        // it is true and 0 otherwise.
        super(Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_154654_).m_60999_().m_60977_().m_60953_(state -> state.m_61143_(f_55450_) ? 9 : 0).m_60978_(3f));
        particle = new DustParticleOptions(new Vector3f(Vec3.m_82501_(color)), 1f);
    }

    @Override
    public void m_7100_(BlockState state, Level level, BlockPos pos, Random rand) {
        // Only lit ore emits particles, on each face that is not covered
        if(!state.m_61143_(f_55450_)) {
            return;
        }

        for(Direction dir : Direction.values()) {
            BlockPos offPos = pos.m_142300_(dir);
            if(!level.m_8055_(offPos).m_60804_(level, offPos)) {
                Direction.Axis axis = dir.m_122434_();
                // On the face's own axis the coordinate is 0.5 plus 0.5625 times the direction's
                // component, e.g. 1.0625 for 1 and -0.0625 for -1, one sixteenth past that face;
                // the other two axes get nextFloat in [0, 1).
                double d1 = axis == Direction.Axis.X ? 0.5D + 0.5625D * dir.m_122429_() : rand.nextFloat();
                double d2 = axis == Direction.Axis.Y ? 0.5D + 0.5625D * dir.m_122430_() : rand.nextFloat();
                double d3 = axis == Direction.Axis.Z ? 0.5D + 0.5625D * dir.m_122431_() : rand.nextFloat();
                level.m_7106_(particle, pos.m_123341_() + d1, pos.m_123342_() + d2, pos.m_123343_() + d3, 0.0D, 0.0D, 0.0D);
            }
        }
    }
}
