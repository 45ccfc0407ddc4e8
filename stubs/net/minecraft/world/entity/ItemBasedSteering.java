// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.entity;

import java.util.Random;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;

/** The saddle flag and boost timer of an item-steered mob, kept in its synced data. */
public class ItemBasedSteering {
    private final SynchedEntityData entityData;
    private final EntityDataAccessor<Integer> boostTimeAccessor;
    private final EntityDataAccessor<Boolean> hasSaddleAccessor;
    public boolean boosting;
    public int boostTime;
    public int boostTimeTotal;

    public ItemBasedSteering(SynchedEntityData entityData, EntityDataAccessor<Integer> boostTime, EntityDataAccessor<Boolean> hasSaddle) {
        this.entityData = entityData;
        this.boostTimeAccessor = boostTime;
        this.hasSaddleAccessor = hasSaddle;
    }

    /** A boost time arrived through synced data: start boosting for that long. */
    public void m_20844_() {
        boosting = true;
        boostTime = 0;
        boostTimeTotal = entityData.m_135370_(boostTimeAccessor);
    }

    /** Starts a boost of 140 to 980 ticks unless one is running. */
    public boolean m_20845_(Random random) {
        if (boosting) {
            return false;
        }
        boosting = true;
        boostTime = 0;
        boostTimeTotal = random.nextInt(841) + 140;
        entityData.m_135381_(boostTimeAccessor, boostTimeTotal);
        return true;
    }

    public void m_20847_(CompoundTag tag) {
        tag.m_128379_("Saddle", m_20851_());
    }

    public void m_20852_(CompoundTag tag) {
        m_20849_(tag.m_128471_("Saddle"));
    }

    public void m_20849_(boolean saddled) {
        entityData.m_135381_(hasSaddleAccessor, saddled);
    }

    public boolean m_20851_() {
        return entityData.m_135370_(hasSaddleAccessor);
    }
}
