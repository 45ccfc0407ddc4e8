// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package com.mojang.math;

import net.minecraft.world.phys.Vec3;

public class Vector3f {
    public Vector3f(float x, float y, float z) {
    }

    public Vector3f(Vec3 vec) {
        this((float) vec.f_82479_, (float) vec.f_82480_, (float) vec.f_82481_);
    }
}
