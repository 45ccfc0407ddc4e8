/*
 * A TamableAnimal subclass animated by GeckoLib, with a random integer variant that picks its
 * texture. m_142535_ returns false for every fall, and getStepHeight is fixed at 1.0. The variant
 * is kept in synched data under VARIANT. m_8097_ starts it at 0, m_6518_ rolls it before super
 * runs, and it is saved and loaded through the "Variant" NBT key. getTextureLocation maps it to a
 * ColorLizardModel.Variant. A single controller loops walk while moving and idle otherwise.
 */
package com.zalvavia.medievalembroidery.entity;

import com.zalvavia.medievalembroidery.client.model.entity.ColorLizardModel;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.ILoopType;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class ColorLizard extends TamableAnimal implements IAnimatable {
    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

    public ColorLizard(EntityType<? extends TamableAnimal> entityType, Level level) {
        super(entityType, level);
        this.f_19811_ = true;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Same three attribute values as CrestedLizardEntity: 3, 0 and 0.7.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 3)
                .m_22268_(Attributes.f_22281_, 0)
                .m_22268_(Attributes.f_22279_, .7D);
    }

    @Override
    public boolean m_142535_(float fallDistance, float damageMultiplier, DamageSource source) {
        return false;
    }

    protected void m_8099_() {
        // Priority is the first argument, not the call order. PanicGoal is added last, yet its 2
        // ranks it ahead of the stroll at 6 and the look goals at 7 and 8, with FloatGoal at 0
        // ahead of all.
        super.m_8099_();
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(2, new PanicGoal(this, 1.5D));
    }

    /**
     * Only movement decides here: walk while moving, idle otherwise. GeckoLib matches names
     * exactly, so the lowercase spelling matters.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("walk", ILoopType.EDefaultLoopTypes.LOOP));
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", ILoopType.EDefaultLoopTypes.LOOP));
        }
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // Animation switches blend over 3 ticks, slower than the 1-tick controllers of the other
        // two entities.
        data.addAnimationController(new AnimationController(this, "controller",
                3, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    public ResourceLocation getTextureLocation() {
        return ColorLizardModel.Variant.variantFromOrdinal(this.getVariant()).resourceLocation;
    }

    public float getStepHeight() {
        // Constant 1.0 regardless of the entity's state.
        return 1.0f;
    }

    /**
     * Integer entry in f_19804_ read by getVariant and written by setVariant; m_8097_ gives it its
     * starting 0.
     */
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(ColorLizard.class, EntityDataSerializers.f_135028_);

    public int getVariant() {
        return this.f_19804_.m_135370_(VARIANT);
    }

    public void setVariant(int variant) {
        this.f_19804_.m_135381_(VARIANT, variant);
    }

    @Override
    public void m_7378_(CompoundTag compoundNBT) {
        super.m_7378_(compoundNBT);
        // Only a present "Variant" key overrides the current value, and it must stay the same key
        // m_7380_ writes.
        if (compoundNBT.m_128441_("Variant")) {
            this.setVariant(compoundNBT.m_128451_("Variant"));
        }
    }

    @Override
    public void m_7380_(CompoundTag compoundNBT) {
        super.m_7380_(compoundNBT);
        compoundNBT.m_128405_("Variant", this.getVariant());
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor levelAccessor, DifficultyInstance difficultyInstance, MobSpawnType mobSpawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag compoundTag) {
        // nextInt(n) gives 0..n-1, so with 4 variants each ordinal 0 to 3 is equally likely. The
        // variant is set before super runs, and super's SpawnGroupData is returned as is. An enum
        // with no constants would make nextInt throw IllegalArgumentException.
        this.setVariant(new Random().nextInt(ColorLizardModel.Variant.values().length));
        return super.m_6518_(levelAccessor, difficultyInstance, mobSpawnType, spawnGroupData, compoundTag);
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob parent) {
        // Returns null for every call, whichever parent is passed.
        return null;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Added after super's entries, so a new entity reads variant 0 until spawn or NBT loading
        // sets another.
        this.f_19804_.m_135372_(VARIANT, 0);
    }
}
