// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/** A mob a player rides and steers by holding an item; it walks straight ahead, faster while boosting. */
public interface ItemSteerable {
    boolean m_6746_();

    void m_7760_(Vec3 input);

    float m_6748_();

    /** Ridden travel; true when a steering player moved the mob. */
    default boolean m_20854_(Mob mob, ItemBasedSteering steering, Vec3 input) {
        if (!mob.m_6084_()) {
            return false;
        }
        Entity rider = mob.m_146895_();
        if (mob.m_20160_() && mob.m_5807_() && rider instanceof Player) {
            mob.m_146922_(rider.m_146908_());
            mob.f_19859_ = mob.m_146908_();
            mob.m_146926_(rider.m_146909_() * 0.5F);
            mob.m_19915_(mob.m_146908_(), mob.m_146909_());
            mob.f_20883_ = mob.m_146908_();
            mob.f_20885_ = mob.m_146908_();
            mob.f_20887_ = mob.m_6113_() * 0.1F;
            if (steering.boosting && steering.boostTime++ > steering.boostTimeTotal) {
                steering.boosting = false;
            }
            if (mob.m_6109_()) {
                float speed = m_6748_();
                if (steering.boosting) {
                    speed += speed * 1.15F * (float) Math.sin(Math.PI * steering.boostTime / steering.boostTimeTotal);
                }
                mob.m_7910_(speed);
                m_7760_(new Vec3(0.0D, 0.0D, 1.0D));
            } else {
                mob.m_20256_(Vec3.f_82478_);
            }
            return true;
        }
        mob.f_20887_ = 0.02F;
        m_7760_(input);
        return false;
    }
}
