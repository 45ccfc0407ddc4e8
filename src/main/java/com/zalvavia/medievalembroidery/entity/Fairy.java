/*
 * Defines a small flying mob built on the parrot entity, with its own look, sounds and animation.
 * Two integers live in the synced entity data. One is a variant index that getTextureLocation
 * turns into a texture through FairyModel.Variant. The other is a dark-tick counter that m_8107_
 * counts down by one per call. Both are written to saved tags and read back under fixed keys, and
 * m_6518_ rolls the variant at random. GeckoLib drives animation through one controller whose
 * predicate sets the looping "fly" animation.
 */
package com.zalvavia.medievalembroidery.entity;

import com.zalvavia.medievalembroidery.client.model.entity.FairyModel;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.world.entity.animal.Parrot;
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

public class Fairy extends Parrot implements IAnimatable {
    /**
     * One GeckoLib animation factory per entity instance, returned by getFactory so the library
     * can keep this entity's animation state.
     */
    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

    public Fairy(EntityType<? extends Parrot> entityType, Level level) {
        super(entityType, level);
        this.f_19811_ = true;
        // Gives DARK_TICKS_REMAINING its starting value of 0 in the synced data, so
        // getDarkTicksRemaining has a value to read from the first tick on.
        this.f_19804_.m_135372_(DARK_TICKS_REMAINING, 0);
    }


    /**
     * Integer slot in the synced data holding the countdown, registered with Fairy as its owner
     * class.
     */
    private static final EntityDataAccessor<Integer> DARK_TICKS_REMAINING = SynchedEntityData.m_135353_(Fairy.class, EntityDataSerializers.f_135028_);
    private void setDarkTicks(int ticks) {
        this.f_19804_.m_135381_(DARK_TICKS_REMAINING, ticks);
    }
    public int getDarkTicksRemaining() {
        return this.f_19804_.m_135370_(DARK_TICKS_REMAINING);
    }
    @Override
    public void m_8107_() {
        // The parent's logic runs first; the countdown and the particle follow it.
        super.m_8107_();
        int i = this.getDarkTicksRemaining();
        // Decrements only while positive, so the counter stops at zero: a value of 3 reads 2, 1, 0
        // over three calls and then stays 0.
        if (i > 0) {
            this.setDarkTicks(i - 1);
        }
        // Adds one particle per call with zero velocity on all axes, at coordinates from three
        // position helpers, two of them given 0.6.
        this.f_19853_.m_7106_(ParticleTypes.f_123757_, this.m_20208_(0.6D), this.m_20187_(), this.m_20262_(0.6D), 0.0D, 0.0D, 0.0D);
    }

    public float getStepHeight() {
        return 1.0F;
    }
    /**
     * Starts from the default mob attribute builder and overrides four attributes with 2.0, 0.0,
     * 0.16 and 0.16.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 2.0D)
                .m_22268_(Attributes.f_22281_, 0.0D)
                .m_22268_(Attributes.f_22279_, 0.16D)
                .m_22268_(Attributes.f_22280_, 0.16D);
    }

    @Nullable
    public SoundEvent m_7515_() {
        return SoundEvents.f_11698_;
    }

    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_12353_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12352_;
    }

    /**
     * Plays f_11698_ with 0.15 and 1.0, then returns distance plus half of f_29351_: with distance
     * 4.0 and f_29351_ 1.0 the result is 4.5.
     */
    protected float playFlySound(float distance) {
        this.m_5496_(SoundEvents.f_11698_, 0.15F, 1.0F);
        return distance + this.f_29351_ / 2.0F;
    }
    @Override
    protected void m_8099_() {
        // Keeps the goals the parent registers and then adds a water-avoiding random flight goal
        // at priority 1 with speed modifier 1.0.
        super.m_8099_();
        this.f_21345_.m_25352_(1, new WaterAvoidingRandomFlyingGoal(this, 1.0D));
    }

    /**
     * Returns CONTINUE on every call, so the controller keeps the looping fly animation it was
     * given.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (!event.isMoving() && !this.m_142592_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("fly", ILoopType.EDefaultLoopTypes.LOOP));
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("fly", ILoopType.EDefaultLoopTypes.LOOP));
        }
        return PlayState.CONTINUE;
    }
    @Override
    public void registerControllers(AnimationData data) {
        // One controller named "controller" with a 1-tick transition, driven by predicate.
        data.addAnimationController(new AnimationController(this, "controller",
                1, this::predicate));
    }
    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }


    /**
     * Maps the stored index from m_29440_ to a texture through
     * FairyModel.Variant.variantFromOrdinal.
     */
    public ResourceLocation getTextureLocation() {
        return FairyModel.Variant.variantFromOrdinal(this.m_29440_()).resourceLocation;
    }

    // Replaces the parrot's own variant storage with this entity's VARIANT entry.
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(Fairy.class, EntityDataSerializers.f_135028_);
    public int m_29440_() {
        return this.f_19804_.m_135370_(VARIANT);
    }
    public void m_29448_(int variant) {
        this.f_19804_.m_135381_(VARIANT, variant);
    }
    @Override
    public void m_7378_(CompoundTag compoundNBT) {
        super.m_7378_(compoundNBT);
        // Variant is only overwritten when the tag has that key, so a tag without it keeps the
        // current value, which is 0 after m_8097_.
        if (compoundNBT.m_128441_("Variant")) {
            this.m_29448_(compoundNBT.m_128451_("Variant"));
        }
        // The dark-tick count is read without a key check, unlike Variant.
        this.setDarkTicks(compoundNBT.m_128451_("DarkTicksRemaining"));
    }
    @Override
    public void m_7380_(CompoundTag compoundNBT) {
        super.m_7380_(compoundNBT);
        // Keys match the ones m_7378_ reads, so a save followed by a load gives back the same
        // variant and counter.
        compoundNBT.m_128405_("Variant", this.m_29440_());
        compoundNBT.m_128405_("DarkTicksRemaining", this.getDarkTicksRemaining());
    }
    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor serverLevelAccessor, DifficultyInstance difficultyInstance, MobSpawnType mobSpawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag compoundNBT) {
        // The variant is rolled after super, replacing its parrot roll. With 3 variants the result
        // is 0, 1 or 2.
        SpawnGroupData data = super.m_6518_(serverLevelAccessor, difficultyInstance, mobSpawnType, spawnGroupData, compoundNBT);
        // A fresh Random is created on each call.
        this.m_29448_(new Random().nextInt(FairyModel.Variant.values().length));
        return data;
    }
    @Nullable
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageableMob) {
        return null;
    }

    @Override
    protected void m_8097_() {
        // Super runs before VARIANT gets its default of 0, so the parent's synced entries are
        // defined first.
        super.m_8097_();
        this.f_19804_.m_135372_(VARIANT, 0);
    }

}
