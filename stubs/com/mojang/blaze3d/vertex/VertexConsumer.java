// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

/** Keeps what was drawn into it (cubes, bones) instead of vertices, so a run can read it back. */
public class VertexConsumer {
    public final List<Object> drawn = new ArrayList<>();
}
