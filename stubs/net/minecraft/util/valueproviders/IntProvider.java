// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.util.valueproviders;

import java.util.Random;

public abstract class IntProvider {
    public abstract int sample(Random random);
}
