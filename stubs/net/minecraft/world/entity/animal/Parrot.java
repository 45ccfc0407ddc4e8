// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.entity.animal;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * A flying tamable bird: it flies while off the ground, and its owner sits it down or stands it up.
 * A spawn rolls one of its five variants.
 */
public class Parrot extends TamableAnimal {
    public float f_29351_;

    public Parrot(EntityType<? extends Parrot> type, Level level) {
        super(type, level);
    }

    /** Every parrot in the project keeps its own variant, so the host's storage is left out. */
    public void m_29448_(int variant) {
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData groupData, @Nullable CompoundTag tag) {
        m_29448_(f_19796_.nextInt(5));
        return super.m_6518_(level, difficulty, spawnType, groupData, tag);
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
