// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.TamableAnimal;

/** A tame animal ordered to sit takes the sitting pose while the order holds. */
public class SitWhenOrderedToGoal extends Goal {
    private final TamableAnimal mob;

    public SitWhenOrderedToGoal(TamableAnimal mob) {
        this.mob = mob;
        m_7021_(EnumSet.of(Flag.JUMP, Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        return mob.m_21824_() && mob.m_21827_();
    }

    @Override
    public void m_8056_() {
        mob.m_21837_(true);
    }

    @Override
    public void m_8041_() {
        mob.m_21837_(false);
    }
}
