/*
 * A small flying mob built on Parrot that GeckoLib animates and whose integer variant picks its
 * texture. The variant lives in synched entity data under VARIANT. m_8097_ gives it 0, and m_6518_
 * rolls a random one at spawn. m_7380_ and m_7378_ copy it to and from the "Variant" NBT key, and
 * getTextureLocation maps it to a ButterflyModel.Variant. GeckoLib builds one controller from
 * registerControllers, and its predicate switches between a resting loop and a flying loop.
 */
package com.zalvavia.medievalembroidery.entity;

import com.zalvavia.medievalembroidery.client.model.entity.ButterflyModel;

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
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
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

public class ButterflyEntity extends Parrot implements IAnimatable {
    /**
     * One factory per entity, created with this instance; getFactory hands back this same object
     * on every call.
     */
    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

    public ButterflyEntity(EntityType<? extends Parrot> entityType, Level level) {
        super(entityType, level);
        this.f_19811_ = true;
    }

    /**
     * Starts from Mob.m_21552_() and sets four attribute values; the last two share 0.16.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 2D)
                .m_22268_(Attributes.f_22281_, 0)
                .m_22268_(Attributes.f_22279_, .16D)
                .m_22268_(Attributes.f_22280_, .16D);
    }

    @Nullable
    public SoundEvent m_7515_() {
        return SoundEvents.f_11698_;
    }

    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_12274_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_11740_;
    }

    /**
     * Each call plays f_11698_, the same sound m_7515_ returns, at volume 0.15 and pitch 1.0. It
     * then returns flapSpeed plus half of f_29351_, so flapSpeed 1.0 with f_29351_ 0.4 gives 1.2.
     */
    protected float playFlySound(float flapSpeed) {
        this.m_5496_(SoundEvents.f_11698_, 0.15F, 1.0F);
        return flapSpeed + this.f_29351_ / 2.0F;
    }

    /**
     * Super's goals are kept, and the three added here take priorities 0, 1 and 2, each at speed
     * 1.0.
     */
    protected void m_8099_() {
        super.m_8099_();

        this.f_21345_.m_25352_(0, new RandomStrollGoal(this, 1.0F));
        this.f_21345_.m_25352_(1, new WaterAvoidingRandomFlyingGoal(this, 1.0F));
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1.0F));
    }

    /**
     * Resting needs both conditions: no movement and m_142592_() false. Moving, or standing still
     * while m_142592_() is true, gives flying. Both animations loop, and CONTINUE keeps the
     * controller playing in every case.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (!event.isMoving() && !this.m_142592_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("resting", ILoopType.EDefaultLoopTypes.LOOP));
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("flying", ILoopType.EDefaultLoopTypes.LOOP));
        }
            return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // The 1 is GeckoLib's transition length in ticks, used whenever the predicate switches
        // between resting and flying.
        data.addAnimationController(new AnimationController(this, "controller",
                1, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    public ResourceLocation getTextureLocation() {
        // Reads the current synced value on each call, so a texture change follows any m_29448_
        // call at the next lookup.
        return ButterflyModel.Variant.variantFromOrdinal(this.m_29440_()).resourceLocation;
    }

    /**
     * Integer entry in f_19804_ shared by the getter, the setter, both NBT methods and the texture
     * lookup; m_8097_ gives it its starting 0.
     */
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(ButterflyEntity.class, EntityDataSerializers.f_135028_);

    public int m_29440_() {
        return this.f_19804_.m_135370_(VARIANT);
    }

    public void m_29448_(int variant) {
        this.f_19804_.m_135381_(VARIANT, variant);
    }

    @Override
    public void m_7378_(CompoundTag compoundNBT) {
        super.m_7378_(compoundNBT);
        // Only a present "Variant" key changes the value; without one the entity keeps 0 from
        // m_8097_ or whatever was set earlier. The key must match the one m_7380_ writes.
        if (compoundNBT.m_128441_("Variant")) {
            this.m_29448_(compoundNBT.m_128451_("Variant"));
        }
    }

    @Override
    public void m_7380_(CompoundTag compoundNBT) {
        super.m_7380_(compoundNBT);
        // Written after super's data under the same "Variant" key that m_7378_ reads back.
        compoundNBT.m_128405_("Variant", this.m_29440_());
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor levelAccessor, DifficultyInstance difficultyInstance, MobSpawnType mobSpawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag compoundTag) {
        // Draws uniformly from 0..n-1 for n variants, so 3 variants give 0, 1 or 2. This runs
        // after super, whose parrot roll of five variants it replaces.
        SpawnGroupData data = super.m_6518_(levelAccessor, difficultyInstance, mobSpawnType, spawnGroupData, compoundTag);
        this.m_29448_(new Random().nextInt(ButterflyModel.Variant.values().length));
        return data;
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
        // Added after super's entries, so a fresh entity reads variant 0 until m_6518_ or NBT
        // loading changes it.
        this.f_19804_.m_135372_(VARIANT, 0);
    }
}
