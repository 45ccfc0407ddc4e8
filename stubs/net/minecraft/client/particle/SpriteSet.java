// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.client.particle;

import java.util.Random;

import net.minecraft.resources.ResourceLocation;

/** The textures a particle type may show; here a sprite is named as its particle description lists it. */
@FunctionalInterface
public interface SpriteSet {
    ResourceLocation get(Random random);
}
