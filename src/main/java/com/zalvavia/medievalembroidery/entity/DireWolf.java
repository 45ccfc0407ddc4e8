/*
 * A tamable, rideable GeckoLib-animated mob keeps a synced TEXTURE choice, SADDLED and CHESTED
 * flags, and a SimpleContainer whose size follows CHESTED. m_6071_ routes player clicks into
 * feeding, taming, the Items.f_42450_ stack, sitting, mounting and texture-changing items. On the
 * server, m_5757_ listens to that container and derives SADDLED from whether slot 0 is filled.
 * updateInventory rebuilds the container and its capability wrapper; m_7378_ restores the flags
 * first and only then rebuilds and fills slots, so the slot count matches the saved CHESTED. While
 * ridden, m_7023_ steers from the controlling passenger, and m_7688_ searches both sides for a
 * place to set the rider down.
 */
package com.zalvavia.medievalembroidery.entity;

import com.zalvavia.medievalembroidery.client.model.entity.DireWolfModel;
import com.zalvavia.medievalembroidery.entity.direwolf.Chestable;
import com.zalvavia.medievalembroidery.entity.util.EntityTypes;
import com.zalvavia.medievalembroidery.entity.util.Serializers;
import com.zalvavia.medievalembroidery.item.MEItems;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerListener;
import net.minecraft.world.Containers;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.Saddleable;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NonTameRandomTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.DismountHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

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

public class DireWolf extends TamableAnimal implements ContainerListener, Saddleable, IAnimatable, Chestable {

    private boolean isHellhound;
    private boolean isLady;
    private boolean isOldMan;
    private boolean isNorman;
    private boolean isSugar;

    /**
     * Synced texture choice, registered in the static block with the custom resource serializer.
     * m_8097_ defaults it to DireWolfModel.TEXTURES[0], m_6518_ randomises it at spawn, and it is
     * saved as the "Texture" string.
     */
    private static final EntityDataAccessor<ResourceLocation> TEXTURE;
    /**
     * Synced flags defaulting to false in m_8097_. m_5757_ rewrites SADDLED on the server, and
     * both flags are saved under "Saddled" and "Chested".
     */
    private static final EntityDataAccessor<Boolean> SADDLED;
    private static final EntityDataAccessor<Boolean> CHESTED;
    /**
     * Created once in the constructor and handed to GeckoLib through getFactory.
     */
    private final AnimationFactory factory;

    /**
     * Replaced by each updateInventory call, so a reference to an earlier container no longer
     * tracks this entity. Slot 0 is the slot m_5757_ inspects for SADDLED.
     */
    public SimpleContainer inventory;

    /**
     * Stays null until the first updateInventory call and again after invalidateCaps;
     * getCapability checks for null before returning it.
     */
    private LazyOptional<?> itemHandler = null;

    /**
     * Base values for three attributes. f_22279_ is read again in m_7023_ as the value passed to
     * m_7910_ while ridden.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 25D)
                .m_22268_(Attributes.f_22281_, 8D)
                .m_22268_(Attributes.f_22279_, 0.17D);
    }

    public DireWolf(EntityType<? extends DireWolf> type, Level worldIn) {
        super(type, worldIn);
        this.factory = GeckoLibUtil.createFactory(this);
        // getInventorySize reads CHESTED here, which defaults to false, so the first container has
        // 1 slot.
        this.updateInventory();
        this.isHellhound = false;
        this.isLady = false;
        this.isOldMan = false;
        this.isNorman = false;
        this.isSugar = false;
    }

    /**
     * Only these two mod items pass m_6898_, which drives both the taming and the breeding
     * branches of m_6071_.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(MEItems.YAK.get(), MEItems.ELK.get());

    private int getInventorySize() {
        // Chested gives 15 slots; otherwise 1, which holds slot 0.
        return this.isChested() ? 15 : 1;
    }

    /**
     * Each non-empty stack is carried over by index, up to the smaller of the old and new sizes.
     * Going from 15 slots to 1 carries only slot 0; going from 1 to 15 leaves slots 1 to 14 empty.
     */
    private void updateInventory() {
        SimpleContainer animalchest = this.inventory;
        this.inventory = new SimpleContainer(this.getInventorySize());
        if (animalchest != null) {
            animalchest.m_19181_(this);
            int i = Math.min(animalchest.m_6643_(), this.inventory.m_6643_());
            for(int j = 0; j < i; ++j) {
                ItemStack itemstack = animalchest.m_8020_(j);
                if (!itemstack.m_41619_()) {
                    this.inventory.m_6836_(j, itemstack.m_41777_());
                }
            }
        }
        this.inventory.m_19164_(this);
        // The handler wraps the container built just above. Every rebuild needs a new wrapper, and
        // the old one is invalidated so its holders let go of the old container.
        if (this.itemHandler != null) {
            this.itemHandler.invalidate();
        }
        this.itemHandler = LazyOptional.of(() -> new InvWrapper(this.inventory));
    }

    protected void m_5907_() {
        // Runs only when f_46443_ is false. When CHESTED is set it adds an Items.f_42009_ drop,
        // then passes the whole inventory to Containers.m_18998_.
        if (!this.f_19853_.f_46443_) {
            super.m_5907_();
            if (this.isChested()) {
                this.m_19998_(Items.f_42009_);
            }
            Containers.m_18998_(this.f_19853_, this, this.inventory);
        }
    }

    public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
        // Only the item-handler capability is served here, and only while m_6084_ is true and a
        // wrapper exists; every other request goes to super.
        if (this.m_6084_() && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY && this.itemHandler != null) {
            return this.itemHandler.cast();
        } else {
            return super.getCapability(capability, facing);
        }
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        if (this.itemHandler != null) {
            LazyOptional<?> oldHandler = this.itemHandler;
            // The field is nulled before invalidation, so any getCapability call afterwards falls
            // through to super.
            this.itemHandler = null;
            oldHandler.invalidate();
        }
    }

    protected void m_8099_() {
        // The numbers are goal priorities, where lower runs first. Several goals share a number: 0
        // and 4 in the first selector, and 7 in the target selector.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(0, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 2D, true));
        this.f_21345_.m_25352_(3, new BreedGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new FollowParentGoal(this, 1.25D));
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(0, new SitWhenOrderedToGoal(this));
        this.f_21345_.m_25352_(4, new LeapAtTargetGoal(this, 0.4F));
        this.f_21345_.m_25352_(2, new FollowOwnerGoal(this, 1.0D, 10.0F, 2.0F, false));
        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this).m_26044_());
        // Untamed wolves pick random targets from the fixed PREY_SELECTOR list.
        this.f_21346_.m_25352_(5, new NonTameRandomTargetGoal(this, LivingEntity.class, false, PREY_SELECTOR));
        this.f_21346_.m_25352_(6, new NonTameRandomTargetGoal(this, Turtle.class, false, Turtle.f_30122_));
        this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal(this, AbstractSkeleton.class, false));
        this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal(this, Player.class, false));
    }

    public float getStepHeight() {
        return 1.0F;
    }

    /**
     * Matches by exact EntityType equality against eleven vanilla types and five mod types; any
     * other type, including a subtype entity, is not prey.
     */
    public static final Predicate<LivingEntity> PREY_SELECTOR = (entity) -> {
        EntityType<?> entitytype = entity.m_6095_();
        return entitytype == EntityType.f_20520_ || entitytype == EntityType.f_20510_ ||
                entitytype == EntityType.f_20517_ || entitytype == EntityType.f_20452_ ||
                entitytype == EntityType.f_20557_ || entitytype == EntityType.f_20555_ ||
                entitytype == EntityType.f_20553_ || entitytype == EntityType.f_20532_ ||
                entitytype == EntityType.f_20457_ || entitytype == EntityType.f_20560_ ||
                entitytype == EntityType.f_20503_ ||
                entitytype == EntityTypes.SWAMPYAK_ENTITY.get() ||
                entitytype == EntityTypes.FANGEDELK_ENTITY.get() ||
                entitytype == EntityTypes.TURKEY_ENTITY.get() ||
                entitytype == EntityTypes.GAMEHEN_ENTITY.get() ||
                entitytype == EntityTypes.WOOLLYBOAR_ENTITY.get();
    };

    public void setHellhound(boolean hellhound) {
        // Only true writes the texture. False leaves TEXTURE as it was, so a saved "Hellhound"
        // false in m_7378_ keeps the loaded "Texture".
        if (hellhound) {
            this.f_19804_.m_135381_(TEXTURE, DireWolfModel.HELLHOUND_TEXTURE);
        }
    }
    /**
     * This setter and the three below write their DireWolfModel texture into TEXTURE for any
     * argument value.
     */
    public void setLady(boolean lady) {
        this.f_19804_.m_135381_(TEXTURE, DireWolfModel.LADY_TEXTURE);
    }
    public void setOldMan(boolean oldMan) {
        this.f_19804_.m_135381_(TEXTURE, DireWolfModel.OLD_MAN_TEXTURE);
    }
    public void setNorman(boolean norman) {
        this.f_19804_.m_135381_(TEXTURE, DireWolfModel.NORMAN_TEXTURE);
    }
    public void setSugar(boolean sugar) {
        this.f_19804_.m_135381_(TEXTURE, DireWolfModel.SUGAR_TEXTURE);
    }

    public boolean m_6469_(DamageSource source, float amount) {
        // A hit from a sneaking player on the server, when m_21824_ and m_6254_ are true, deals no
        // damage. It hands that player an Items.f_42450_ stack, empties slot 0 and clears SADDLED.
        // Returning false reports the hurt as not applied.
        if (source.m_7639_() instanceof Player player && (player.m_6144_() && !this.f_19853_.f_46443_ && m_21824_() && m_6254_())) {
            ItemStack itemStack = new ItemStack(Items.f_42450_);
            player.m_36356_(itemStack);
            this.inventory.m_6836_(0, ItemStack.f_41583_);
            this.setSaddled(false);
            return false;

        } else {
            return super.m_6469_(source, amount);
        }
    }


    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemStack = player.m_21120_(hand);
        // Tamed branch, where m_21824_ is true. Food heals by the item's nutrition while m_21223_
        // is below m_21233_. At full value, food goes to m_27595_ when m_5957_ holds on the
        // server.
        if (this.m_21824_()) {
            if (this.m_6898_(itemStack)) {
                if (this.m_21223_() < this.m_21233_()) {
                    this.m_5634_(itemStack.getFoodProperties(this).m_38744_());
                    this.m_142075_(player, hand, itemStack);
                    this.m_146859_(GameEvent.f_157771_, this.m_146901_());
                    return InteractionResult.m_19078_(this.f_19853_.f_46443_);
                }
                if (this.m_5957_() && !this.f_19853_.f_46443_) {
                    this.m_142075_(player, hand, itemStack);
                    this.m_27595_(player);
                    this.m_146859_(GameEvent.f_157771_, this.m_146901_());
                    return InteractionResult.SUCCESS;
                }
            } else {
                // SADDLED is set directly and the inventory rebuilt. getInventorySize reads only
                // CHESTED, so the rebuild keeps the same slot count.
                if (itemStack.m_150930_(Items.f_42450_) && this.m_6741_()) {
                    itemStack.m_41647_(player, this, hand);
                    this.setSaddled(true);
                    this.updateInventory();
                    return InteractionResult.m_19078_(this.f_19853_.f_46443_);

                } else if (player.m_6047_() && this.m_21830_(player)) {
                    if (this.m_21827_()) {
                        this.m_21839_(false);
                    } else {
                        this.m_21839_(true);
                    } return InteractionResult.SUCCESS;

                } else if (itemStack.m_150930_(Items.f_42450_) && this.m_6741_()) {
                    itemStack.m_41647_(player, this, hand);
                    this.setSaddled(true);
                    this.updateInventory();
                    return InteractionResult.m_19078_(this.f_19853_.f_46443_);

                } else if (this.m_6254_() && !m_21827_()) {
                        this.doPlayerRide(player);
                    return InteractionResult.SUCCESS;
                }
            }
        } else if (this.m_6898_(itemStack) && !this.f_19853_.f_46443_) {
            int nutrition = itemStack.getFoodProperties(this).m_38744_();
            this.m_142075_(player, hand, itemStack);
            if (this.m_6162_()) {
                this.m_146758_(nutrition);
                this.m_146859_(GameEvent.f_157771_, this.m_146901_());
                return InteractionResult.SUCCESS;
            }
            // One chance in three, and only when the Forge tame event is not cancelled. On a miss
            // the click falls through to the texture-item checks below.
            if (this.f_19796_.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
                this.m_21828_(player);
                return InteractionResult.SUCCESS;
            }
        }
        // Reached by any click that no earlier branch returned from, tamed or not. For example, a
        // tamed wolf at full value whose m_5957_ is false ends up here when given food.
        if (itemStack.m_150930_(Items.f_42585_)) {
            this.m_142075_(player, hand, itemStack);
            this.setHellhound(true);
            return InteractionResult.SUCCESS;
        } else if (itemStack.m_150930_(Items.f_41940_)) {
            this.m_142075_(player, hand, itemStack);
            this.setLady(true);
            return InteractionResult.SUCCESS;
        } else if (itemStack.m_150930_(Items.f_41950_)) {
            this.m_142075_(player, hand, itemStack);
            this.setOldMan(true);
            return InteractionResult.SUCCESS;
        } else if (itemStack.m_150930_(Items.f_41941_)) {
            this.m_142075_(player, hand, itemStack);
            this.setNorman(true);
            return InteractionResult.SUCCESS;
        } else if (itemStack.m_150930_(Items.f_42501_)) {
            this.m_142075_(player, hand, itemStack);
            this.setSugar(true);
            return InteractionResult.SUCCESS;
        }

        return InteractionResult.m_19078_(this.f_19853_.f_46443_);
    }

    public void m_7023_(Vec3 movementInput) {
        if (this.m_6084_()) {
            // m_5807_ guarantees a LivingEntity passenger, which makes the cast below valid.
            if (this.m_20160_() && this.m_5807_()) {
                LivingEntity livingEntity = (LivingEntity) this.m_6688_();
                this.m_146922_(livingEntity.m_146908_());
                this.f_19859_ = this.m_146908_();
                this.m_146926_(livingEntity.m_146909_() * 0.5F);
                this.m_19915_(this.m_146908_(), this.m_146909_());
                this.f_20883_ = this.m_146908_();
                this.f_20885_ = this.f_20883_;
                // Passenger input is scaled: strafe by 0.7 and forward by 2. Zero or backward
                // input is cut to a quarter, so -1 becomes -2 and then -0.5.
                float strafe = livingEntity.f_20900_ * 0.7F;
                float forward = livingEntity.f_20902_ * 2.0F;
                if (forward <= 0.0F) {
                    forward *= 0.25F;
                }

                this.f_20887_ = this.m_6113_() * 0.1F;
                // When m_6109_ is true the wolf moves itself using its f_22279_ attribute value.
                // Otherwise a Player rider's wolf has its motion zeroed.
                if (this.m_6109_()) {
                    this.m_7910_((float)this.m_21133_(Attributes.f_22279_));
                    super.m_7023_(new Vec3(strafe, movementInput.f_82480_, forward));
                } else if (livingEntity instanceof Player) {
                    this.m_20256_(Vec3.f_82478_);
                }

                this.m_21043_(this, false);
                this.m_146872_();
            } else {
                // Unridden movement resets f_20887_ to 0.02 and uses the input unchanged.
                this.f_20887_ = 0.02F;
                super.m_7023_(movementInput);
            }
        }
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            // Moving picks "run" when m_5912_ or m_20160_ is true and "walk" otherwise. Standing
            // still picks "sit" when m_21825_ is true and "idle" otherwise. Every result loops.
            if (this.m_5912_() || this.m_20160_()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("run", ILoopType.EDefaultLoopTypes.LOOP));
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("walk", ILoopType.EDefaultLoopTypes.LOOP));
            }
        } else {
            if (this.m_21825_()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("sit", ILoopType.EDefaultLoopTypes.LOOP));
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", ILoopType.EDefaultLoopTypes.LOOP));
            }
        }
        return PlayState.CONTINUE;
    }

    private PlayState attackPredicate(AnimationEvent event) {
        // The attack animation starts only once the controller is Stopped. If f_20911_ is set
        // while an attack is still playing, the flag stays true and the next attack starts after
        // the current one ends.
        if (this.f_20911_ && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("attack", ILoopType.EDefaultLoopTypes.PLAY_ONCE));
            this.f_20911_ = false;
        }
        return PlayState.CONTINUE;
    }

    public void registerControllers(AnimationData data) {
        // The float is GeckoLib's transition length in ticks: 3 for movement and 1 for attack.
        data.addAnimationController(new AnimationController<>(this, "controller", 3.0F, this::predicate));
        data.addAnimationController(new AnimationController(this, "attackController", 1.0F, this::attackPredicate));
    }

    public AnimationFactory getFactory() {
        return this.factory;
    }

    protected SoundEvent m_7515_() {
        return SoundEvents.f_12617_;
    }

    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_12621_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12618_;
    }

    protected void m_7355_(BlockPos pos, BlockState blockState) {
        this.m_5496_(SoundEvents.f_12624_, 0.15F, 1.0F);
    }

    public Vec3 m_7939_() {
        // Scales with m_20192_ and m_20205_. For example, 1.0 and 1.2 give (0, 0.6, 0.6).
        return new Vec3(0.0D, 0.6F * this.m_20192_(), this.m_20205_() * 0.5F);
    }

    public ResourceLocation getTextureLocation() {
        return this.f_19804_.m_135370_(TEXTURE);
    }

    public boolean m_6898_(ItemStack stack) {
        return FOOD_ITEMS.test(stack);
    }

    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // A texture is applied only when the key exists and ResourceLocation.m_135820_ yields a
        // non-null location; otherwise the synced value stays as it was.
        if (compound.m_128441_("Texture")) {
            ResourceLocation resourceLocation = ResourceLocation.m_135820_(compound.m_128461_("Texture"));
            if (resourceLocation != null) {
                this.f_19804_.m_135381_(TEXTURE, resourceLocation);
            }
        }
        if (compound.m_128441_("Saddled")) {
            this.setSaddled(compound.m_128471_("Saddled"));
        }
        if (compound.m_128441_("Chested")) {
            this.setChested(compound.m_128471_("Chested"));
        }
        if (compound.m_128441_("Hellhound")) {
            this.setHellhound(compound.m_128471_("Hellhound"));
        }
        // Rebuilding after the flags have been restored sizes the container from the loaded
        // CHESTED before any slot is filled.
        this.updateInventory();
        if (this.isChested() || this.m_6254_()) {
            ListTag listnbt = compound.m_128437_("Items", 10);
            for(int i = 0; i < listnbt.size(); ++i) {
                CompoundTag compoundnbt = listnbt.m_128728_(i);
                // The & 255 turns the signed byte into 0 to 255. Indices past the current size are
                // skipped, so a slot 7 stack saved while chested is skipped when CHESTED loads as
                // false.
                int j = compoundnbt.m_128445_("Slot") & 255;
                if (j < this.inventory.m_6643_()) {
                    this.inventory.m_6836_(j, ItemStack.m_41712_(compoundnbt));
                }
            }
        }
    }

    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128359_("Texture", this.getTextureLocation().toString());
        compound.m_128379_("Saddled", this.m_6254_());
        compound.m_128379_("Chested", this.isChested());
        // Items are written only when chested or saddled, so the 1-slot container's saddle is
        // saved too.
        if (this.isChested() || this.m_6254_()) {
            ListTag listnbt = new ListTag();
            for(int i = 0; i < this.inventory.m_6643_(); ++i) {
                ItemStack itemstack = this.inventory.m_8020_(i);
                if (!itemstack.m_41619_()) {
                    CompoundTag compoundnbt = new CompoundTag();
                    // The byte cast holds every index, since the container never has more than 15
                    // slots.
                    compoundnbt.m_128344_("Slot", (byte)i);
                    itemstack.m_41739_(compoundnbt);
                    listnbt.add(compoundnbt);
                }
            }
            compound.m_128365_("Items", listnbt);
        }
    }

    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor levelAccessor, DifficultyInstance difficultyInstance, MobSpawnType mobSpawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag compoundTag) {
        // A random entry of DireWolfModel.TEXTURES is chosen first. A parseable "Texture" in the
        // spawn tag replaces it, and the choice is stored before super runs.
        ResourceLocation resourceLocation = DireWolfModel.TEXTURES[this.f_19796_.nextInt(DireWolfModel.TEXTURES.length)];
        if (compoundTag != null && compoundTag.m_128441_("Texture")) {
            ResourceLocation resourceLocation1 = ResourceLocation.m_135820_(compoundTag.m_128461_("Texture"));
            if (resourceLocation1 != null) {
                resourceLocation = resourceLocation1;
            }
        }
        this.f_19804_.m_135381_(TEXTURE, resourceLocation);
        return super.m_6518_(levelAccessor, difficultyInstance, mobSpawnType, spawnGroupData, compoundTag);
    }

    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(TEXTURE, DireWolfModel.TEXTURES[0]);
        this.f_19804_.m_135372_(SADDLED, false);
        this.f_19804_.m_135372_(CHESTED, false);
    }

    public boolean canBeParent() {
        // All five checks must pass: m_20160_, m_20159_ and m_6162_ false, m_21223_ at least
        // m_21233_, and m_27593_ true.
        return !this.m_20160_() && !this.m_20159_() && !this.m_6162_() && this.m_21223_() >= this.m_21233_() && this.m_27593_();
    }

    public boolean m_7848_(Animal partner) {
        // A wolf cannot pair with itself or with any non-DireWolf, and both sides must pass
        // canBeParent.
        if (partner == this) {
            return false;
        } else if (!(partner instanceof DireWolf)) {
            return false;
        } else {
            return this.canBeParent() && ((DireWolf)partner).canBeParent();
        }
    }

    public DireWolf getBreedOffspring(ServerLevel level, AgeableMob mob) {
        // Creates a fresh entity from DIREWOLF_ENTITY; m_142606_ delegates here.
        return EntityTypes.DIREWOLF_ENTITY.get().m_20615_(level);
    }

    public boolean m_5807_() {
        // m_6688_ returns m_146895_, which may be null; instanceof is false for null, so an empty
        // wolf returns false.
        return this.m_6688_() instanceof LivingEntity;
    }

    public boolean m_6094_() {
        return !this.m_20160_();
    }

    public boolean m_6741_() {
        // Same test as isChestable below.
        return this.m_6084_() && !this.m_6162_() && this.m_21824_();
    }
    public void m_5853_(@Nullable SoundSource soundSource) {
        // Filling slot 0 lets m_5757_ set SADDLED on the server. The sound plays only for a
        // non-null source.
        this.inventory.m_6836_(0, new ItemStack(Items.f_42450_));
        if (soundSource != null) {
            this.f_19853_.m_6269_(null, this, SoundEvents.f_12034_, soundSource, 0.5F, 1.0F);
        }
    }

    public boolean m_6254_() {
        return this.f_19804_.m_135370_(SADDLED);
    }

    private void setSaddled(boolean saddled) {
        this.f_19804_.m_135381_(SADDLED, saddled);
    }

    public boolean isChestable() {
        return this.m_6084_() && !this.m_6162_() && this.m_21824_();
    }

    public void equipChest(@Nullable SoundSource soundSource) {
        // With a null source this method does nothing.
        if (soundSource != null) {
            this.f_19853_.m_6269_(null, this, SoundEvents.f_12078_, soundSource, 0.5F, 1.0F);
        }

    }

    public boolean isChested() {
        return this.f_19804_.m_135370_(CHESTED);
    }

    private void setChested(boolean chested) {
        this.f_19804_.m_135381_(CHESTED, chested);
    }

    protected void doPlayerRide(Player player) {
        // Server only. The player takes the wolf's two rotation values before m_20329_ is called.
        if (!this.f_19853_.f_46443_) {
            player.m_146922_(this.m_146908_());
            player.m_146926_(this.m_146909_());
            player.m_20329_(this);
        }
    }

    @Nullable
    public Entity m_6688_() {
        return this.m_146895_();
    }

    @Nullable
    private Vec3 getDismountLocationInDirection(Vec3 offsets, LivingEntity livingEntity) {
        // The search column starts at the wolf's box f_82289_, shifted by the horizontal offset,
        // and rises to 0.75 above the box's f_82292_. For example, 64 and 65.5 allow checks at y
        // 64, 65 and 66.
        double d0 = this.m_20185_() + offsets.f_82479_;
        double d1 = this.m_142469_().f_82289_;
        double d2 = this.m_20189_() + offsets.f_82481_;
        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();

        for (Pose pose : livingEntity.m_7431_()) {
            mutablePos.m_122169_(d0, d1, d2);
            double d3 = this.m_142469_().f_82292_ + 0.75D;

            do {
                // The scan stops early once the block top rises above the limit. A pose is
                // accepted when DismountHelper.m_38439_ accepts the height and the pose box at
                // that point passes m_38456_. Poses are tried in m_7431_ order, and null means
                // none fitted.
                double d4 = this.f_19853_.m_45573_(mutablePos);
                if (mutablePos.m_123342_() + d4 > d3) {
                    break;
                }

                if (DismountHelper.m_38439_(d4)) {
                    AABB poseBox = livingEntity.m_21270_(pose);
                    Vec3 dismountPos = new Vec3(d0, mutablePos.m_123342_() + d4, d2);
                    if (DismountHelper.m_38456_(this.f_19853_, livingEntity, poseBox.m_82383_(dismountPos))) {
                        livingEntity.m_20124_(pose);
                        return dismountPos;
                    }
                }

                mutablePos.m_122173_(Direction.UP);
            } while(mutablePos.m_123342_() < d3);
        }

        return null;
    }

    public Vec3 m_7688_(LivingEntity livingEntity) {
        // The first side is the passenger's arm side: +90 degrees of yaw for RIGHT, -90 otherwise.
        // The opposite side comes next, and the wolf's own m_20182_ is the last resort.
        Vec3 rightDismountOffset = m_19903_(this.m_20205_(), livingEntity.m_20205_(), this.m_146908_() + (livingEntity.m_5737_() == HumanoidArm.RIGHT ? 90.0F : -90.0F));
        Vec3 rightDismountLocation = this.getDismountLocationInDirection(rightDismountOffset, livingEntity);
        if (rightDismountLocation != null) {
            return rightDismountLocation;
        } else {
            Vec3 leftDismountOffset = m_19903_(this.m_20205_(), livingEntity.m_20205_(), this.m_146908_() + (livingEntity.m_5737_() == HumanoidArm.LEFT ? 90.0F : -90.0F));
            Vec3 leftDismountLocation = this.getDismountLocationInDirection(leftDismountOffset, livingEntity);
            return leftDismountLocation != null ? leftDismountLocation : this.m_20182_();
        }
    }

    public void m_5757_(Container container) {
        // The previous value is read before the update, so the sound plays only on a change from
        // false. On the client SADDLED is left to sync.
        boolean prevHasSaddle = this.m_6254_();
        if (!this.f_19853_.f_46443_) {
            this.setSaddled(!this.inventory.m_8020_(0).m_41619_());
        }

        // No sound plays in the first 20 ticks of f_19797_, or when m_6741_ is false.
        if (this.f_19797_ > 20 && !prevHasSaddle && this.m_6741_()) {
            this.m_5496_(SoundEvents.f_12034_, 0.5F, 1.0F);
        }

    }

    public AgeableMob m_142606_(ServerLevel level, AgeableMob mob) {
        return this.getBreedOffspring(level, mob);
    }

    static {
        // Registration calls Serializers.RESOURCE_SERIALIZER.get() while the class initialises, so
        // that serializer must already be available when DireWolf is first loaded.
        TEXTURE = SynchedEntityData.m_135353_(DireWolf.class, Serializers.RESOURCE_SERIALIZER.get().getSerializer());
        SADDLED = SynchedEntityData.m_135353_(DireWolf.class, EntityDataSerializers.f_135035_);
        CHESTED = SynchedEntityData.m_135353_(DireWolf.class, EntityDataSerializers.f_135035_);
    }
}
