/*
 * Defines a rideable, breedable land animal that attacks in melee and is animated through
 * GeckoLib. A saddle flag and a boost timer sit in the synced entity data and are shared with an
 * ItemBasedSteering helper. The riding, movement, save and load paths all delegate to that helper,
 * and a third synced integer selects the texture variant. Interaction mounts a player on a saddled
 * elk, hands feeding to the parent class, or lets a held f_42450_ item act on the elk. Breeding
 * needs two FangedElk that both pass canBeParent. Two animation controllers run side by side, one
 * for movement and one for the headbutt.
 */
package com.zalvavia.medievalembroidery.entity;

import com.zalvavia.medievalembroidery.client.model.entity.FangedElkModel;
import com.zalvavia.medievalembroidery.entity.util.EntityTypes;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ItemBasedSteering;
import net.minecraft.world.entity.ItemSteerable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.Saddleable;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.DismountHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.ILoopType;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class FangedElk extends Animal implements ItemSteerable, Saddleable, IAnimatable {
    /**
     * Per-instance GeckoLib factory returned by getFactory.
     */
    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

    /**
     * Boolean synced slot that the steering helper uses as the saddle flag, read back through
     * m_6254_.
     */
    private static final EntityDataAccessor<Boolean> DATA_SADDLE_ID = SynchedEntityData.m_135353_(FangedElk.class, EntityDataSerializers.f_135035_);
    /**
     * Integer synced slot for the boost timer; m_7350_ reacts when it changes.
     */
    private static final EntityDataAccessor<Integer> DATA_BOOST_TIME = SynchedEntityData.m_135353_(FangedElk.class, EntityDataSerializers.f_135028_);
    /**
     * The three food items: m_6898_ tests against this set, and the first TemptGoal follows
     * players holding them.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_42619_, Items.f_42620_, Items.f_42732_);
    /**
     * Built in a field initializer, which runs after the parent constructor has set up f_19804_.
     * It works on the two accessors above, whose defaults m_8097_ defines.
     */
    private final ItemBasedSteering steering = new ItemBasedSteering(this.f_19804_, DATA_BOOST_TIME, DATA_SADDLE_ID);

    public FangedElk(EntityType<? extends FangedElk> type, Level level) {
        super(type, level);
    }

    /**
     * Default mob attributes with three overrides: 30.0, 5.0 and 0.22. The 0.22 attribute is the
     * one m_6748_ scales for riding speed.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 30.0D)
                .m_22268_(Attributes.f_22281_, 5.0D)
                .m_22268_(Attributes.f_22279_, 0.22D);
    }

    @Override
    protected void m_8099_() {
        // Lower priority numbers win when goals compete. Floating and retaliation share 0, ahead
        // of the melee attack at 1, which runs at speed 1.5 and keeps chasing a target it cannot
        // see.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(0, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.5D, true));
        this.f_21345_.m_25352_(2, new BreedGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new FollowParentGoal(this, 1.25D));
        this.f_21345_.m_25352_(4, new TemptGoal(this, 1.2D, FOOD_ITEMS, false));
        // The second tempt goal follows the f_42684_ item, the same item m_5807_ looks for on the
        // rider.
        this.f_21345_.m_25352_(4, new TemptGoal(this, 1.2D, Ingredient.m_43929_(Items.f_42684_), false));
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
    }

    public float getStepHeight() {
        return 1.0F;
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            // When moving, plays elk_walk, or elk_run if either m_5912_ or m_20160_ is true; when
            // standing still, plays elk_idle.
            if (!this.m_5912_() && !this.m_20160_()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("elk_walk", ILoopType.EDefaultLoopTypes.LOOP));
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("elk_run", ILoopType.EDefaultLoopTypes.LOOP));
            }
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("elk_idle", ILoopType.EDefaultLoopTypes.LOOP));
        }
        return PlayState.CONTINUE;
    }

    private PlayState attackPredicate(AnimationEvent event) {
        // Fires only when f_20911_ is set and the previous one-shot has stopped. markNeedsReload
        // lets the same PLAY_ONCE animation start over, and clearing f_20911_ gives one headbutt
        // each time the flag is set.
        if(this.f_20911_ && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("elk_attack_headbutt", ILoopType.EDefaultLoopTypes.PLAY_ONCE));
            this.f_20911_ = false;
        }
        return PlayState.CONTINUE;
    }

    public void registerControllers(AnimationData data) {
        // The movement controller uses a 3-tick transition; the attack controller, registered
        // next, uses a 1-tick transition.
        data.addAnimationController(new AnimationController(this, "controller",
                3, this::predicate));
        data.addAnimationController(new AnimationController(this, "attackController",
                1, this::attackPredicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    @Nullable
    public Entity m_6688_() {
        // Delegates to m_146895_; m_5807_ checks the entity this returns.
        return this.m_146895_();
    }

    public boolean m_5807_() {
        Entity entity = this.m_6688_();
        // Anything other than a Player gives false, null included.
        if (!(entity instanceof Player player)) {
            return false;
        } else {
            // True if f_42684_ is in either of the two stacks read from the player.
            return player.m_21205_().m_150930_(Items.f_42684_) || player.m_21206_().m_150930_(Items.f_42684_);
        }
    }

    @Override
    public void m_7350_(EntityDataAccessor<?> accessor) {
        // The steering helper is called only for a change to DATA_BOOST_TIME and only when
        // f_46443_ is true; the parent then handles every change.
        if (DATA_BOOST_TIME.equals(accessor) && this.f_19853_.f_46443_) {
            this.steering.m_20844_();
        }

        super.m_7350_(accessor);
    }

    protected SoundEvent m_7515_() {
        return SoundEvents.f_11830_;
    }

    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_11832_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_11831_;
    }

    /**
     * Plays f_11834_ with 0.15 and 1.0, ignoring the given position and block state.
     */
    protected void m_7355_(BlockPos pos, BlockState state) {
        this.m_5496_(SoundEvents.f_11834_, 0.15F, 1.0F);
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // The food check comes first: with food in hand the mount branch is skipped and the parent
        // class handles the interaction.
        boolean holdingFood = this.m_6898_(player.m_21120_(hand));
        // Mounting needs no food in hand, a saddle (m_6254_), m_20160_ false and m_36341_ false on
        // the player.
        if (!holdingFood && this.m_6254_() && !this.m_20160_() && !player.m_36341_()) {
            // m_20329_ runs only where f_46443_ is false, while the returned result is built from
            // the same flag on both sides.
            if (!this.f_19853_.f_46443_) {
                player.m_20329_(this);
            }

            return InteractionResult.m_19078_(this.f_19853_.f_46443_);
        } else {
            InteractionResult result = super.m_6071_(player, hand);
            // When the parent's result fails m_19077_, a held f_42450_ item acts on the elk
            // through m_41647_; any other item gives PASS.
            if (!result.m_19077_()) {
                ItemStack itemStack = player.m_21120_(hand);
                return itemStack.m_150930_(Items.f_42450_) ? itemStack.m_41647_(player, this, hand) : InteractionResult.PASS;
            } else {
                return result;
            }
        }
    }

    public boolean m_6741_() {
        return this.m_6084_() && !this.m_6162_();
    }

    @Override
    protected void m_5907_() {
        // After the parent's drops, a saddled elk also drops one f_42450_, the same item that
        // interaction lets act on it.
        super.m_5907_();
        if (this.m_6254_()) {
            this.m_19998_(Items.f_42450_);
        }
    }

    public boolean m_6254_() {
        // The saddled state comes from the steering helper, which was built on DATA_SADDLE_ID.
        return this.steering.m_20851_();
    }

    public void m_5853_(@Nullable SoundSource soundSource) {
        // Sets the saddle flag through steering; a null source saddles silently, otherwise
        // f_12236_ plays with 0.5 and 1.0.
        this.steering.m_20849_(true);
        if (soundSource != null) {
            this.f_19853_.m_6269_(null, this, SoundEvents.f_12236_, soundSource, 0.5F, 1.0F);
        }
    }

    @Override
    public Vec3 m_7688_(LivingEntity passenger) {
        Direction direction = this.m_6374_();
        // For a vertical direction the parent's position is used unchanged.
        if (direction.m_122434_() == Direction.Axis.Y) {
            return super.m_7688_(passenger);
        } else {
            int[][] offsets = DismountHelper.m_38467_(direction);
            BlockPos blockpos = this.m_142538_();
            BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();

            // Look for a nearby spot with a valid floor where the passenger fits in one of its dismount poses.
            for (Pose pose : passenger.m_7431_()) {
                AABB aabb = passenger.m_21270_(pose);

                for(int[] offset : offsets) {
                    // Each offset shifts the elk's block in x and z at the same y: block (10, 64,
                    // 5) with offset {1, -1} tests (11, 64, 4). The single mutablePos is reused
                    // for every test.
                    mutablePos.m_122178_(blockpos.m_123341_() + offset[0], blockpos.m_123342_(), blockpos.m_123343_() + offset[1]);
                    double floorHeight = this.f_19853_.m_45573_(mutablePos);
                    // Only a floor height that DismountHelper accepts is tried. Poses form the
                    // outer loop, so an earlier pose at any offset beats a later pose. The first
                    // fit sets the passenger's pose and ends the search.
                    if (DismountHelper.m_38439_(floorHeight)) {
                        Vec3 vec3 = Vec3.m_82514_(mutablePos, floorHeight);
                        if (DismountHelper.m_38456_(this.f_19853_, passenger, aabb.m_82383_(vec3))) {
                            passenger.m_20124_(pose);
                            return vec3;
                        }
                    }
                }
            }

            // If no spot fits any pose, the parent's position is used.
            return super.m_7688_(passenger);
        }
    }

    @Override
    public void m_7023_(Vec3 travelVector) {
        // Movement goes through m_20854_ with the steering helper; m_7760_ is the way back to the
        // parent's m_7023_.
        this.m_20854_(this, this.steering, travelVector);
    }

    public float m_6748_() {
        // Scales the speed attribute by 0.8: with the 0.22 base from createAttributes this gives
        // 0.176.
        return (float)this.m_21133_(Attributes.f_22279_) * 0.8F;
    }

    public void m_7760_(Vec3 travelVector) {
        // Calls the parent's m_7023_ directly, skipping this class's override, which would route
        // the call back through m_20854_.
        super.m_7023_(travelVector);
    }

    public boolean m_6746_() {
        // Passes m_21187_() to the steering helper and returns its answer.
        return this.steering.m_20845_(this.m_21187_());
    }

    @Override
    public boolean m_6898_(ItemStack itemStack) {
        return FOOD_ITEMS.test(itemStack);
    }

    public Vec3 m_7939_() {
        // The x part is 0, the y part is 0.9 times m_20192_() and the z part is 1.5 times
        // m_20205_(); a value of 1.0 from each gives (0, 0.9, 1.5).
        return new Vec3(0.0D, 0.9F * this.m_20192_(), this.m_20205_() * 1.5F);
    }

    public ResourceLocation getTextureLocation() {
        // Turns the stored variant into a texture through
        // FangedElkModel.Variant.variantFromOrdinal.
        return FangedElkModel.Variant.variantFromOrdinal(this.getVariant()).resourceLocation;
    }

    /**
     * Integer synced slot for the texture variant, given the default 0 in m_8097_.
     */
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(FangedElk.class, EntityDataSerializers.f_135028_);

    public int getVariant() {
        return this.f_19804_.m_135370_(VARIANT);
    }
    public void setVariant(int variant) {
        this.f_19804_.m_135381_(VARIANT, variant);
    }
    @Override
    public void m_7378_(CompoundTag compoundNBT) {
        super.m_7378_(compoundNBT);
        // Variant changes only when the tag has the key; otherwise the current value stays. The
        // steering helper then reads its own state from the same tag.
        if (compoundNBT.m_128441_("Variant")) {
            this.setVariant(compoundNBT.m_128451_("Variant"));
        }
        this.steering.m_20852_(compoundNBT);
    }
    @Override
    public void m_7380_(CompoundTag compoundNBT) {
        super.m_7380_(compoundNBT);
        // Writes the variant under the key m_7378_ reads, and lets steering add its own state to
        // the same tag.
        compoundNBT.m_128405_("Variant", this.getVariant());
        this.steering.m_20847_(compoundNBT);
    }
    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor serverLevelAccessor, DifficultyInstance difficultyInstance, MobSpawnType mobSpawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag compoundNBT) {
        // The variant is set before super runs. nextInt(n) returns 0 to n-1, so with n variants
        // every ordinal can come up. A fresh Random is made per call.
        this.setVariant(new Random().nextInt(FangedElkModel.Variant.values().length));
        return super.m_6518_(serverLevelAccessor, difficultyInstance, mobSpawnType, spawnGroupData, compoundNBT);
    }
    public boolean canBeParent() {
        // All five checks must hold. The health test needs m_21223_ to be at least m_21233_: 29
        // against 30 fails, 30 against 30 passes.
        return !this.m_20160_() && !this.m_20159_() && !this.m_6162_() && this.m_21223_() >= this.m_21233_() && this.m_27593_();
    }

    @Override
    public boolean m_7848_(Animal animal) {
        // Rejects pairing with itself and with any animal that is not a FangedElk; then both
        // partners must pass canBeParent.
        if (animal == this) {
            return false;
        } else if (!(animal instanceof FangedElk)) {
            return false;
        } else {
            return this.canBeParent() && ((FangedElk)animal).canBeParent();
        }
    }

    public FangedElk getBreedOffspring(ServerLevel level, AgeableMob ageableMob) {
        // Creates a new entity of the registered FANGEDELK_ENTITY type in the given level.
        return EntityTypes.FANGEDELK_ENTITY.get().m_20615_(level);
    }

    @Override
    protected void m_8097_() {
        // Parent entries are defined first, then the variant at 0, the saddle flag at false and
        // the boost timer at 0; the steering helper reads the last two.
        super.m_8097_();
        this.f_19804_.m_135372_(VARIANT, 0);
        this.f_19804_.m_135372_(DATA_SADDLE_ID, false);
        this.f_19804_.m_135372_(DATA_BOOST_TIME, 0);
    }

    public AgeableMob m_142606_(ServerLevel level, AgeableMob ageableMob) {
        // Routes the parent's offspring request to getBreedOffspring.
        return this.getBreedOffspring(level, ageableMob);
    }
}
