// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/** What hurt an entity: a message id and, for an attack, the attacker. */
public class DamageSource {
    public final String msgId;

    public DamageSource(String msgId) {
        this.msgId = msgId;
    }

    public static DamageSource m_19344_(Player player) {
        return new EntityDamageSource("player", player);
    }

    public static DamageSource m_19370_(LivingEntity mob) {
        return new EntityDamageSource("mob", mob);
    }

    @Nullable
    public Entity m_7639_() {
        return null;
    }
}
