// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/**
 * A level: block states by position (air where none is set), entities by id, and records of the
 * particles and entity events it was asked for, so a run can read them back.
 */
public abstract class Level implements LevelAccessor {
    public final boolean f_46443_;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Map<Integer, Entity> entities = new LinkedHashMap<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<EntityEvent> entityEvents = new ArrayList<>();

    protected Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state != null ? state : Blocks.f_50016_.m_49966_();
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    /** Stores the state and, unless flags has 16, lets each neighbour update its shape (m_7417_) to the change. */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        pos = pos.m_7949_();
        if (m_8055_(pos) == state) {
            return false;
        }
        if (state.isAir()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        if ((flags & 16) == 0) {
            for (Direction dir : Direction.values()) {
                BlockPos next = pos.m_142300_(dir);
                BlockState old = m_8055_(next);
                BlockState updated = old.m_60728_(dir.m_122424_(), state, this, next, pos);
                if (updated != old) {
                    m_7731_(next, updated, flags & ~34);
                }
            }
        }
        return true;
    }

    /** Replaces the block with air, dropping its items at its centre when asked (on the server). */
    public boolean m_46961_(BlockPos pos, boolean dropBlock) {
        BlockState state = m_8055_(pos);
        if (state.isAir()) {
            return false;
        }
        if (dropBlock && this instanceof ServerLevel server) {
            Block.m_49869_(state, server, pos, null).forEach(stack -> m_7967_(
                    new ItemEntity(this, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, stack)));
        }
        return m_46597_(pos, Blocks.f_50016_.m_49966_());
    }

    public boolean m_7967_(Entity entity) {
        entities.put(entity.m_142049_(), entity);
        return true;
    }

    @Nullable
    public Entity m_6815_(int id) {
        return entities.get(id);
    }

    /** The stored entities of the class whose bounding box meets the box. */
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities.values()) {
            if (type.isInstance(e) && e.m_142469_().m_82381_(box)) {
                found.add(type.cast(e));
            }
        }
        return found;
    }

    public void m_6263_(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public void m_6269_(@Nullable Player except, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public void m_7106_(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        particles.add(new Particle(options, x, y, z));
    }

    public void m_7605_(Entity entity, byte id) {
        entityEvents.add(new EntityEvent(entity, id));
    }

    public record Particle(ParticleOptions options, double x, double y, double z) {
    }

    public record EntityEvent(Entity entity, byte id) {
    }
}
