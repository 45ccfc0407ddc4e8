// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/** A living entity with goals, a target, navigation and the interaction and spawn hooks. */
public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    private final PathNavigation navigation;
    @Nullable
    private LivingEntity target;
    private boolean aggressive;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.navigation = new PathNavigation(this, level);
        if (level != null && !level.f_46443_) {
            m_8099_();
        }
    }

    /**
     * Unlike the game's Mob, this adds no attack knockback attribute.
     */
    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0D);
    }

    protected void m_8099_() {
    }

    @Override
    protected void serverAiStep() {
        // The game's Mob also ticks navigation and its controls here; this stub only runs the two
        // selectors.
        f_21346_.m_25373_();
        f_21345_.m_25373_();
    }

    public PathNavigation m_21573_() {
        return navigation;
    }

    @Nullable
    public LivingEntity m_5448_() {
        return target;
    }

    public void m_6710_(@Nullable LivingEntity target) {
        this.target = target;
    }

    public boolean m_5912_() {
        return aggressive;
    }

    public void setAggressive(boolean aggressive) {
        this.aggressive = aggressive;
    }

    /** A player's use of this mob; when the mob's own interaction passes, the entity's runs. */
    @Override
    public final InteractionResult interact(Player player, InteractionHand hand) {
        // The game's Mob first checks liveness, leashes and key items; this stub goes straight to
        // m_6071_.
        InteractionResult result = m_6071_(player, hand);
        return result.m_19077_() ? result : super.interact(player, hand);
    }

    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData groupData, @Nullable CompoundTag tag) {
        return groupData;
    }

    @Nullable
    protected SoundEvent m_7515_() {
        return null;
    }
}
