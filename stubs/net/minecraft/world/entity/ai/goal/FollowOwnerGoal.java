// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.TamableAnimal;

/** Stays idle here. */
public class FollowOwnerGoal extends Goal {
    public FollowOwnerGoal(TamableAnimal animal, double speed, float startDistance, float stopDistance, boolean canFly) {
    }
}
