/*
 * Defines an animal mob animated through GeckoLib, with a synced integer variant that picks its
 * texture from GameHenModel.Variant. The variant starts at 0 in m_8097_, is rolled over all
 * GameHenModel.Variant constants in m_6518_, and is saved under the "Variant" key by m_7380_ and
 * restored by m_7378_, so getTextureLocation keeps the same choice after a reload. GeckoLib calls
 * registerControllers to attach one controller whose predicate picks "run" or "idleR". Movement
 * comes from the goals added in m_8099_, and m_142606_ hands breeding off to getBreedOffspring.
 */
package com.zalvavia.medievalembroidery.entity;

import com.zalvavia.medievalembroidery.client.model.entity.GameHenModel;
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

public class GameHenEntity extends Animal implements IAnimatable {
    /**
     * GeckoLib animation state for this one entity, made from this instance and returned by
     * getFactory.
     */
    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

    public GameHenEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
        this.f_19811_ = true;
    }

    /**
     * Four items shared by the TemptGoal in m_8099_ and by m_6898_, so the items that lure a hen
     * are exactly the ones m_6898_ accepts.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_42733_, Items.f_42404_, Items.f_42578_, Items.f_42577_);

    /**
     * Starts from the Mob.m_21552_ builder and adds three attribute values, 4.0, 0.0 and 0.18; the
     * builder is returned unbuilt, so the caller must finish it.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 4.0D)
                .m_22268_(Attributes.f_22281_, 0.0D)
                .m_22268_(Attributes.f_22279_, 0.18D);
    }

    /**
     * Returns false for every fall distance, multiplier and source, ignores all three arguments
     * and never calls super.
     */
    public boolean m_142535_(float fallDistance, float damageMultiplier, DamageSource source) {
        return false;
    }

    public float getStepHeight(){
        return 1.0F;
    }

    /**
     * Each of the three sound overrides returns a fixed SoundEvents constant with no dependence on
     * the entity's state.
     */
    @Nullable
    @Override
    public SoundEvent m_7515_() {
        return SoundEvents.f_11750_;
    }

    /**
     * The damage source is ignored, so every kind of damage yields the same sound.
     */
    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_11753_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11751_;
    }

    /**
     * Adds eight goals to f_21345_ after the super call: PanicGoal (1.5) and FollowParentGoal
     * (1.25) at priority 0, BreedGoal at 1, TemptGoal (1.2, FOOD_ITEMS) at 2, and both stroll
     * goals and both look goals sharing 5.
     */
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(0, new PanicGoal(this, 1.5D));
        this.f_21345_.m_25352_(1, new BreedGoal(this, 1.0D));
        this.f_21345_.m_25352_(0, new FollowParentGoal(this, 1.25D));
        this.f_21345_.m_25352_(2, new TemptGoal(this, 1.2D, FOOD_ITEMS, false));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
    }

    /**
     * A moving hen gets the looping "run" animation whatever m_20142_ returns, and a still one
     * gets "idleR"; returning CONTINUE on every path keeps the controller playing.
     */
    private <E extends IAnimatable>PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            if (this.m_20142_()){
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
        // The single controller uses a transition length of 1 and asks predicate for the animation
        // each time it is evaluated.
        data.addAnimationController(new AnimationController(this, "controller", 1, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    /**
     * Accepts exactly the stacks matching FOOD_ITEMS, so changing that ingredient changes both
     * this check and the TemptGoal lure.
     */
    @Override
    public boolean m_6898_(ItemStack stack) {
        return FOOD_ITEMS.test(stack);
    }

    /**
     * Maps the synced variant number through variantFromOrdinal; a roll from m_6518_ lies in 0 to
     * values().length - 1, while a number read in m_7378_ is passed on as stored.
     */
    public ResourceLocation getTextureLocation() {
        return GameHenModel.Variant.variantFromOrdinal(this.getVariant()).resourceLocation;
    }

    /**
     * Integer entry registered against GameHenEntity; it holds a value only once m_8097_ has given
     * it 0, and getVariant and setVariant both go through it.
     */
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(GameHenEntity.class, EntityDataSerializers.f_135028_);

    public int getVariant()
    {
        return this.f_19804_.m_135370_(VARIANT);
    }

    public void setVariant(int type)
    {
        this.f_19804_.m_135381_(VARIANT, type);
    }

    /**
     * Reads "Variant" only when the key check passes, so a tag without it leaves the 0 from
     * m_8097_, or any value set earlier, in place.
     */
    public void m_7378_(CompoundTag compoundNBT) {
        super.m_7378_(compoundNBT);

        if (compoundNBT.m_128441_("Variant")) {
            this.setVariant(compoundNBT.m_128451_("Variant"));
        }
    }

    /**
     * Always writes the current variant under "Variant", the same key m_7378_ reads back.
     */
    public void m_7380_(CompoundTag compoundNBT) {
        super.m_7380_(compoundNBT);

        compoundNBT.m_128405_("Variant", this.getVariant());
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor levelAccessor, DifficultyInstance difficultyInstance, MobSpawnType mobSpawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag compoundTag) {
        // Rolls before calling super with a fresh Random; with, say, three Variant constants,
        // nextInt(3) gives 0, 1 or 2 with equal chance, and the super result is returned
        // unchanged.
        this.setVariant(new Random().nextInt(GameHenModel.Variant.values().length));
        return super.m_6518_(levelAccessor, difficultyInstance, mobSpawnType, spawnGroupData, compoundTag);
    }

    /**
     * Builds the offspring from EntityTypes.GAMEHEN_ENTITY in the given level; mob is not used,
     * and nothing here copies a parent's variant to the result.
     */
    public GameHenEntity getBreedOffspring(ServerLevel level, AgeableMob mob) {
        return EntityTypes.GAMEHEN_ENTITY.get().m_20615_(level);
    }

    /**
     * Gives VARIANT its starting value 0 after super, so every hen shows the ordinal-0 texture
     * until m_6518_ or m_7378_ sets another.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(VARIANT, 0);
    }

    /**
     * Passes both arguments to getBreedOffspring and returns its GameHenEntity as an AgeableMob.
     */
    public AgeableMob m_142606_(ServerLevel level, AgeableMob mob) {
        return this.getBreedOffspring(level, mob);
    }
}
