/*
 * Defines a Parrot subclass animated through GeckoLib, with a synced integer variant that picks
 * the texture from RavenModel.Variant. m_6071_ checks the player's hand item: a TAME_FOOD item
 * offered while m_21824_ is false plays a sound and, when f_46443_ is false, gets a one-in-ten
 * roll to run m_21828_ for the player. Every other interaction goes to Parrot's handling. The
 * variant starts at 0 in m_8097_, is rolled after the parrot setup in m_6518_, and passes through
 * the "Variant" key in m_7380_ and m_7378_. The animation predicate picks "fly", "sit" or "idle",
 * and m_142606_ builds a new raven from EntityTypes.RAVEN_ENTITY.
 */
package com.zalvavia.medievalembroidery.entity;

import com.zalvavia.medievalembroidery.client.model.entity.RavenModel;
import com.zalvavia.medievalembroidery.entity.util.EntityTypes;
import com.zalvavia.medievalembroidery.util.METags;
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
import net.minecraft.sounds.SoundEvent;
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
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.world.entity.animal.Parrot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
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

public class Raven extends Parrot implements IAnimatable {
    /**
     * GeckoLib animation state for this instance, returned by getFactory.
     */
    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

    public Raven(EntityType<? extends Parrot> entityType, Level level) {
        super(entityType, level);
        this.f_19811_ = true;
    }

    /**
     * Built from the METags.Items.BERRIES tag, so the tag's contents decide which stacks m_6898_
     * accepts.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_204132_(METags.Items.BERRIES);
    /**
     * A set holding one item; m_6071_ checks the held stack's item against it, not the stack
     * itself.
     */
    private static final Set<Item> TAME_FOOD = Sets.newHashSet(Items.f_42780_);

    /**
     * True for any stack matching the BERRIES ingredient; unlike the hen, no goal in m_8099_ uses
     * FOOD_ITEMS.
     */
    public boolean m_6898_(ItemStack stack) {
        return FOOD_ITEMS.test(stack);
    }

    /**
     * Starts from Mob.m_21552_ and adds four attribute values: 5.0, 2.0, 0.22 and 0.16.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 5.0D)
                .m_22268_(Attributes.f_22281_, 2.0D)
                .m_22268_(Attributes.f_22279_, 0.22D)
                .m_22268_(Attributes.f_22280_, 0.16D);
    }

    public float getStepHeight(){
        return 1.0F;
    }

    @Nullable
    @Override
    public SoundEvent m_7515_() {
        return SoundEvents.f_12188_;
    }

    /**
     * The damage source is ignored, so every kind of damage yields the same sound.
     */
    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_12192_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12189_;
    }

    /**
     * Passes f_12191_ to m_5496_ with 0.15 and 1.0, then returns distance plus half of f_29351_;
     * for example, 3.0 with f_29351_ at 1.0 gives 3.5.
     */
    protected float playFlySound(float distance) {
        this.m_5496_(SoundEvents.f_12191_, 0.15F, 1.0F);
        return distance + this.f_29351_ / 2.0F;
    }

    /**
     * Adds eight goals after super: FloatGoal at 0; FollowOwnerGoal (speed 1.0, distances 10.0 and
     * 2.0) and SitWhenOrderedToGoal sharing 1; the flying and breeding goals sharing 3;
     * FollowParentGoal at 4; and the look goals at 7 and 8.
     */
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomFlyingGoal(this, 1.0D));
        this.f_21345_.m_25352_(1, new FollowOwnerGoal(this, 1.0D, 10.0F, 2.0F, false));
        this.f_21345_.m_25352_(3, new BreedGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new FollowParentGoal(this, 1.25D));
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(1, new SitWhenOrderedToGoal(this));
    }

    /**
     * isMoving, m_142592_ and m_20069_ are checked first, so a raven for which any of them holds
     * plays "fly" even when m_21825_ is true; only when all three are false does m_21825_ choose
     * "sit" over "idle".
     */
    private <E extends IAnimatable>PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving() || m_142592_() || m_20069_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("fly", ILoopType.EDefaultLoopTypes.LOOP));
        } else {
            if(m_21825_()){
                event.getController().setAnimation(new AnimationBuilder().addAnimation("sit", ILoopType.EDefaultLoopTypes.LOOP));
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", ILoopType.EDefaultLoopTypes.LOOP));
            }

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
     * The TAME_FOOD path runs only when m_21824_ is false and the held item is in TAME_FOOD;
     * otherwise the whole interaction goes to super.
     */
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        if (!this.m_21824_() && TAME_FOOD.contains(itemstack.m_41720_())) {
            // When the player's f_35937_ flag is set, m_41774_(1) is skipped and the stack keeps
            // its count.
            if (!player.m_150110_().f_35937_) {
                itemstack.m_41774_(1);
            }

            // The last argument is 1.0 plus 0.2 times the difference of two nextFloat values, so
            // it lies between 0.8 and 1.2; for example, 0.7 and 0.2 give 1.1.
            if (!this.m_20067_()) {
                this.f_19853_.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12190_, this.m_5720_(), 1.0F, 1.0F + (this.f_19796_.nextFloat() - this.f_19796_.nextFloat()) * 0.2F);
            }

            // The roll and both m_7605_ calls run only when f_46443_ is false.
            if (!this.f_19853_.f_46443_) {
                // nextInt(10) == 0 holds for 1 of 10 values; the && short-circuits, so
                // onAnimalTame fires only on that tenth of attempts, and if it returns true the
                // else branch sends byte 6.
                if (this.f_19796_.nextInt(10) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
                    this.m_21828_(player);
                    this.f_19853_.m_7605_(this, (byte)7);
                } else {
                    this.f_19853_.m_7605_(this, (byte)6);
                }
            }

            // The result depends on f_46443_, the same flag that gated the roll above.
            return InteractionResult.m_19078_(this.f_19853_.f_46443_);
        } else {
            return super.m_6071_(player, hand);
        }
    }

    /**
     * Maps m_29440_ through RavenModel.Variant.variantFromOrdinal, so the texture follows this
     * class's own VARIANT entry.
     */
    public ResourceLocation getTextureLocation() {
        return RavenModel.Variant.variantFromOrdinal(this.m_29440_()).resourceLocation;
    }
    /**
     * Registered against Raven, separate from any entry Parrot keeps; m_29440_ and m_29448_ read
     * and write it.
     */
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(Raven.class, EntityDataSerializers.f_135028_);

    public int m_29440_()
    {
        return this.f_19804_.m_135370_(VARIANT);
    }

    public void m_29448_(int type)
    {
        this.f_19804_.m_135381_(VARIANT, type);
    }

    /**
     * Reads "Variant" only when the key check passes, so a tag without it keeps the 0 from
     * m_8097_, or any value set earlier.
     */
    public void m_7378_(CompoundTag compoundNBT) {
        super.m_7378_(compoundNBT);

        if (compoundNBT.m_128441_("Variant")) {
            this.m_29448_(compoundNBT.m_128451_("Variant"));
        }
    }

    /**
     * Writes the current variant under "Variant" after the parrot data written by super.
     */
    public void m_7380_(CompoundTag compoundNBT) {
        super.m_7380_(compoundNBT);

        compoundNBT.m_128405_("Variant", this.m_29440_());
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor levelAccessor, DifficultyInstance difficultyInstance, MobSpawnType mobSpawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag compoundTag) {
        // The roll is uniform over every RavenModel variant and is made after the super call,
        // replacing its parrot roll.
        SpawnGroupData data = super.m_6518_(levelAccessor, difficultyInstance, mobSpawnType, spawnGroupData, compoundTag);
        this.m_29448_(new Random().nextInt(RavenModel.Variant.values().length));
        return data;
    }

    /**
     * Builds the offspring from EntityTypes.RAVEN_ENTITY in this raven's own f_19853_; both
     * arguments are unused, and no parent's variant is copied.
     */
    @Nullable
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageableMob) {
        return EntityTypes.RAVEN_ENTITY.get().m_20615_(this.f_19853_);
    }

    /**
     * Gives VARIANT its starting value 0 after super, so a raven shows the ordinal-0 texture until
     * m_6518_ or m_7378_ sets another.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(VARIANT, 0);
    }

}
