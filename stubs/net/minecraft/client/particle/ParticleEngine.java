// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

/** Keeps a provider per particle type, creates particles through them and ticks the live ones. */
public class ParticleEngine {
    private ClientLevel level;
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    public final List<Particle> particles = new ArrayList<>();

    public void setLevel(ClientLevel level) {
        this.level = level;
        particles.clear();
    }

    /**
     * The type's sprite set holds the textures that its description particles/<name>.json lists,
     * each loaded from textures/particle/; a missing description or texture fails.
     */
    public <T extends ParticleOptions> void m_107378_(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        ResourceLocation id = type.getRegistryName();
        List<ResourceLocation> sprites = new ArrayList<>();
        // Descriptions and textures are read at registration here; Minecraft reads them on each
        // resource reload into the particle atlas.
        for (JsonElement texture : ResourceManager.readJson(new ResourceLocation(id.m_135827_(), "particles/" + id.m_135815_() + ".json")).getAsJsonArray("textures")) {
            ResourceLocation sprite = new ResourceLocation(texture.getAsString());
            ResourceManager.readTexture(new ResourceLocation(sprite.m_135827_(), "textures/particle/" + sprite.m_135815_() + ".png"));
            sprites.add(sprite);
        }
        providers.put(type, registration.create(random -> sprites.get(random.nextInt(sprites.size()))));
    }

    @SuppressWarnings("unchecked")
    public Particle createParticle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
        ParticleProvider<ParticleOptions> provider = (ParticleProvider<ParticleOptions>) providers.get(options.m_6012_());
        Particle particle = provider == null ? null : provider.m_6966_(options, level, x, y, z, xd, yd, zd);
        if (particle != null) {
            // Live particles are unbounded here; Minecraft keeps at most 16384 per render type,
            // evicting the oldest.
            particles.add(particle);
        }
        return particle;
    }

    public void tick() {
        particles.forEach(Particle::m_5989_);
        particles.removeIf(particle -> !particle.isAlive());
    }

    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }
}
