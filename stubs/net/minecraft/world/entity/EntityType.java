// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** A kind of entity: how to make one and its size. */
public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    public static final EntityType<ItemEntity> ITEM = vanilla("item", ItemEntity::new, 0.25F, 0.25F);
    // Player entities are made by their constructor, not by the type.
    public static final EntityType<Player> f_20532_ = vanilla("player", null, 0.6F, 1.8F);
    // Vanilla creatures that the mod's creatures choose as prey; the stand-in has no classes for them.
    public static final EntityType<?> f_20520_ = vanilla("sheep", null, 0.9F, 1.3F);
    public static final EntityType<?> f_20510_ = vanilla("pig", null, 0.9F, 0.9F);
    public static final EntityType<?> f_20517_ = vanilla("rabbit", null, 0.4F, 0.5F);
    public static final EntityType<?> f_20452_ = vanilla("fox", null, 0.6F, 0.7F);
    public static final EntityType<?> f_20557_ = vanilla("cow", null, 0.9F, 1.4F);
    public static final EntityType<?> f_20555_ = vanilla("chicken", null, 0.4F, 0.7F);
    public static final EntityType<?> f_20553_ = vanilla("cat", null, 0.6F, 0.7F);
    public static final EntityType<?> f_20457_ = vanilla("horse", null, 1.4F, 1.6F);
    public static final EntityType<?> f_20560_ = vanilla("donkey", null, 1.4F, 1.5F);
    public static final EntityType<?> f_20503_ = vanilla("mule", null, 1.4F, 1.6F);
    public static final EntityType<?> f_20499_ = vanilla("wolf", null, 0.6F, 0.85F);
    public static final EntityType<?> f_20492_ = vanilla("villager", null, 0.6F, 1.95F);
    public static final EntityType<?> f_20505_ = vanilla("ocelot", null, 0.6F, 0.7F);
    public static final EntityType<?> f_20514_ = vanilla("polar_bear", null, 1.4F, 1.4F);

    @Nullable
    private final EntityFactory<T> factory;
    private final float width;
    private final float height;

    private EntityType(@Nullable EntityFactory<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    private static <T extends Entity> EntityType<T> vanilla(String name, @Nullable EntityFactory<T> factory, float width, float height) {
        EntityType<T> type = new EntityType<>(factory, width, height);
        type.setRegistryName("minecraft:" + name);
        ForgeRegistries.ENTITIES.register(type);
        return type;
    }

    /** A new entity of this type in the level (not yet added to it), or null when the type makes none. */
    @Nullable
    public T m_20615_(Level level) {
        return factory == null ? null : factory.m_20721_(this, level);
    }

    /** Makes an entity at the position, finishes a mob's spawn with the tag, and adds it to the level. */
    @Nullable
    public T spawn(ServerLevel level, @Nullable CompoundTag tag, BlockPos pos, MobSpawnType spawnType) {
        T entity = m_20615_(level);
        if (entity == null) {
            return null;
        }
        entity.setPos(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D);
        if (entity instanceof Mob mob) {
            mob.m_6518_(level, new DifficultyInstance(), spawnType, null, tag);
        }
        level.m_7967_(entity);
        return entity;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public String getDescriptionId() {
        return "entity." + String.valueOf(getRegistryName()).replace(':', '.');
    }

    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6F;
        private float height = 1.8F;

        private Builder(EntityFactory<T> factory) {
            this.factory = factory;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(factory, width, height);
        }
    }
}
