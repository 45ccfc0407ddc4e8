// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

/** A mob with an age in ticks: below 0 it is a baby and grows towards 0. */
public abstract class AgeableMob extends PathfinderMob {
    private int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
    }

    @Nullable
    public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob partner);

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    @Override
    public boolean m_6162_() {
        return age < 0;
    }

    public void m_6863_(boolean baby) {
        setAge(baby ? -24000 : 0);
    }

    /** Takes the given number of seconds off a baby's growing time. */
    public void m_146758_(int seconds) {
        setAge(Math.min(0, age + seconds * 20));
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (!f_19853_.f_46443_ && m_6084_() && age != 0) {
            setAge(age < 0 ? age + 1 : age - 1);
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("Age", age);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        setAge(tag.m_128451_("Age"));
    }
}
