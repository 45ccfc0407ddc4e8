// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Animal;

/**
 * An animal in love picks the nearest animal of its own class within 8 blocks that it can mate
 * with, heads for it, and after 60 ticks together the pair breeds.
 */
public class BreedGoal extends Goal {
    private final Animal animal;
    private final double speed;
    private Animal partner;
    private int loveTime;

    public BreedGoal(Animal animal, double speed) {
        this.animal = animal;
        this.speed = speed;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (!animal.m_27593_()) return false;
        partner = null;
        double best = Double.MAX_VALUE;
        for (Animal other : animal.f_19853_.m_45976_(animal.getClass(), animal.m_142469_().m_82400_(8.0))) {
            if (other != animal && animal.m_7848_(other) && animal.m_20280_(other) < best) {
                best = animal.m_20280_(other);
                partner = other;
            }
        }
        return partner != null;
    }

    @Override
    public boolean m_8045_() {
        return partner.m_6084_() && partner.m_27593_() && loveTime < 60;
    }

    @Override
    public void m_8041_() {
        partner = null;
        loveTime = 0;
    }

    @Override
    public void m_8037_() {
        animal.m_21573_().m_26519_(partner.m_20185_(), partner.m_20186_(), partner.m_20189_(), speed);
        if (++loveTime >= 60) {
            animal.m_27563_((ServerLevel) animal.f_19853_, partner);
        }
    }
}
