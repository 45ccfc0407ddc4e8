// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class EntityDamageSource extends DamageSource {
    private final Entity entity;

    public EntityDamageSource(String msgId, Entity entity) {
        super(msgId);
        this.entity = entity;
    }

    @Override
    public Entity m_7639_() {
        return entity;
    }
}
