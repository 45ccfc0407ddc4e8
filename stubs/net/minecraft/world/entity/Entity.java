// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.CapabilityProvider;

/** Anything in a level: id, position, motion, rotation, size, riding, synced data and the save hooks. */
public abstract class Entity extends CapabilityProvider<Entity> {
    private static int nextId;
    private final EntityType<?> type;
    private int id = ++nextId;
    private final UUID uuid = UUID.randomUUID();
    public Level f_19853_;
    protected final Random f_19796_ = new Random();
    protected final SynchedEntityData f_19804_;
    public int f_19797_;
    public boolean f_19811_;
    public float f_19859_;
    public boolean onGround;
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private Pose pose = Pose.STANDING;
    private boolean shiftKeyDown;
    private boolean sprinting;
    private boolean removed;
    @Nullable
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
    }

    protected abstract void m_8097_();

    /**
     * Empty here, whereas in Minecraft a pose change that arrives through synced data refreshes
     * the entity's size.
     */
    public void m_7350_(EntityDataAccessor<?> accessor) {
    }

    public SynchedEntityData getEntityData() {
        return f_19804_;
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public int m_142049_() {
        return id;
    }

    /** Gives a client copy the id of the entity it shows. */
    public void setId(int id) {
        this.id = id;
    }

    public UUID m_142081_() {
        return uuid;
    }

    public Component m_5446_() {
        return new TranslatableComponent(type.getDescriptionId());
    }

    /**
     * Only the tick count moves on. Minecraft's base tick, which handles fire, water and portals,
     * does not run.
     */
    public void tick() {
        f_19797_++;
    }

    public boolean m_6084_() {
        return !removed;
    }

    /** Removes the entity; its capabilities end with it. */
    public void discard() {
        removed = true;
        invalidateCaps();
    }

    public InteractionResult interact(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public boolean m_142535_(float distance, float multiplier, DamageSource source) {
        return false;
    }

    // Save and load: the subclass's data goes through m_7380_ / m_7378_.
    public CompoundTag saveWithoutId(CompoundTag tag) {
        m_7380_(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        m_7378_(tag);
    }

    public void m_7380_(CompoundTag tag) {
    }

    public void m_7378_(CompoundTag tag) {
    }

    // Position, size and motion.
    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos m_142538_() {
        return new BlockPos(Math.floor(x), Math.floor(y), Math.floor(z));
    }

    public BlockPos m_146901_() {
        return new BlockPos(Math.floor(x), Math.floor(y + m_20192_()), Math.floor(z));
    }

    /**
     * Size comes straight from the type. Unlike Minecraft, neither the pose nor a baby's half
     * scale changes it.
     */
    public float m_20205_() {
        return type.getWidth();
    }

    public float m_20206_() {
        return type.getHeight();
    }

    public float m_20192_() {
        return type.getHeight() * 0.85F;
    }

    public AABB m_142469_() {
        double w = m_20205_() / 2.0D;
        return new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w);
    }

    public double m_20208_(double scale) {
        return x + (2.0D * f_19796_.nextDouble() - 1.0D) * m_20205_() * scale;
    }

    public double m_20187_() {
        return y + m_20206_() * f_19796_.nextDouble();
    }

    public double m_20262_(double scale) {
        return z + (2.0D * f_19796_.nextDouble() - 1.0D) * m_20205_() * scale;
    }

    public double m_20275_(double px, double py, double pz) {
        double dx = x - px, dy = y - py, dz = z - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    public double m_20280_(Entity other) {
        return m_20275_(other.x, other.y, other.z);
    }

    public float m_20270_(Entity other) {
        return (float) Math.sqrt(m_20280_(other));
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        deltaMovement = motion;
    }

    public void m_146872_() {
    }

    public Vec3 m_7939_() {
        return new Vec3(0.0D, m_20192_(), m_20205_() * 0.4F);
    }

    // Rotation.
    public float m_146908_() {
        return yRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    protected void m_19915_(float yRot, float xRot) {
        this.yRot = yRot % 360.0F;
        this.xRot = xRot % 360.0F;
    }

    public Direction m_6374_() {
        return Direction.fromYRot(yRot);
    }

    // State flags.
    public void m_20124_(Pose pose) {
        this.pose = pose;
    }

    public boolean m_6144_() {
        return shiftKeyDown;
    }

    public void setShiftKeyDown(boolean down) {
        shiftKeyDown = down;
    }

    public boolean m_6047_() {
        return pose == Pose.CROUCHING;
    }

    public boolean m_20142_() {
        return sprinting;
    }

    public void setSprinting(boolean sprinting) {
        this.sprinting = sprinting;
    }

    /**
     * Always false here, so sounds are never muted. Minecraft reads the synced silent flag.
     */
    public boolean m_20067_() {
        return false;
    }

    /**
     * Always false here. Minecraft reports whether the entity was touching water.
     */
    public boolean m_20069_() {
        return false;
    }

    // Sounds, events and drops go to the level.
    public SoundSource m_5720_() {
        return SoundSource.NEUTRAL;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        if (!m_20067_()) {
            f_19853_.m_6263_(null, x, y, z, sound, m_5720_(), volume, pitch);
        }
    }

    /**
     * Empty here. Minecraft plays the block's step sound.
     */
    protected void m_7355_(BlockPos pos, BlockState state) {
    }

    /**
     * Empty here. Minecraft passes the event on to the level.
     */
    public void m_146859_(GameEvent event, BlockPos pos) {
    }

    @Nullable
    public ItemEntity m_19998_(ItemLike item) {
        ItemStack stack = new ItemStack(item);
        if (f_19853_.f_46443_ || stack.m_41619_()) {
            return null;
        }
        // Unlike Minecraft, the drop gets no pickup delay and skips Forge's drop capture, so it
        // always goes straight into the level.
        ItemEntity drop = new ItemEntity(f_19853_, x, y, z, stack);
        f_19853_.m_7967_(drop);
        return drop;
    }

    // Riding.
    public boolean m_20329_(Entity vehicle) {
        // Nothing beyond these two cases is checked. Minecraft also refuses riding loops and asks
        // canRide and canAddPassenger first.
        if (vehicle == this || vehicle == this.vehicle) {
            return false;
        }
        stopRiding();
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public void stopRiding() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }

    @Nullable
    public Entity getVehicle() {
        return vehicle;
    }

    @Nullable
    public Entity m_146895_() {
        return passengers.isEmpty() ? null : passengers.get(0);
    }

    public boolean m_20160_() {
        return !passengers.isEmpty();
    }

    public boolean m_20159_() {
        return vehicle != null;
    }

    @Nullable
    public Entity m_6688_() {
        return null;
    }

    public boolean m_5807_() {
        return false;
    }

    /** Movement is worked out on the server; the stand-in has no client prediction. */
    public boolean m_6109_() {
        return !f_19853_.f_46443_;
    }

    /** Where a passenger gets off: on top of this entity. */
    public Vec3 m_7688_(LivingEntity passenger) {
        return new Vec3(x, m_142469_().f_82292_, z);
    }

    /** The offset that puts a passenger just outside this entity, towards the given yaw. */
    protected static Vec3 m_19903_(double vehicleWidth, double passengerWidth, float yRot) {
        double half = (vehicleWidth + passengerWidth + 1.0E-5D) / 2.0D;
        double dx = -Math.sin(Math.toRadians(yRot));
        double dz = Math.cos(Math.toRadians(yRot));
        double scale = half / Math.max(Math.abs(dx), Math.abs(dz));
        return new Vec3(dx * scale, 0.0D, dz * scale);
    }
}
