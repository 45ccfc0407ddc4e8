// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.level.levelgen.feature.featuresize;

/** The room a tree needs; not checked here. */
public class TwoLayersFeatureSize extends FeatureSize {
    public TwoLayersFeatureSize(int limit, int lowerSize, int upperSize) {
    }
}
