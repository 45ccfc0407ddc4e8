// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.entity.ai.goal.target;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

/** Targets the nearest living entity of a class, within follow range, that the selector accepts. */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> targetType;
    @Nullable
    private final Predicate<LivingEntity> selector;
    @Nullable
    protected LivingEntity target;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this(mob, targetType, mustSee, null);
    }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, @Nullable Predicate<LivingEntity> selector) {
        super(mob, mustSee);
        this.targetType = targetType;
        this.selector = selector;
    }

    /**
     * Searches on every call and never checks sight, unlike Minecraft, which by default searches
     * on about one call in ten and honours mustSee.
     */
    @Override
    public boolean m_8036_() {
        double range = mob.m_21133_(Attributes.f_22277_);
        target = null;
        double best = range * range;
        for (T e : mob.f_19853_.m_45976_(targetType, mob.m_142469_().m_82400_(range))) {
            double d = mob.m_20280_(e);
            if (e != mob && e.m_6084_() && (selector == null || selector.test(e)) && d <= best) {
                best = d;
                target = e;
            }
        }
        return target != null;
    }

    @Override
    public void m_8056_() {
        mob.m_6710_(target);
    }
}
