// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

/** A goal that sets the mob's target; it holds while that target lives and clears it on stop. */
public abstract class TargetGoal extends Goal {
    protected final Mob mob;

    public TargetGoal(Mob mob, boolean mustSee) {
        this.mob = mob;
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = mob.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public void m_8041_() {
        mob.m_6710_(null);
    }
}
