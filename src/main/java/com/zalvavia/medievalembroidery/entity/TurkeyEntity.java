/*
 * Defines a breedable animal mob that has a synced integer skin variant and GeckoLib animation.
 * The variant lives in entity data under VARIANT. It starts at 0 when m_8097_ defines it and is
 * rolled at random among the TurkeyModel.Variant values when m_6518_ runs. It is written to and
 * read from NBT under "Variant" and picks the texture through getTextureLocation. FOOD_ITEMS is
 * shared by the tempt goal and by m_6898_, so the items that lure the mob are the same ones
 * m_6898_ accepts. The single animation controller asks predicate on each update which clip to
 * loop.
 */
package com.zalvavia.medievalembroidery.entity;

import com.zalvavia.medievalembroidery.client.model.entity.TurkeyModel;
import com.zalvavia.medievalembroidery.entity.util.EntityTypes;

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
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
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

public class TurkeyEntity extends Animal implements IAnimatable {
    /**
     * One ingredient holding four items; because both TemptGoal and m_6898_ read it, changing it
     * changes luring and acceptance together.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_42733_, Items.f_42404_, Items.f_42578_, Items.f_42577_);
    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);
    /**
     * Synced int key registered on this class; m_8097_ defines its starting value before
     * getVariant or setVariant are used.
     */
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(TurkeyEntity.class, EntityDataSerializers.f_135028_);

    public TurkeyEntity(EntityType<? extends Animal> entityType, Level world) {
        super(entityType, world);
        this.f_19811_ = true;
    }

    public float getStepHeight() {
        return 1.0F;
    }

    /**
     * Starts from the shared Mob attribute builder and overrides three attributes with 10.0, 0.0
     * and 0.22.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22281_, 0.0D)
                .m_22268_(Attributes.f_22279_, 0.22D);
    }

    @Override
    public boolean m_142535_(float fallDistance, float damageMultiplier, DamageSource damageSource) {
        return false;
    }

    @Nullable
    public SoundEvent m_7515_() {
        return SoundEvents.f_11750_;
    }

    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return SoundEvents.f_11753_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_11751_;
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(0, new PanicGoal(this, 1.5D));
        this.f_21345_.m_25352_(1, new BreedGoal(this, 1.0));
        this.f_21345_.m_25352_(0, new FollowParentGoal(this, 1.25));
        this.f_21345_.m_25352_(2, new TemptGoal(this, 1.2, FOOD_ITEMS, false));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 6.0f));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
    }

    /**
     * Chooses the clip from movement alone: moving loops "run" whichever way the m_20142_ check
     * goes, and standing still loops "idleR"; returning CONTINUE keeps the controller playing.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            if (this.m_20142_()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("run", ILoopType.EDefaultLoopTypes.LOOP));
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("run", ILoopType.EDefaultLoopTypes.LOOP));
            }
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("idleR", ILoopType.EDefaultLoopTypes.LOOP));
        }
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // One controller named "controller" with a transition length of 1, driven by predicate.
        data.addAnimationController(new AnimationController(this, "controller", 1, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    public boolean m_6898_(ItemStack stack) {
        return FOOD_ITEMS.test(stack);
    }

    /**
     * Maps the synced number through variantFromOrdinal; values set by m_6518_ always lie in 0 to
     * values().length - 1.
     */
    public ResourceLocation getTextureLocation() {
        return TurkeyModel.Variant.variantFromOrdinal(this.getVariant()).resourceLocation;
    }

    public int getVariant() {
        return this.f_19804_.m_135370_(VARIANT);
    }

    public void setVariant(int variant) {
        this.f_19804_.m_135381_(VARIANT, variant);
    }

    /**
     * Only overwrites the variant when the tag has a "Variant" key, so a tag without it leaves the
     * current synced value in place.
     */
    public void m_7378_(CompoundTag compoundNBT) {
        super.m_7378_(compoundNBT);
        if (compoundNBT.m_128441_("Variant")){
            this.setVariant(compoundNBT.m_128451_("Variant"));
        }
    }

    /**
     * Writes under the same "Variant" key that m_7378_ reads, so a saved and reloaded mob keeps
     * its texture.
     */
    public void m_7380_(CompoundTag compoundNBT) {
        super.m_7380_(compoundNBT);
        compoundNBT.m_128405_("Variant", this.getVariant());
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor levelAccessor, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
        // Example: with three enum values, nextInt(3) yields 0, 1 or 2. The variant is set before
        // super runs, and each call creates a fresh Random instead of using the entity's own
        // random source.
        this.setVariant(new Random().nextInt(TurkeyModel.Variant.values().length));
        return super.m_6518_(levelAccessor, difficulty, spawnType, data, tag);
    }

    @Nullable
    public TurkeyEntity getBreedOffspring(ServerLevel level, AgeableMob mob) {
        return EntityTypes.TURKEY_ENTITY.get().m_20615_(level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defines VARIANT with 0, which holds until setVariant runs during spawning or NBT
        // loading.
        this.f_19804_.m_135372_(VARIANT, 0);
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob mob) {
        return getBreedOffspring(level, mob);
    }

}
