// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.phys;

import net.minecraft.core.Vec3i;

public class Vec3 {
    public static final Vec3 f_82478_ = new Vec3(0.0D, 0.0D, 0.0D);
    public final double f_82479_;
    public final double f_82480_;
    public final double f_82481_;

    public Vec3(double x, double y, double z) {
        this.f_82479_ = x;
        this.f_82480_ = y;
        this.f_82481_ = z;
    }

    /** Red, green and blue of a 0xRRGGBB colour, each from 0 to 1. */
    public static Vec3 m_82501_(int rgb) {
        return new Vec3((rgb >> 16 & 255) / 255.0D, (rgb >> 8 & 255) / 255.0D, (rgb & 255) / 255.0D);
    }

    /** The centre of the block's bottom face, raised by dy. */
    public static Vec3 m_82514_(Vec3i pos, double dy) {
        return new Vec3(pos.m_123341_() + 0.5D, pos.m_123342_() + dy, pos.m_123343_() + 0.5D);
    }
}
