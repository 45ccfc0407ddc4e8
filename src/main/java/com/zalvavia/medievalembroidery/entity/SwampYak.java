/*
 * Defines a tameable, rideable animal entity with a saddle slot and an optional chest that grows
 * its inventory from 1 to 51 slots. SADDLED, CHESTED and TEXTURE live in SynchedEntityData, while
 * the SimpleContainer is rebuilt by updateInventory whenever the chest state may have changed and
 * is exposed to Forge through an item-handler capability. The entity listens to its own container,
 * so any change to slot 0 rewrites SADDLED on the side where f_46443_ is false. m_6071_ handles
 * feeding, taming, equipping, opening SwampYakMenu and mounting, and the remaining methods cover
 * rider steering, dismount placement, NBT save and load, and GeckoLib animation controllers.
 */
package com.zalvavia.medievalembroidery.entity;

import com.zalvavia.medievalembroidery.client.model.entity.SwampYakModel;
import com.zalvavia.medievalembroidery.entity.direwolf.Chestable;
import com.zalvavia.medievalembroidery.entity.swampyak.SwampYakMenu;
import com.zalvavia.medievalembroidery.entity.util.EntityTypes;
import com.zalvavia.medievalembroidery.entity.util.Serializers;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializer;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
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
import net.minecraft.world.SimpleMenuProvider;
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
import net.minecraft.world.food.FoodProperties;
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
import net.minecraftforge.network.NetworkHooks;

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

public class SwampYak extends TamableAnimal implements ContainerListener, Saddleable, IAnimatable, Chestable {

    /**
     * Accepted food for both the TemptGoal and m_6898_, which m_6071_ uses to decide healing,
     * breeding, growth and taming.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_42619_, Items.f_42620_, Items.f_42732_, Items.f_42405_);
    /**
     * Texture id synced through a custom serializer from Serializers; the cast is unchecked, so
     * that serializer must handle ResourceLocation values. It starts as TEXTURES[0] in m_8097_ and
     * is replaced at spawn or on load.
     */
    private static final EntityDataAccessor<ResourceLocation> TEXTURE = SynchedEntityData.m_135353_(SwampYak.class, (EntityDataSerializer<ResourceLocation>) Serializers.RESOURCE_SERIALIZER.get().getSerializer());
    private static final EntityDataAccessor<Boolean> SADDLED = SynchedEntityData.m_135353_(SwampYak.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> CHESTED = SynchedEntityData.m_135353_(SwampYak.class, EntityDataSerializers.f_135035_);

    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);
    /**
     * Slot 0 holds the saddle and a chested yak has 50 more slots; updateInventory swaps in a new
     * container, after which edits to an old reference no longer reach m_5757_.
     */
    public SimpleContainer inventory;
    /**
     * Null until the constructor's first updateInventory and again after invalidateCaps;
     * getCapability checks for null before using it.
     */
    private LazyOptional<?> itemHandler = null;

    /**
     * Mob defaults plus three attribute values; the f_22279_ value is the one m_7023_ reads as
     * speed while a rider steers.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 30.0D).m_22268_(Attributes.f_22281_, 5.0D).m_22268_(Attributes.f_22279_, 0.17);
    }

    public SwampYak(EntityType<? extends SwampYak> entityType, Level level) {
        super(entityType, level);
        // getInventorySize reads CHESTED, so this relies on the entries from m_8097_ already
        // existing; a new entity has CHESTED false and gets a 1-slot container.
        this.updateInventory();
    }

    /**
     * Returns the size of the inventory based on whether or not Swamp Yak has a chest.
     * Chested Yak have an inventory of 51, one saddle slot, and 50 chest slots.
     * <p>
     * Not Chested Yak have an inventory of 1, one saddle slot, and no chest slots.
     */
    private int getInventorySize() {
        return this.isChested() ? 51 : 1;
    }

    /**
     * Replaces the inventory of Swamp Yak with a new one sized for its current chest state, carrying over
     * the existing items. This happens on creation, when equipping a saddle or chest, and after loading
     * Swamp Yak NBT data.
     */
    private void updateInventory() {
        // The old container is kept so its items can move over; it is null on the first call from
        // the constructor.
        SimpleContainer tempInventory = this.inventory;
        this.inventory = new SimpleContainer(this.getInventorySize());

        if (tempInventory != null) {
            // Removes this entity as listener from the old container, so edits to it no longer
            // trigger m_5757_.
            tempInventory.m_19181_(this);
            // Copy items up to the smaller of the two inventory sizes
            int maxSize = Math.min(tempInventory.m_6643_(), this.inventory.m_6643_());
            // Example: going from chested (51) to unchested (1) keeps only slot 0, the saddle;
            // going from 1 to 51 keeps slot 0 and leaves slots 1 to 50 empty. Each non-empty stack
            // is copied with m_41777_.
            for (int i = 0; i < maxSize; i++) {
                ItemStack itemStack = tempInventory.m_8020_(i);
                if (!itemStack.m_41619_()) {
                    this.inventory.m_6836_(i, itemStack.m_41777_());
                }
            }
        }

        // Registering as listener is what ties SADDLED to slot 0 through m_5757_.
        this.inventory.m_19164_(this);
        // A new handler is built for every rebuilt container, so the capability always wraps the
        // current inventory. The old one is invalidated so its holders let go of the old container.
        if (this.itemHandler != null) {
            this.itemHandler.invalidate();
        }
        this.itemHandler = LazyOptional.of(() -> new InvWrapper(this.inventory));
    }

    @Override
    protected void m_5907_() {
        // Everything here, the super call included, is skipped when the level's f_46443_ flag is
        // true.
        if (!this.f_19853_.f_46443_) {
            super.m_5907_();
            if (this.isChested()) {
                // The chest item is not stored in the container, so it is dropped as its own item;
                // then every stack in the container, saddle included, is dropped.
                this.m_19998_(Items.f_42009_);
            }
            Containers.m_18998_(this.f_19853_, this, this.inventory);
        }
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
        // The item-handler capability is offered only while m_6084_ is true and a handler exists;
        // every other case goes to super.
        if (this.m_6084_() && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY && this.itemHandler != null) {
            return this.itemHandler.cast();
        }
        return super.getCapability(capability, facing);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        if (this.itemHandler != null) {
            // The field is cleared before invalidating, so later getCapability calls fall back to
            // super rather than return the invalidated handler.
            LazyOptional<?> oldHandler = this.itemHandler;
            this.itemHandler = null;
            oldHandler.invalidate();
        }
    }

    @Override
    protected void m_8099_() {
        // The selector prefers lower priority numbers; FloatGoal, HurtByTargetGoal and BreedGoal
        // share 0, ahead of the melee attack at 1.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(0, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.5D, true));
        this.f_21345_.m_25352_(0, new BreedGoal(this, 1D));
        this.f_21345_.m_25352_(4, new FollowParentGoal(this, 1.25D));
        // Uses the same FOOD_ITEMS as m_6898_, so any item that can be fed also lures the animal.
        this.f_21345_.m_25352_(4, new TemptGoal(this, 1.2D, FOOD_ITEMS, false));
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
    }

    public float getStepHeight() {
        return 1;
    }

    @Override
    public boolean m_6469_(DamageSource damageSource, float amount) {
        // A player source whose m_6144_ is true (the same check that opens the inventory in
        // m_6071_) strips the saddle from a tamed, saddled yak instead of hurting it.
        if (damageSource.m_7639_() instanceof Player player) {
            if (player.m_6144_() && !f_19853_.f_46443_) {
                if (this.m_21824_() && this.m_6254_()) {
                    // A fresh saddle stack goes to the player via m_36356_, slot 0 is emptied and
                    // SADDLED cleared; returning false means no damage is taken.
                    ItemStack saddle = new ItemStack(Items.f_42450_);
                    player.m_36356_(saddle);
                    this.inventory.m_6836_(0, ItemStack.f_41583_);
                    this.setSaddled(false);
                    return false;
                }
            }
        }
        // Every other source takes the normal damage path.
        return super.m_6469_(damageSource, amount);
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // For a tamed yak the checks run in order: food, saddle item, chest item, then sneak or
        // ride. The first match wins, so a sneaking player holding a saddle equips it instead of
        // opening the menu. An untamed yak reacts only to food.
        ItemStack itemStack = player.m_21120_(hand);
        if (this.m_21824_()) {
            if (this.m_6898_(itemStack)) {
                if (this.m_21223_() < this.m_21233_()) {
                    // Heal if Swamp Yak is tamed and is less than full health
                    FoodProperties food = itemStack.getFoodProperties(this);
                    // Heals by the food's nutrition, or by 0 when the item has no food properties;
                    // m_142075_ uses up the item before the heal.
                    float nutrition = food == null ? 0 : food.m_38744_();
                    this.m_142075_(player, hand, itemStack);
                    this.m_5634_(nutrition);
                    this.m_146859_(GameEvent.f_157771_, this.m_146901_());
                    return InteractionResult.m_19078_(this.f_19853_.f_46443_);
                } else if (this.m_5957_() && !this.f_19853_.f_46443_) {
                    // Put into love mode if Swamp Yak is tamed and is full health
                    this.m_142075_(player, hand, itemStack);
                    // Only reached at full health when m_5957_ is true and f_46443_ is false;
                    // otherwise control falls through to the final return.
                    this.m_27595_(player);
                    this.m_146859_(GameEvent.f_157771_, this.m_146901_());
                    return InteractionResult.SUCCESS;
                }
            } else if (itemStack.m_150930_(Items.f_42450_) && this.m_6741_()) {
                // The saddle item's m_41647_ acts on this entity, then SADDLED is set directly and
                // the container is rebuilt at its unchanged size, since the size depends only on
                // CHESTED.
                itemStack.m_41647_(player, this, hand);
                this.setSaddled(true);
                this.updateInventory();
                return InteractionResult.m_19078_(this.f_19853_.f_46443_);
            } else if (itemStack.m_150930_(Items.f_42009_) && !this.isChested() && this.isChestable()) {
                // The chest item is used up only when the player's f_35937_ ability flag is false.
                if (!player.m_150110_().f_35937_) {
                    itemStack.m_41774_(1);
                }
                // setChested must come before updateInventory because getInventorySize reads
                // CHESTED; in this order the container grows from 1 to 51 slots.
                this.setChested(true);
                this.equipChest(SoundSource.NEUTRAL);
                this.updateInventory();
                return InteractionResult.m_19078_(this.f_19853_.f_46443_);
            } else if (!this.f_19853_.f_46443_) {
                // Sneaking opens the menu; otherwise a saddled yak is mounted, and an unsaddled
                // one falls through to the final return.
                if (player.m_6144_()) {
                    // Open inventory
                    NetworkHooks.openGui((ServerPlayer) player, new SimpleMenuProvider((containerId, inventory, serverPlayer)
                            -> new SwampYakMenu(containerId, inventory, this.inventory, this),
                            this.m_5446_()),
                            (data -> {
                        // Inventory size is written before the entity id, so whatever reads this
                        // buffer has to take them in that order.
                        data.writeInt(this.getInventorySize());    // The inventory size
                        data.writeInt(this.m_142049_());     // Entity ID to access the entity correctly
                    }));
                    return InteractionResult.SUCCESS;
                } else if (this.m_6254_()) {
                    // Mount Yak
                    this.doPlayerRide(player);
                    return InteractionResult.SUCCESS;
                }
            }
        } else if (this.m_6898_(itemStack) && !this.f_19853_.f_46443_) {
            // Breeding food
            FoodProperties food = itemStack.getFoodProperties(this);
            this.m_142075_(player, hand, itemStack);
            // For a yak with m_6162_ true, the food's nutrition (0 if none) goes to m_146758_.
            // Otherwise nextInt(3) yields 0, 1 or 2, so about one feeding in three tames the yak,
            // and only when ForgeEventFactory.onAnimalTame returns false. The food is consumed
            // first in either case.
            if (this.m_6162_()) {
                // Speed up if baby
                int nutrition = food == null ? 0 : food.m_38744_();
                this.m_146758_(nutrition);
                this.m_146859_(GameEvent.f_157771_, this.m_146901_());
                return InteractionResult.SUCCESS;
            } else if (this.f_19796_.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
                // Tame if has good luck
                this.m_21828_(player);
                return InteractionResult.SUCCESS;
            }
        }
        return InteractionResult.m_19078_(this.f_19853_.f_46443_);
    }

    @Override
    public void m_7023_(Vec3 vec) {
        if (this.m_6084_()) {
            // The steered branch needs a passenger and m_5807_ finding a LivingEntity in m_6688_,
            // which is the check the cast below depends on.
            if (this.m_20160_() && this.m_5807_()) {
                // Movement steered by the rider
                LivingEntity rider = (LivingEntity)this.m_6688_();
                // Yaw follows the rider, pitch is half the rider's, and body and head yaw are
                // copied so the model faces the steering direction.
                this.m_146922_(rider.m_146908_());
                this.f_19859_ = this.m_146908_();
                this.m_146926_(rider.m_146909_() * 0.5F);
                this.m_19915_(this.m_146908_(), this.m_146909_());
                this.f_20883_ = this.m_146908_();
                this.f_20885_ = this.f_20883_;
                // Example: full strafe input 1.0 becomes 0.2 and full forward 1.0 becomes 0.25,
                // while backward -1.0 becomes -0.25 and then -0.0625 after the extra factor below,
                // so reversing is four times slower than going forward.
                float strafe = rider.f_20900_ * 0.2F;
                float forward = rider.f_20902_ * 0.25F;
                if (forward <= 0.0F) {
                    forward *= 0.25F;
                }
                this.f_20887_ = this.m_6113_() * 0.1F;
                // When m_6109_ is true the move uses the f_22279_ attribute as speed with the
                // scaled input and the y of vec; otherwise a Player rider leaves the velocity at
                // Vec3.f_82478_.
                if (this.m_6109_()) {
                    this.m_7910_((float)this.m_21133_(Attributes.f_22279_));
                    super.m_7023_(new Vec3(strafe, vec.f_82480_, forward));
                } else if (rider instanceof Player) {
                    this.m_20256_(Vec3.f_82478_);
                }
                this.m_21043_(this, false);
                this.m_146872_();
            } else {
                // Movement without a controlling rider
                this.f_20887_ = 0.02F;
                // Without a LivingEntity in control, f_20887_ is reset to 0.02 and the given input
                // is used unchanged.
                super.m_7023_(vec);
            }
        }
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // Moving picks elk_run when m_5912_ is true and elk_walk otherwise, while standing picks
        // elk_idle; every choice loops and the controller keeps running.
        if (event.isMoving()) {
            if (this.m_5912_()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("elk_run", ILoopType.EDefaultLoopTypes.LOOP));
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("elk_walk", ILoopType.EDefaultLoopTypes.LOOP));
            }
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("elk_idle", ILoopType.EDefaultLoopTypes.LOOP));
        }
        return PlayState.CONTINUE;
    }

    private PlayState attackPredicate(AnimationEvent event) {
        // f_20911_ acts as a one-shot trigger: the headbutt starts only once this controller has
        // stopped, and clearing the flag stops it from restarting until f_20911_ is set again.
        // markNeedsReload lets the same clip replay from its start.
        if (this.f_20911_ && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("elk_attack_headbutt", ILoopType.EDefaultLoopTypes.PLAY_ONCE));
            this.f_20911_ = false;
        }
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // Movement and attack use separate controllers so the headbutt can play alongside walking;
        // 3 and 1 are their transition lengths.
        data.addAnimationController(new AnimationController(this, "controller", 3, this::predicate));
        data.addAnimationController(new AnimationController(this, "attackController", 1, this::attackPredicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_11830_;
    }

    /**
     * The three sound overrides return fixed vanilla events, and the damage source passed here is
     * ignored.
     */
    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_11832_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11831_;
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState state) {
        // Plays f_11834_ at volume 0.15 and pitch 1.0, whatever block was stepped on.
        this.m_5496_(SoundEvents.f_11834_, 0.15F, 1.0F);
    }

    /**
     * The offset scales with the entity: with m_20192_ at 2.0 and m_20205_ at 1.0 it is (0, 1.2,
     * 1.5).
     */
    public Vec3 m_7939_() {
        return new Vec3(0.0D, 0.6F * this.m_20192_(), this.m_20205_() * 1.5F);
    }

    /**
     * Holds the value set by m_6518_ or m_7378_, or TEXTURES[0] from m_8097_.
     */
    public ResourceLocation getTextureLocation() {
        return this.f_19804_.m_135370_(TEXTURE);
    }

    public boolean m_6898_(ItemStack itemStack) {
        return FOOD_ITEMS.test(itemStack);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);

        // An unparsable Texture string gives null and leaves the current texture in place.
        if (tag.m_128441_("Texture")) {
            ResourceLocation texture = ResourceLocation.m_135820_(tag.m_128461_("Texture"));
            if (texture != null) {
                this.f_19804_.m_135381_(TEXTURE, texture);
            }
        }

        // A missing Saddled or Chested key keeps the current value instead of resetting it.
        if (tag.m_128441_("Saddled")) {
            this.setSaddled(tag.m_128471_("Saddled"));
        }

        if (tag.m_128441_("Chested")) {
            this.setChested(tag.m_128471_("Chested"));
        }

        // Resizing must follow setChested so a chested save has 51 slots before items are placed.
        this.updateInventory();

        // Items are read only when chested or saddled, matching the save, so the saddle in slot 0
        // of an unchested yak comes back from "Items" too.
        if (this.isChested() || this.m_6254_()) {
            ListTag listTag = tag.m_128437_("Items", 10);

            for (int i = 0; i < listTag.size(); ++i) {
                CompoundTag compoundTag = listTag.m_128728_(i);
                // The byte slot is masked to 0 to 255; an index outside the current container,
                // such as 5 when only 1 slot exists, is skipped.
                int j = compoundTag.m_128445_("Slot") & 255;
                if (j < this.inventory.m_6643_()) {
                    this.inventory.m_6836_(j, ItemStack.m_41712_(compoundTag));
                }
            }
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);

        tag.m_128359_("Texture", this.getTextureLocation().toString());
        tag.m_128379_("Saddled", this.m_6254_());
        tag.m_128379_("Chested", this.isChested());

        // The Items list is written only for a chested or saddled yak, the same condition m_7378_
        // uses when reading it back.
        if (this.isChested() || this.m_6254_()) {
            ListTag listTag = new ListTag();

            for (int i = 0; i < this.inventory.m_6643_(); ++i) {
                ItemStack itemStack = this.inventory.m_8020_(i);
                if (!itemStack.m_41619_()) {
                    CompoundTag compoundTag = new CompoundTag();
                    // The index fits in a byte because the largest one is 50.
                    compoundTag.m_128344_("Slot", (byte)i);
                    itemStack.m_41739_(compoundTag);
                    listTag.add(compoundTag);
                }
            }

            tag.m_128365_("Items", listTag);
        }
    }

    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor levelAccessor, DifficultyInstance difficultyInstance, MobSpawnType mobSpawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag tag) {
        // A random TEXTURES entry is picked, replaced by a parseable Texture string from the spawn
        // tag, and written before super runs.
        ResourceLocation texture = SwampYakModel.TEXTURES[this.f_19796_.nextInt(SwampYakModel.TEXTURES.length)];

        if (tag != null && tag.m_128441_("Texture")) {
            ResourceLocation tmpTexture = ResourceLocation.m_135820_(tag.m_128461_("Texture"));
            if (tmpTexture != null) {
                texture = tmpTexture;
            }
        }
        this.f_19804_.m_135381_(TEXTURE, texture);

        return super.m_6518_(levelAccessor, difficultyInstance, mobSpawnType, spawnGroupData, tag);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();

        // Defaults are the first texture, no saddle and no chest; these are what the constructor's
        // updateInventory sees.
        this.f_19804_.m_135372_(TEXTURE, SwampYakModel.TEXTURES[0]);
        this.f_19804_.m_135372_(SADDLED, false);
        this.f_19804_.m_135372_(CHESTED, false);
    }

    /**
     * All five must hold: no passenger, not riding, m_6162_ false, health at or above maximum, and
     * m_27593_ true.
     */
    public boolean canBeParent() {
        return !this.m_20160_() && !this.m_20159_() && !this.m_6162_() && this.m_21223_() >= this.m_21233_() && this.m_27593_();
    }

    @Override
    public boolean m_7848_(Animal animal) {
        // Mating needs another SwampYak, and both must pass canBeParent.
        if (animal == this) {
            return false;
        } else if (!(animal instanceof SwampYak)) {
            return false;
        } else {
            return this.canBeParent() && ((SwampYak)animal).canBeParent();
        }
    }

    public SwampYak getBreedOffspring(ServerLevel level, AgeableMob ageableMob) {
        // The second argument is ignored; the offspring is a new entity of the registered type.
        return EntityTypes.SWAMPYAK_ENTITY.get().m_20615_(level);
    }

    @Override
    public boolean m_5807_() {
        // True only when m_6688_, which returns m_146895_, is a LivingEntity.
        return this.m_6688_() instanceof LivingEntity;
    }

    public boolean m_6094_() {
        // m_6094_ is true only while m_20160_ reports no passenger.
        return !this.m_20160_();
    }

    public boolean m_6741_() {
        // Same three conditions as isChestable.
        return this.m_6084_() && !this.m_6162_() && this.m_21824_();
    }

    public void m_5853_(@Nullable SoundSource soundSource) {
        // Only fills slot 0; SADDLED then follows through the m_5757_ listener, and the sound
        // plays only when a source is given.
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

    @Override
    public boolean isChestable() {
        return this.m_6084_() && !this.m_6162_() && this.m_21824_();
    }

    @Override
    public void equipChest(@Nullable SoundSource soundSource) {
        // Only plays the sound; CHESTED and the container size are changed by the caller, as in
        // m_6071_.
        if (soundSource != null) {
            this.f_19853_.m_6269_(null, this, SoundEvents.f_12078_, soundSource, 0.5F, 1.0F);
        }
    }

    @Override
    public boolean isChested() {
        return this.f_19804_.m_135370_(CHESTED);
    }

    private void setChested(boolean chested) {
        this.f_19804_.m_135381_(CHESTED, chested);
    }

    protected void doPlayerRide(Player player) {
        // The yak's yaw and pitch go to the player before m_20329_, so the rider starts facing the
        // same way; nothing happens when f_46443_ is true.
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
    private Vec3 getDismountLocationInDirection(Vec3 direction, LivingEntity passenger) {
        // The search column starts at the yak's position shifted by direction on x and z, at the
        // bottom of its bounding box.
        double d0 = this.m_20185_() + direction.f_82479_;
        double d1 = this.m_142469_().f_82289_;
        double d2 = this.m_20189_() + direction.f_82481_;
        BlockPos.MutableBlockPos mutableBlockPos = new BlockPos.MutableBlockPos();

        // Poses from m_7431_ are tried in order; the first that fits at some height wins and is
        // set on the passenger.
        for(Pose pose : passenger.m_7431_()) {
            mutableBlockPos.m_122169_(d0, d1, d2);
            // The upper limit is the top of the yak's box plus 0.75, so the scan climbs from the
            // feet to just above the back.
            double d3 = this.m_142469_().f_82292_ + 0.75D;

            do {
                // d4 is the floor height from m_45573_; a floor above the limit ends this pose's
                // scan, while one rejected by m_38439_ just moves one block up.
                double d4 = this.f_19853_.m_45573_(mutableBlockPos);
                if (mutableBlockPos.m_123342_() + d4 > d3) {
                    break;
                }

                if (DismountHelper.m_38439_(d4)) {
                    AABB aabb = passenger.m_21270_(pose);
                    Vec3 vec3 = new Vec3(d0, mutableBlockPos.m_123342_() + d4, d2);
                    // The passenger's box for the pose, moved to the candidate point, must pass
                    // m_38456_ before that point is used.
                    if (DismountHelper.m_38456_(this.f_19853_, passenger, aabb.m_82383_(vec3))) {
                        passenger.m_20124_(pose);
                        return vec3;
                    }
                }

                mutableBlockPos.m_122173_(Direction.UP);
            } while (mutableBlockPos.m_123342_() < d3);
        }

        // Null means no pose fit anywhere in the column.
        return null;
    }

    @Override
    public Vec3 m_7688_(LivingEntity entity) {
        // The side tried first depends on m_5737_: yaw plus 90 for HumanoidArm.RIGHT, minus 90
        // otherwise. At yaw 0 a right-armed rider is tried at 90, then at -90.
        Vec3 right = m_19903_(this.m_20205_(), entity.m_20205_(), this.m_146908_() + (entity.m_5737_() == HumanoidArm.RIGHT ? 90.0F : -90.0F));
        Vec3 rightDismount = this.getDismountLocationInDirection(right, entity);
        if (rightDismount != null) {
            return rightDismount;
        }
        Vec3 left = m_19903_(this.m_20205_(), entity.m_20205_(), this.m_146908_() + (entity.m_5737_() == HumanoidArm.LEFT ? 90.0F : -90.0F));
        Vec3 leftDismount = this.getDismountLocationInDirection(left, entity);
        // If neither side has room, the rider is placed at the yak's own position from m_20182_.
        return leftDismount != null ? leftDismount : this.m_20182_();
    }

    /**
     * Called when the contents of the inventory change; keeps the saddled state in sync with slot 0.
     */
    @Override
    public void m_5757_(Container container) {
        // Saddled state before the update, so the sound plays only on a change from unsaddled.
        boolean flag = this.m_6254_();
        if (!this.f_19853_.f_46443_) {
            // Only the side with f_46443_ false writes SADDLED, and it counts any non-empty stack
            // in slot 0.
            this.setSaddled(!this.inventory.m_8020_(0).m_41619_());
        }
        // The sound also needs f_19797_ above 20 and m_6741_ to be true.
        if (this.f_19797_ > 20 && !flag && this.m_6741_()) {
            this.m_5496_(SoundEvents.f_12034_, 0.5F, 1.0F);
        }
    }

    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob parent) {
        // Delegates to getBreedOffspring, which ignores the parent.
        return this.getBreedOffspring(level, parent);
    }
}
