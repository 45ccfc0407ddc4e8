// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.util.valueproviders.IntProvider;

public abstract class FoliagePlacer {
    public final IntProvider radius;

    /** The offset is not used here. */
    public FoliagePlacer(IntProvider radius, IntProvider offset) {
        this.radius = radius;
    }

    /** How many layers of leaves. */
    public abstract int height();
}
