// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.level.block;

import net.minecraft.world.effect.MobEffect;

/** A flower; its effect (for stew) is not used here. */
public class FlowerBlock extends Block {
    public FlowerBlock(MobEffect effect, int effectDuration, Properties properties) {
        super(properties);
    }
}
