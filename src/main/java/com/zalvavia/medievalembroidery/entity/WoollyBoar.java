/*
 * Defines a tamable boar mob that players can feed, breed, sit, saddle and ride, with a small
 * container whose slot 0 holds the saddle and which grows to 15 slots when CHESTED is set. Three
 * synced entries (TEXTURE, SADDLED, CHESTED) carry the look and equipment state. Container changes
 * flow back through the listener callback m_5757_, which derives SADDLED from slot 0. Saving and
 * loading write the flags, then rebuild the container before restoring its stacks. Rider input
 * drives movement in m_7023_, and GeckoLib controllers choose walk, run, sit, idle or attack
 * animations from the entity's current state.
 */
package com.zalvavia.medievalembroidery.entity;

import com.zalvavia.medievalembroidery.client.model.entity.WoollyBoarModel;
import com.zalvavia.medievalembroidery.entity.ai.TamableDestroyCropsGoal;
import com.zalvavia.medievalembroidery.entity.direwolf.Chestable;
import com.zalvavia.medievalembroidery.entity.util.EntityTypes;
import com.zalvavia.medievalembroidery.entity.util.Serializers;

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

/**
 * Listens to its own container, so the SimpleContainer in inventory and the LazyOptional handler
 * wrapping it must be rebuilt together whenever the size changes; updateInventory does both.
 */
public class WoollyBoar extends TamableAnimal implements ContainerListener, Saddleable, IAnimatable, Chestable {
	/**
	 * Four items count as food; m_6898_ tests against this set, so it gates both taming and
	 * healing in m_6071_.
	 */
	private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_42732_, Items.f_42620_, Items.f_42619_, Items.f_42405_);
	/**
	 * The texture is kept as a synced ResourceLocation through a custom serializer, and is set on
	 * spawn, on load, and to TEXTURES[0] by default.
	 */
	private static final EntityDataAccessor<ResourceLocation> TEXTURE = SynchedEntityData.m_135353_(WoollyBoar.class, Serializers.RESOURCE_SERIALIZER.get().getSerializer());
	private static final EntityDataAccessor<Boolean> SADDLED = SynchedEntityData.m_135353_(WoollyBoar.class, EntityDataSerializers.f_135035_);
	private static final EntityDataAccessor<Boolean> CHESTED = SynchedEntityData.m_135353_(WoollyBoar.class, EntityDataSerializers.f_135035_);

	private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

	/**
	 * Sets three attributes to 20, 10 and 0.19; m_7023_ reads the last one, f_22279_, as the
	 * ridden speed.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_().m_22268_(Attributes.f_22276_, 20.0D).m_22268_(Attributes.f_22281_, 10.0D).m_22268_(Attributes.f_22279_, 0.19D);
	}

	/**
	 * updateInventory already reads CHESTED here, so the container starts at 1 slot unless CHESTED
	 * is set.
	 */
	public WoollyBoar(EntityType<? extends WoollyBoar> entity, Level world) {
		super(entity, world);
		this.updateInventory();
	}

	/**
	 * One slot when unchested (the saddle slot) and 15 when chested; the load code drops any saved
	 * slot at or above this size.
	 */
	private int getInventorySize() {
		return this.isChested() ? 15 : 1;
	}

	/**
	 * Public and replaced by updateInventory, so a reference held elsewhere can point to a
	 * container this entity no longer listens to.
	 */
	public SimpleContainer inventory;
	/**
	 * Null until the first updateInventory, and null again after invalidateCaps; getCapability
	 * checks it before handing it out.
	 */
	private LazyOptional<?> itemHandler = null;

	/**
	 * Rebuilds the container at the size isChested gives (15 or 1), copying stacks slot by slot up
	 * to the smaller of the old and new sizes. Going from 15 to 1 keeps only slot 0, and stacks in
	 * slots 1 to 14 are not carried over. A fresh item handler is built around the new container
	 * each time, and the old one is invalidated.
	 */
	private void updateInventory() {
		final SimpleContainer tempInventory = this.inventory;
		this.inventory = new SimpleContainer(this.getInventorySize());
		if (tempInventory != null) {
			// Detaching from the old container first means later writes to it no longer reach
			// m_5757_.
			tempInventory.m_19181_(this);
			final int maxSize = Math.min(tempInventory.m_6643_(), this.inventory.m_6643_());
			for (int i = 0; i < maxSize; i++) {
				final ItemStack itemStack = tempInventory.m_8020_(i);
				if (!itemStack.m_41619_()) {
					// Copies are placed before this entity is attached to the new container, so
					// these writes do not trigger m_5757_ or its saddle sound.
					this.inventory.m_6836_(i, itemStack.m_41777_());
				}
			}
		}
		this.inventory.m_19164_(this);

		if (this.itemHandler != null) {
			this.itemHandler.invalidate();
		}
		this.itemHandler = LazyOptional.of(() -> new InvWrapper(this.inventory));
	}

	/**
	 * Runs only when f_46443_ is false. When chested it drops one f_42009_ item, then it spills
	 * every stack left in the container, saddle slot included.
	 */
	protected void m_5907_() {
		if (!this.f_19853_.f_46443_) {
			super.m_5907_();

			if (this.isChested()) {
				this.m_19998_(Items.f_42009_);
			}
			Containers.m_18998_(this.f_19853_, this, this.inventory);
		}
	}

	/**
	 * Exposes the item handler only while m_6084_ holds and a handler exists; otherwise the
	 * request falls through to the parent.
	 */
	public <T> LazyOptional<T> getCapability(final Capability<T> capability, @Nullable final Direction facing) {
		if (this.m_6084_() && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY && this.itemHandler != null) {
			return this.itemHandler.cast();
		}
		return super.getCapability(capability, facing);
	}

	public void invalidateCaps() {
		super.invalidateCaps();
		if (this.itemHandler != null) {
			// The field is cleared before the old handler is invalidated, so a getCapability call
			// made after this point goes to the parent.
			final LazyOptional<?> oldHandler = this.itemHandler;
			this.itemHandler = null;
			oldHandler.invalidate();
		}
	}

	@Override
	protected void m_8099_() {

		// Goals in f_21345_ and targets in f_21346_ are separate selectors, and within each one a
		// lower number is the higher priority. Several goals share a number, such as 0 and 4.
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(0, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 2.0D, true));
		this.f_21345_.m_25352_(3, new BreedGoal(this, 1.0D));
		this.f_21345_.m_25352_(4, new FollowParentGoal(this, 1.25D));
		this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 6.0F));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));

		//Tamable
		this.f_21345_.m_25352_(0, new SitWhenOrderedToGoal(this));
		this.f_21345_.m_25352_(4, new LeapAtTargetGoal(this, 0.4F));
		this.f_21345_.m_25352_(2, new FollowOwnerGoal(this, 1.0D, 10.0F, 2.0F, false));
		this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this).m_26044_());
		// Hostility toward the entity types in AGGRESSION_SELECTOR is limited by
		// NonTameRandomTargetGoal; the player target at 7 has no such condition.
		this.f_21346_.m_25352_(5, new NonTameRandomTargetGoal<>(this, LivingEntity.class, false, AGGRESSION_SELECTOR));
		this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal<>(this, Player.class, false));

		// The entity is passed twice because TamableDestroyCropsGoal takes it in two roles.
		this.f_21345_.m_25352_(5, new TamableDestroyCropsGoal(this, this));
	}


	/**
	 * Returns a full block of step height, a fixed value that does not depend on whether the boar
	 * is ridden.
	 */
	public float getStepHeight() {
		return 1.0f;
	}


	/**
	 * Matches six vanilla entity types plus the mod's direwolf; it is read by
	 * NonTameRandomTargetGoal at target priority 5.
	 */
	public static final Predicate<LivingEntity> AGGRESSION_SELECTOR = (entity) -> {
		final EntityType<?> entitytype = entity.m_6095_();
		return  entitytype == EntityType.f_20499_ || entitytype == EntityType.f_20452_ ||
				entitytype == EntityType.f_20553_ || entitytype == EntityType.f_20492_
				|| entitytype == EntityType.f_20505_ || entitytype == EntityType.f_20514_
				|| entitytype == EntityTypes.DIREWOLF_ENTITY.get();
	};


	@Override
	public boolean m_6469_(final DamageSource damageSource, final float amount) {
		// A hit from a player for whom m_6144_ holds removes the saddle and takes no damage, but
		// only when f_46443_ is false and both m_21824_ and m_6254_ hold.
		if (damageSource.m_7639_() instanceof Player player) {
				if (player.m_6144_() && !this.f_19853_.f_46443_ && this.m_21824_() && this.m_6254_()) {
					final ItemStack saddle = new ItemStack(Items.f_42450_);
					player.m_36356_(saddle);
					// Clearing slot 0 and setting SADDLED to false keeps the flag and the slot
					// consistent, matching what m_5757_ derives.
					this.inventory.m_6836_(0, ItemStack.f_41583_);
					this.setSaddled(false);
					// Returning false here means no damage is applied for that hit.
					return false;
				}
			}

		return super.m_6469_(damageSource, amount);
	}


	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		ItemStack itemStack = player.m_21120_(hand);
		if(this.m_21824_()) {

			if(this.m_6898_(itemStack)) {
				// Healing comes before breeding: below m_21233_ the food only heals, by the food's
				// nutrition or 0 when getFoodProperties returns null. At full health it goes to
				// m_27595_, but only when m_5957_ holds and f_46443_ is false.
				if(this.m_21223_() < this.m_21233_()) {
					FoodProperties food = itemStack.getFoodProperties(this);
					this.m_5634_(food == null ? 0 : food.m_38744_());
					this.m_142075_(player, hand, itemStack);
					this.m_146859_(GameEvent.f_157771_, this.m_146901_());
					return InteractionResult.m_19078_(this.f_19853_.f_46443_);

				} else if(this.m_5957_() && !this.f_19853_.f_46443_) {
					this.m_142075_(player, hand, itemStack);
					this.m_27595_(player);
					this.m_146859_(GameEvent.f_157771_, this.m_146901_());
					return InteractionResult.SUCCESS;
				}
			} else {

				// Equips only while m_6741_ holds; updateInventory keeps the current size, since
				// CHESTED is not changed here.
				if(itemStack.m_150930_(Items.f_42450_) && this.m_6741_()) {
					itemStack.m_41647_(player, this, hand);
					this.setSaddled(true);
					this.updateInventory();
					return InteractionResult.m_19078_(this.f_19853_.f_46443_);
				}

				if (player.m_6047_() && this.m_21830_(player)) {
					// Flips the m_21827_ flag, so each crouching owner click alternates between
					// sitting and standing.
					if (this.m_21827_()) {
						this.m_21839_(false);
					} else {
						this.m_21839_(true);
					}
					return InteractionResult.SUCCESS;
				} else if (itemStack.m_150930_(Items.f_42450_) && this.m_6741_()) {
						itemStack.m_41647_(player, this, hand);
						this.setSaddled(true);
						this.updateInventory();
						return InteractionResult.m_19078_(this.f_19853_.f_46443_);

				}

				// A sitting boar is never mounted even when saddled; the owner must first toggle
				// it to stand.
				if(this.m_6254_() && !this.m_21827_()) {
					this.doPlayerRide(player);
					return InteractionResult.SUCCESS;
				}

			}


		} else if (this.m_6898_(itemStack) && !this.f_19853_.f_46443_) {

			FoodProperties food = itemStack.getFoodProperties(this);
			// The food is used up before the roll below, so an item is spent even when taming does
			// not happen.
			this.m_142075_(player, hand, itemStack);

			 if(this.m_6162_()) {
				this.m_146758_(food == null ? 0 : food.m_38744_());
				this.m_146859_(GameEvent.f_157771_, this.m_146901_());
				return InteractionResult.SUCCESS;

			} else if (this.f_19796_.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
				 this.m_21828_(player);
				 return InteractionResult.SUCCESS;
			}
		}
		return InteractionResult.m_19078_(this.f_19853_.f_46443_);
	}


	@Override
	public void m_7023_(final Vec3 travelVector) {
		if (this.m_6084_()) {
			// Takes steering from the rider: the boar's yaw follows the rider, its pitch is half
			// the rider's, and the body and head are lined up to the same yaw.
			if (this.m_20160_() && this.m_5807_()) {
				final LivingEntity livingEntity = (LivingEntity) this.m_6688_();
				this.m_146922_(livingEntity.m_146908_());
				this.f_19859_ = this.m_146908_();
				this.m_146926_(livingEntity.m_146909_() * 0.5F);
				this.m_19915_(this.m_146908_(), this.m_146909_());
				this.f_20883_ = this.m_146908_();
				this.f_20885_ = this.f_20883_;
				// Sideways input is scaled by 0.7 and forward by 2. A backward value is then cut
				// to a quarter, so a forward input of 1.0 gives 2.0 and -1.0 gives -0.5.
				final float sideways = livingEntity.f_20900_ * 0.7F;
				float forward = livingEntity.f_20902_ * 2.0F;
				if (forward <= 0.0F) {
					forward *= 0.25F;
				}
				this.f_20887_ = this.m_6113_() * 0.1F;
				// When m_6109_ holds, movement runs at the f_22279_ attribute (0.19 by default).
				// Otherwise a player rider has the boar's velocity zeroed, so it does not drift on
				// its own.
				if (this.m_6109_()) {
					this.m_7910_((float) this.m_21133_(Attributes.f_22279_));
					super.m_7023_(new Vec3(sideways, travelVector.f_82480_, forward));
				} else if (livingEntity instanceof Player) {
					this.m_20256_(Vec3.f_82478_);
				}

				this.m_21043_(this, false);

				this.m_146872_();
			} else {
				// Without a rider, f_20887_ goes back to 0.02 and the given travel vector is used
				// unchanged.
				this.f_20887_ = 0.02F;
				super.m_7023_(travelVector);
			}
		}
	}


	/**
	 * Moving picks walk, switching to run when m_5912_ or m_20160_ holds. Standing still picks sit
	 * when m_21825_ holds and idle otherwise; each loops until the state changes.
	 */
	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
		if (event.isMoving()) {
			if (!this.m_5912_() && !this.m_20160_()) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation("walk", ILoopType.EDefaultLoopTypes.LOOP));
			} else {
				event.getController().setAnimation(new AnimationBuilder().addAnimation("run", ILoopType.EDefaultLoopTypes.LOOP));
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
		// Starts the one-shot attack only after the controller has stopped, then clears f_20911_.
		// Each time the flag is set, it yields a single play of the animation.
		if(this.f_20911_ && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
			event.getController().markNeedsReload();
			event.getController().setAnimation(new AnimationBuilder().addAnimation("attack", ILoopType.EDefaultLoopTypes.PLAY_ONCE));
			this.f_20911_ = false;
		}
		return PlayState.CONTINUE;
	}

	public void registerControllers(AnimationData data) {
		// Both controllers run side by side, so attack plays over the movement animation. The
		// numbers 3 and 1 are their transition lengths in ticks.
		data.addAnimationController(new AnimationController(this, "controller", 3, this::predicate));
		data.addAnimationController(new AnimationController(this, "attackController", 1, this::attackPredicate));
	}

	public AnimationFactory getFactory() {
		return this.factory;
	}

	@Override
	protected SoundEvent m_7515_() {
		return SoundEvents.f_11956_;
	}

	@Override
	protected SoundEvent m_7975_(DamageSource source) {
		return SoundEvents.f_11961_;
	}

	@Override
	protected SoundEvent m_5592_() {
		return SoundEvents.f_11960_;
	}
	@Override
	protected void m_7355_(final BlockPos blockPos, final BlockState blockState) {
		// Step sound at volume 0.15 and normal pitch, whatever the block state.
		this.m_5496_(SoundEvents.f_11963_, 0.15F, 1.0F);
	}

	@Override
	public Vec3 m_7939_() {
		// The offset sits at 0.6 of m_20192_ in height and half the width forward; for a width of
		// 1.0 that is 0.5 forward.
		return new Vec3(0.0D, 0.6F * this.m_20192_(), this.m_20205_() * 0.5F);
	}


	public ResourceLocation getTextureLocation() {
		return this.f_19804_.m_135370_(TEXTURE);
	}


	public boolean m_6898_(final ItemStack itemStack) {
		return FOOD_ITEMS.test(itemStack);
	}

	/**
	 * Order matters here: the flags are read first, so updateInventory sizes the container from
	 * the stored Chested value before Items are placed. Items are read only when chested or
	 * saddled, matching the save below.
	 */
	@Override
	public void m_7378_(final CompoundTag tag) {
		super.m_7378_(tag);

		if (tag.m_128441_("Texture")) {
			final ResourceLocation texture = ResourceLocation.m_135820_(tag.m_128461_("Texture"));
			if (texture != null) {
				this.f_19804_.m_135381_(TEXTURE, texture);
			}
		}


		if (tag.m_128441_("Saddled")) {
			this.setSaddled(tag.m_128471_("Saddled"));
		}
		if (tag.m_128441_("Chested")) {
			this.setChested(tag.m_128471_("Chested"));
		}

		this.updateInventory();

		if (this.isChested() || this.m_6254_()) {
			// Type 10 picks compound entries, and each one carries its own Slot byte.
			final ListTag listTag = tag.m_128437_("Items", 10);
			for (int i = 0; i < listTag.size(); i++) {
				final CompoundTag compoundTag = listTag.m_128728_(i);
				// Masking reads the byte as 0 to 255, so a stored -1 becomes 255 and fails the
				// size check below instead of indexing negatively.
				final int slot = compoundTag.m_128445_("Slot") & 0xff;
				if (slot < this.inventory.m_6643_()) {
					this.inventory.m_6836_(slot, ItemStack.m_41712_(compoundTag));
				}
			}
		}
	}

	public void m_7380_(final CompoundTag tag) {
		super.m_7380_(tag);

		// Writes the texture as a string that load parses back with m_135820_.
		tag.m_128359_("Texture", this.getTextureLocation().toString());
		tag.m_128379_("Saddled", this.m_6254_());
		tag.m_128379_("Chested", this.isChested());
		// Items are written only when chested or saddled. An unsaddled, unchested boar saves no
		// Items list, and load then reads none.
		if (this.isChested() || this.m_6254_()) {
			final ListTag listTag = new ListTag();
			for (int i = 0; i < this.inventory.m_6643_(); i++) {
				final ItemStack itemStack = this.inventory.m_8020_(i);
				if (!itemStack.m_41619_()) {
					final CompoundTag compoundTag = new CompoundTag();
					// The slot fits a byte because the container never has more than 15 slots.
					compoundTag.m_128344_("Slot", (byte) i);
					itemStack.m_41739_(compoundTag);
					listTag.add(compoundTag);
				}
			}
			tag.m_128365_("Items", listTag);
		}
	}


	@Nullable
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor levelAccessor, DifficultyInstance difficultyInstance, MobSpawnType mobSpawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag tag) {

		// Picks a random texture from WoollyBoarModel.TEXTURES, then lets a "Texture" entry in the
		// spawn tag replace it when it parses to a non-null value.
		ResourceLocation texture = WoollyBoarModel.TEXTURES[this.f_19796_.nextInt(WoollyBoarModel.TEXTURES.length)];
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
		// Entries must be defined here before any get or set on them; the default texture is the
		// first entry of TEXTURES.
		this.f_19804_.m_135372_(TEXTURE, WoollyBoarModel.TEXTURES[0]);

		this.f_19804_.m_135372_(SADDLED, false);
		this.f_19804_.m_135372_(CHESTED, false);
	}


	public boolean canBeParent() {
		// Requires no passenger (m_20160_) and no vehicle (m_20159_), not m_6162_, full health and
		// m_27593_; m_7848_ demands this of both partners.
		return !this.m_20160_() && !this.m_20159_() && !this.m_6162_() && this.m_21223_() >= this.m_21233_() && this.m_27593_();
	}

	@Override
	public boolean m_7848_(final Animal animal) {
		// A boar never pairs with itself or with another kind of animal.
		if (animal == this) {
			return false;
		} else if (animal instanceof WoollyBoar) {
			return this.canBeParent() && ((WoollyBoar) animal).canBeParent();
		}
		return false;
	}


	public WoollyBoar getBreedOffspring(ServerLevel level, AgeableMob ageableMob) {
		return EntityTypes.WOOLLYBOAR_ENTITY.get().m_20615_(level);
	}


	@Override
	public boolean m_5807_() {
		// Control goes to the m_6688_ entity only when it is a LivingEntity; m_7023_ relies on
		// that before casting.
		return this.m_6688_() instanceof LivingEntity;
	}

	public boolean m_6094_() {
		return !this.m_20160_();
	}

	public boolean m_6741_() {
		// Same condition as isChestable: alive, not m_6162_, and m_21824_.
		return this.m_6084_() && !this.m_6162_() && this.m_21824_();
	}

	@Override
	public void m_5853_(@Nullable final SoundSource source) {
		// Only fills slot 0. SADDLED follows when m_5757_ runs for this container, and the sound
		// plays only when a source is given.
		this.inventory.m_6836_(0, new ItemStack(Items.f_42450_));

		if (source != null) {
			this.f_19853_.m_6269_(null, this, SoundEvents.f_12034_, source, 0.5F, 1.0F);
		}
	}
	public boolean m_6254_() {
		return this.f_19804_.m_135370_(SADDLED);
	}

	private void setSaddled(final boolean saddled) {
		this.f_19804_.m_135381_(SADDLED, saddled);
	}

	@Override
	public boolean isChestable() {
		return this.m_6084_() && !this.m_6162_() && this.m_21824_();
	}

	@Override
	public void equipChest(@Nullable final SoundSource source) {
		// Plays the sound only; CHESTED and the container size are left as they are.
		if (source != null) {
			this.f_19853_.m_6269_(null, this, SoundEvents.f_12078_, source, 0.5F, 1.0F);
		}
	}
	@Override
	public boolean isChested() {
		return this.f_19804_.m_135370_(CHESTED);
	}

	private void setChested(final boolean chested) {
		this.f_19804_.m_135381_(CHESTED, chested);
	}

	protected void doPlayerRide(final Player player) {
		if (!this.f_19853_.f_46443_) {
			// The rider is turned to the boar's yaw and pitch before mounting, and nothing happens
			// when f_46443_ is true.
			player.m_146922_(this.m_146908_());
			player.m_146926_(this.m_146909_());
			player.m_20329_(this);
		}
	}

	@Override
	@Nullable
	public Entity m_6688_() {
		return m_146895_();
	}

	// Searches upward from the offset position for a free spot the passenger can stand in
	@Nullable
	private Vec3 getDismountLocationInDirection(final Vec3 offset, final LivingEntity passenger) {
		// The search starts at the boar's bottom edge and climbs one block at a time up to 0.75
		// above its top, trying each pose of the passenger. The first position whose floor height
		// passes m_38439_ and whose box passes m_38456_ is returned, with that pose applied. It
		// returns null when no spot fits.
		final double x = this.m_20185_() + offset.f_82479_;
		final double y = this.m_142469_().f_82289_;
		final double z = this.m_20189_() + offset.f_82481_;

		final BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();
		for (final var pose : passenger.m_7431_()) {
			mutablePos.m_122169_(x, y, z);

			final double maxY = this.m_142469_().f_82292_ + 0.75D;
			while (true) {
				final double floorHeight = this.f_19853_.m_45573_(mutablePos);
				if (mutablePos.m_123342_() + floorHeight > maxY) {
					break;
				}

				if (DismountHelper.m_38439_(floorHeight)) {
					final AABB aabb = passenger.m_21270_(pose);

					final Vec3 vec3 = new Vec3(x, mutablePos.m_123342_() + floorHeight, z);
					if (DismountHelper.m_38456_(this.f_19853_, passenger, aabb.m_82383_(vec3))) {
						passenger.m_20124_(pose);
						return vec3;
					}
				}
				mutablePos.m_122173_(Direction.UP);

				if (!(mutablePos.m_123342_() < maxY)) {
					break;
				}
			}
		}

		return null;
	}

	@Override
	public Vec3 m_7688_(final LivingEntity passenger) {
		// The first side tried is +90 degrees of yaw for a right-armed rider and -90 otherwise;
		// the second try uses the opposite side. For a right-armed rider that means +90, then -90.
		final Vec3 rightOffset = m_19903_(
				this.m_20205_(), passenger.m_20205_(),
				this.m_146908_() + (passenger.m_5737_() == HumanoidArm.RIGHT ? 90.0F : -90.0F)
		);

		final Vec3 rightLocation = getDismountLocationInDirection(rightOffset, passenger);
		if (rightLocation != null) {
			return rightLocation;
		}

		final Vec3 leftOffset = m_19903_(
				this.m_20205_(), passenger.m_20205_(),
				this.m_146908_() + (passenger.m_5737_() == HumanoidArm.LEFT ? 90.0F : -90.0F)
		);

		final Vec3 leftLocation = getDismountLocationInDirection(leftOffset, passenger);
		if (leftLocation != null) {
			return leftLocation;
		}

		// When neither side has room, the rider is placed at the boar's own position.
		return this.m_20182_();
	}

	@Override
	public void m_5757_(final Container container) {
		// The flag is read before it is updated so a false-to-true change can be detected.
		final boolean wasSaddled = this.m_6254_();

		if (!this.f_19853_.f_46443_) {
			// SADDLED mirrors whether slot 0 holds anything; it is only written when f_46443_ is
			// false and reaches the other side by sync.
			this.setSaddled(!this.inventory.m_8020_(0).m_41619_());
		}

		// The sound needs f_19797_ above 20, so a saddle restored during the first 20 counts stays
		// silent.
		if (this.f_19797_ > 20 && !wasSaddled && this.m_6254_()) {
			this.m_5496_(SoundEvents.f_12034_, 0.5F, 1.0F);
		}
	}

	@Override
	public AgeableMob m_142606_(ServerLevel level, AgeableMob mob) {
		// Breeding delegates to getBreedOffspring, which creates a fresh boar from the registered
		// type and ignores the partner.
		return getBreedOffspring(level, mob);
	}

}
