// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

/** Stays idle here. */
public class FloatGoal extends Goal {
    public FloatGoal(Mob mob) {
    }
}
