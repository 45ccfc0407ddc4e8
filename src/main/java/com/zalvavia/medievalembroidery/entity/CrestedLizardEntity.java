/*
 * A TamableAnimal subclass animated by GeckoLib, with a random integer variant that picks its
 * texture. m_6071_ handles player use. While m_21824_() is false, an item from TAME_FOOD is used
 * up and has a 1-in-10 chance per feeding of running m_21828_. Once m_21824_() holds, a player
 * passing m_21830_ toggles m_21839_ instead. Two controllers run side by side: one loops Sit while
 * m_21825_() is true, the other loops Sprint, Walk or Idle. The variant follows the same path as
 * the other entities: default 0, a random roll in m_6518_, and the "Variant" NBT key.
 */
package com.zalvavia.medievalembroidery.entity;

import com.zalvavia.medievalembroidery.client.model.entity.CrestedLizardModel;
import com.google.common.collect.Sets;

import java.util.Random;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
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
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.event.ForgeEventFactory;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.ILoopType;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class CrestedLizardEntity extends TamableAnimal implements IAnimatable {
    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);
    /**
     * Public int that starts at Java's default 0; setIsPanicking sets it to 1.
     */
    public int isPanicking;

    public CrestedLizardEntity(EntityType<? extends TamableAnimal> entityType, Level level) {
        super(entityType, level);
        this.f_19811_ = true;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 3)
                .m_22268_(Attributes.f_22281_, 0)
                .m_22268_(Attributes.f_22279_, .7D);
    }

    public float getStepHeight() {
        return 1.0f;
    }

    @Override
    public boolean m_142535_(float fallDistance, float damageMultiplier, DamageSource source) {
        return false;
    }

    private void setIsPanicking() {
        this.isPanicking = 1;
    }

    protected void m_8099_() {
        // Three goals share priority 2: both strolls and PanicGoal. RandomLookAroundGoal is added
        // twice, at 4 and at 10, and SitWhenOrderedToGoal at 0 outranks every other goal here.
        super.m_8099_();

        this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(2, new PanicGoal(this, 1.5D));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));

        this.f_21345_.m_25352_(0, new SitWhenOrderedToGoal(this));
        this.f_21345_.m_25352_(1, new FollowOwnerGoal(this, 1.0D, 10.0F, 2.0F, false));
        this.f_21345_.m_25352_(10, new RandomLookAroundGoal(this));
    }
    
    /**
     * Sets "Sit" only while m_21825_() is true. Otherwise this controller plays nothing (STOP).
     */
    private <E extends IAnimatable> PlayState sittingPredicate(AnimationEvent<E> event) {
        if (this.m_21825_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("Sit", ILoopType.EDefaultLoopTypes.LOOP));
        }
        return this.m_21825_() ? PlayState.CONTINUE : PlayState.STOP;
    }

    /**
     * Branches in order: moving with m_20142_() true gives Sprint, moving without it gives Walk,
     * and standing gives Idle. This controller always returns CONTINUE, so it keeps running
     * alongside sittingController while Sit plays.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            if (this.m_20142_()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("Sprint", ILoopType.EDefaultLoopTypes.LOOP));
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("Walk", ILoopType.EDefaultLoopTypes.LOOP));
            }
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("Idle", ILoopType.EDefaultLoopTypes.LOOP));
        }
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // Both controllers use a 1-tick transition, and each is registered under its own name.
        data.addAnimationController(new AnimationController(this, "sittingController",
                1, this::sittingPredicate));
        data.addAnimationController(new AnimationController(this, "controller",
                1, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    /**
     * Membership is tested on the held stack's item through HashSet.contains; any other item skips
     * the feeding branch.
     */
    private static final Set<Item> TAME_FOOD = Sets.newHashSet(Items.f_42521_, Items.f_42279_, Items.f_42581_);

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemStack = player.m_21120_(hand);
        // Runs only while m_21824_() is false and the held item is in TAME_FOOD, and it returns
        // before the toggle branch below is checked.
        if (!this.m_21824_() && TAME_FOOD.contains(itemStack.m_41720_())) {
            // One item is used up unless the player's m_150110_().f_35937_ is true.
            if (!player.m_150110_().f_35937_) {
                itemStack.m_41774_(1);
            }
            if (!this.m_20067_()) {
                // Pitch is 1.0 plus 0.2 times the difference of two floats in [0, 1), so it stays
                // strictly between 0.8 and 1.2. Draws of 0.9 and 0.4 give 1.1.
                this.f_19853_.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11912_, this.m_5720_(), 1.0F, 1.0F + (this.f_19796_.nextFloat() - this.f_19796_.nextFloat()) * 0.2F);
            }
            // Only the side where f_46443_ is false rolls the chance and sends the byte events, so
            // the outcome is decided once.
            if (!this.f_19853_.f_46443_) {
                // Short-circuit order matters. onAnimalTame is only asked after the 1-in-10 roll
                // hits, and a true result from it leads to the byte 6 path, the same as a missed
                // roll.
                if (this.f_19796_.nextInt(10) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
                    this.m_21828_(player);
                    this.f_19853_.m_7605_(this, (byte)7);
                } else {
                    this.f_19853_.m_7605_(this, (byte)6);
                }
            }
            // Each side returns m_19078_ of its own f_46443_ value.
            return InteractionResult.m_19078_(this.f_19853_.f_46443_);
        }

        // The toggle is reached only when m_5912_() is false, m_21824_() is true and
        // m_21830_(player) is true; every other interaction goes to super.
        if (!this.m_5912_() && this.m_21824_() && this.m_21830_(player)) {
            if (!this.f_19853_.f_46443_) {
                // Sets the opposite of m_21827_() only on the side where f_46443_ is false.
                this.m_21839_(!this.m_21827_());
            }
            return InteractionResult.m_19078_(this.f_19853_.f_46443_);
        } else {
            return super.m_6071_(player, hand);
        }
    }

    public ResourceLocation getTextureLocation() {
        return CrestedLizardModel.Variant.variantFromOrdinal(this.getVariant()).resourceLocation;
    }

    /**
     * Integer entry in f_19804_ read by getVariant and written by setVariant; m_8097_ gives it its
     * starting 0.
     */
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(CrestedLizardEntity.class, EntityDataSerializers.f_135028_);

    public int getVariant() {
        return this.f_19804_.m_135370_(VARIANT);
    }

    public void setVariant(int variant) {
        this.f_19804_.m_135381_(VARIANT, variant);
    }

    @Override
    public void m_7378_(CompoundTag compoundNBT) {
        super.m_7378_(compoundNBT);
        // Only a present "Variant" key overrides the current value; the key must match the one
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
        // Rolls 0..n-1 over CrestedLizardModel.Variant before super runs, and super's
        // SpawnGroupData is returned unchanged.
        this.setVariant(new Random().nextInt(CrestedLizardModel.Variant.values().length));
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
        // Added after super's entries, so variant 0 holds until spawn or NBT loading sets another.
        this.f_19804_.m_135372_(VARIANT, 0);
    }
}
