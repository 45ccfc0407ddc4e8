// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.Animal;

/** Stays idle here. */
public class FollowParentGoal extends Goal {
    public FollowParentGoal(Animal animal, double speed) {
    }
}
