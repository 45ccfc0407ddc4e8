// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

/** Stays idle here. */
public class RandomStrollGoal extends Goal {
    public RandomStrollGoal(PathfinderMob mob, double speed) {
    }
}
