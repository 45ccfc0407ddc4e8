// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import com.google.common.collect.ImmutableList;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/** An entity with attributes, health, effects, hands, rider input and walking. */
public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private float health;
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
    private float speed;
    public float f_20883_;
    public float f_20885_;
    public float f_20887_ = 0.02F;
    public float f_20900_;
    public float f_20902_;
    public boolean f_20911_;
    private ItemStack useItem = ItemStack.f_41583_;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    private int useItemRemaining;

    @SuppressWarnings("unchecked")
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = new AttributeMap(DefaultAttributes.m_22297_((EntityType<? extends LivingEntity>) type));
        this.health = m_21233_();
    }

    @Override
    protected void m_8097_() {
    }

    public static AttributeSupplier.Builder m_21183_() {
        // Only two attributes are added. Minecraft's version also adds knockback resistance, armor
        // and armor toughness.
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22279_);
    }

    public double m_21133_(Attribute attribute) {
        return attributes.m_22181_(attribute);
    }

    public Random m_21187_() {
        return f_19796_;
    }

    // Health, hurt and death.
    public float m_21223_() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, m_21233_()));
    }

    public float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    public void m_5634_(float amount) {
        if (health > 0.0F) {
            m_21153_(health + amount);
        }
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0.0F;
    }

    /** Takes the damage on the server and dies at no health. */
    public boolean m_6469_(DamageSource source, float amount) {
        // Unlike Minecraft, the damage comes straight off health: there are no invulnerability
        // ticks, armor, absorption, knockback or Forge events.
        if (f_19853_.f_46443_ || health <= 0.0F) {
            return false;
        }
        m_21153_(health - amount);
        SoundEvent sound = health > 0.0F ? m_7975_(source) : m_5592_();
        if (sound != null) {
            m_5496_(sound, 1.0F, 1.0F);
        }
        if (health <= 0.0F) {
            die(source);
        }
        return true;
    }

    public void die(DamageSource source) {
        // Minecraft also rolls the loot table and plays the death animation before removing the
        // entity. Here only m_5907_ runs, and nothing removes the entity.
        if (!f_19853_.f_46443_) {
            m_5907_();
        }
    }

    protected void m_5907_() {
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource source) {
        return null;
    }

    @Nullable
    protected SoundEvent m_5592_() {
        return null;
    }

    // Effects.
    public boolean m_7292_(MobEffectInstance effect) {
        // Unlike Minecraft, an existing effect is replaced outright rather than merged, and the
        // method always reports success.
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    @Nullable
    public MobEffectInstance m_21124_(MobEffect effect) {
        return effects.get(effect);
    }

    // Hands.
    public ItemStack m_21120_(InteractionHand hand) {
        return hands[hand.ordinal()];
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        hands[hand.ordinal()] = stack;
    }

    public ItemStack m_21205_() {
        return m_21120_(InteractionHand.MAIN_HAND);
    }

    public ItemStack m_21206_() {
        return m_21120_(InteractionHand.OFF_HAND);
    }

    public boolean m_6162_() {
        return false;
    }

    public HumanoidArm m_5737_() {
        return HumanoidArm.RIGHT;
    }

    public void m_6674_(InteractionHand hand) {
        f_20911_ = true;
    }

    // Using an item: it finishes (m_5922_) once its use duration has passed.
    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.m_41619_() && useItem.m_41619_()) {
            useItem = stack;
            usedHand = hand;
            useItemRemaining = stack.getUseDuration();
        }
    }

    protected void completeUsingItem() {
        ItemStack result = useItem.finishUsingItem(f_19853_, this);
        if (result != useItem) {
            m_21008_(usedHand, result);
        }
        useItem = ItemStack.f_41583_;
    }

    // Ticking and moving.
    @Override
    public void tick() {
        super.tick();
        // Unlike Minecraft, this ignores whether the item finishes only on release, and it calls
        // no per-tick use hook.
        if (!useItem.m_41619_() && --useItemRemaining <= 0 && !f_19853_.f_46443_) {
            completeUsingItem();
        }
        m_8107_();
    }

    /** The server side thinks, then the entity travels by its input. */
    public void m_8107_() {
        if (!f_19853_.f_46443_) {
            serverAiStep();
        }
        m_7023_(new Vec3(f_20900_, 0.0D, f_20902_));
    }

    protected void serverAiStep() {
    }

    public float m_6113_() {
        return speed;
    }

    public void m_7910_(float speed) {
        this.speed = speed;
    }

    /**
     * Moves by the input turned to the entity's yaw and scaled by its speed (on the ground) or its
     * flying speed (in the air); the result is also its motion.
     */
    public void m_7023_(Vec3 input) {
        // Unlike Minecraft, there is no gravity, friction or block collision, and the motion is
        // replaced each tick rather than added to.
        float scale = onGround ? m_6113_() : f_20887_;
        double sin = Math.sin(Math.toRadians(m_146908_()));
        double cos = Math.cos(Math.toRadians(m_146908_()));
        double ix = input.f_82479_ * scale, iz = input.f_82481_ * scale;
        Vec3 motion = new Vec3(ix * cos - iz * sin, input.f_82480_ * scale, iz * cos + ix * sin);
        m_20256_(motion);
        setPos(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
    }

    public void m_21043_(LivingEntity entity, boolean flying) {
    }

    // Riding and poses.
    /** Getting off puts the entity where its vehicle says. */
    @Override
    public void stopRiding() {
        Entity vehicle = getVehicle();
        super.stopRiding();
        if (vehicle != null) {
            Vec3 pos = vehicle.m_7688_(this);
            setPos(pos.f_82479_, pos.f_82480_, pos.f_82481_);
        }
    }

    public ImmutableList<Pose> m_7431_() {
        return ImmutableList.of(Pose.STANDING);
    }

    public AABB m_21270_(Pose pose) {
        double w = m_20205_() / 2.0D;
        return new AABB(-w, 0.0D, -w, w, m_20206_(), w);
    }
}
