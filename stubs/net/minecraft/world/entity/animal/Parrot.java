// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.entity.animal;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A flying tamable bird: it flies while off the ground, and its owner sits it down or stands it up. */
public class Parrot extends TamableAnimal {
    public float f_29351_;

    public Parrot(EntityType<? extends Parrot> type, Level level) {
        super(type, level);
    }

    public boolean m_142592_() {
        return !onGround;
    }

    @Override
    public boolean m_6898_(ItemStack stack) {
        return false;
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        if (!m_142592_() && m_21824_() && m_21830_(player)) {
            if (!f_19853_.f_46443_) {
                m_21839_(!m_21827_());
            }
            return InteractionResult.m_19078_(f_19853_.f_46443_);
        }
        return super.m_6071_(player, hand);
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) {
        return null;
    }
}
