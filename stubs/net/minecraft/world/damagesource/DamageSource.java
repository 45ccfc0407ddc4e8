// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/** What hurt an entity: for an attack, the attacker. */
public class DamageSource {
    public DamageSource(String msgId) {
    }

    public static DamageSource m_19344_(Player player) {
        return new EntityDamageSource("player", player);
    }

    @Nullable
    public Entity m_7639_() {
        return null;
    }
}
