// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package com.mojang.math;

import java.util.Objects;

import net.minecraft.world.phys.Vec3;

/** Three floats; two vectors with the same components are equal. */
public class Vector3f {
    private final float x;
    private final float y;
    private final float z;

    public Vector3f(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector3f(Vec3 vec) {
        this((float) vec.f_82479_, (float) vec.f_82480_, (float) vec.f_82481_);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Vector3f v && v.x == x && v.y == y && v.z == z;
    }

    @Override
    public int hashCode() {
        return Objects.hash(x, y, z);
    }
}
