/*
 * Defines a Parrot subclass animated through GeckoLib, with two synced integers: a variant that
 * picks the texture from LightningBugModel.Variant, and DARK_TICKS_REMAINING. The variant starts
 * at 0 in m_8097_ and is rolled in m_6518_, while the dark-tick entry gets its 0 in the
 * constructor. m_7380_ writes both values under "Variant" and "DarkTicksRemaining", and m_7378_
 * reads them back. Only one flying goal is added, the predicate plays "fly" on every path, and
 * m_142606_ returns null for every call.
 */
package com.zalvavia.medievalembroidery.entity;

import com.zalvavia.medievalembroidery.client.model.entity.LightningBugModel;

import java.util.Random;

import javax.annotation.Nullable;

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

public class LightningBugEntity extends Parrot implements IAnimatable {
    /**
     * GeckoLib animation state for this instance, returned by getFactory.
     */
    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

    public LightningBugEntity(EntityType<? extends Parrot> entityType, Level level) {
        super(entityType, level);
        this.f_19811_ = true;

        // Gives DARK_TICKS_REMAINING its starting 0 here after super, whereas VARIANT gets its 0
        // in m_8097_; either way the entry must hold a value before m_7378_ or
        // getDarkTicksRemaining touch it.
        this.f_19804_.m_135372_(DARK_TICKS_REMAINING, 0);
    }

    /**
     * Integer entry registered against LightningBugEntity; in this class it is written only by the
     * constructor and by setDarkTicks.
     */
    private static final EntityDataAccessor<Integer> DARK_TICKS_REMAINING = SynchedEntityData.m_135353_(LightningBugEntity.class, EntityDataSerializers.f_135028_);

    /**
     * Private, and m_7378_ is its only caller here, so after construction the value changes only
     * when saved data is loaded.
     */
    private void setDarkTicks(int ticks) {
        this.f_19804_.m_135381_(DARK_TICKS_REMAINING, ticks);
    }

    /**
     * Returns the synced value that m_7380_ saves under "DarkTicksRemaining".
     */
    public int getDarkTicksRemaining() {
        return this.f_19804_.m_135370_(DARK_TICKS_REMAINING);
    }

    public float getStepHeight(){
        return 1.0F;
    }

    /**
     * Starts from Mob.m_21552_ and adds four attribute values: 2.0, 0.0, 0.16 and 0.16.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 2.0D)
                .m_22268_(Attributes.f_22281_, 0.0D)
                .m_22268_(Attributes.f_22279_, 0.16D)
                .m_22268_(Attributes.f_22280_, 0.16D);
    }

    @Nullable
    @Override
    public SoundEvent m_7515_() {
        return SoundEvents.f_11698_;
    }

    /**
     * The damage source is ignored, so every kind of damage yields the same sound.
     */
    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_12274_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11740_;
    }

    /**
     * Passes f_11698_, the same constant m_7515_ returns, to m_5496_ with 0.15 and 1.0, then
     * returns distance plus half of f_29351_; for example, 4.0 with f_29351_ at 2.0 gives 5.0.
     */
    protected float playFlySound(float distance) {
        this.m_5496_(SoundEvents.f_11698_, 0.15F, 1.0F);
        return distance + this.f_29351_ / 2.0F;
    }

    /**
     * Adds one WaterAvoidingRandomFlyingGoal at priority 1 with speed 1.0 on top of whatever super
     * registers.
     */
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(1, new WaterAvoidingRandomFlyingGoal(this, 1.0D));
    }

    /**
     * Both branches set the same looping "fly" animation, so isMoving and m_142592_ do not change
     * what plays; CONTINUE keeps the controller running.
     */
    private <E extends IAnimatable>PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving() || m_142592_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("fly", ILoopType.EDefaultLoopTypes.LOOP));
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("fly", ILoopType.EDefaultLoopTypes.LOOP));
        }

        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController(this, "controller", 1, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    /**
     * Maps m_29440_ through LightningBugModel.Variant.variantFromOrdinal, so the texture follows
     * this class's own VARIANT entry.
     */
    public ResourceLocation getTextureLocation() {
        return LightningBugModel.Variant.variantFromOrdinal(this.m_29440_()).resourceLocation;
    }
    /**
     * Registered against LightningBugEntity, so it is a separate entry from any that Parrot keeps.
     */
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(LightningBugEntity.class, EntityDataSerializers.f_135028_);

    /**
     * Reads this class's VARIANT; getTextureLocation and m_7380_ both go through it.
     */
    public int m_29440_()
    {
        return this.f_19804_.m_135370_(VARIANT);
    }

    /**
     * Writes VARIANT; m_7378_ and m_6518_ are its callers here.
     */
    public void m_29448_(int type)
    {
        this.f_19804_.m_135381_(VARIANT, type);
    }

    /**
     * "Variant" is read only after a key check, but "DarkTicksRemaining" is read without one, so
     * setDarkTicks runs on every load.
     */
    public void m_7378_(CompoundTag compoundNBT) {
        super.m_7378_(compoundNBT);

        if (compoundNBT.m_128441_("Variant")) {
            this.m_29448_(compoundNBT.m_128451_("Variant"));
        }
        this.setDarkTicks(compoundNBT.m_128451_("DarkTicksRemaining"));
    }

    /**
     * Writes both keys that m_7378_ reads back, after the parrot data written by super.
     */
    public void m_7380_(CompoundTag compoundNBT) {
        super.m_7380_(compoundNBT);

        compoundNBT.m_128405_("Variant", this.m_29440_());
        compoundNBT.m_128405_("DarkTicksRemaining", this.getDarkTicksRemaining());
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor levelAccessor, DifficultyInstance difficultyInstance, MobSpawnType mobSpawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag compoundTag) {
        // The roll is uniform over every LightningBugModel variant and is made after the super
        // call, replacing its parrot roll.
        SpawnGroupData data = super.m_6518_(levelAccessor, difficultyInstance, mobSpawnType, spawnGroupData, compoundTag);
        // With, say, four Variant constants, nextInt(4) yields 0 to 3, each a valid ordinal for
        // variantFromOrdinal.
        this.m_29448_(new Random().nextInt(LightningBugModel.Variant.values().length));
        return data;
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageableMob) {
        return null;
    }

    /**
     * Gives VARIANT its starting value 0 after super, so a bug shows the ordinal-0 texture until
     * m_6518_ or m_7378_ sets another.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(VARIANT, 0);
    }

}
