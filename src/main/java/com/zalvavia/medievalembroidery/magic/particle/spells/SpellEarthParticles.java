package com.zalvavia.medievalembroidery.magic.particle.spells;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SpellEarthParticles extends TextureSheetParticle {

    protected SpellEarthParticles(ClientLevel clientLevel, double xPos, double yPos, double zPos,
                                  SpriteSet spriteSet, double xSpeed, double ySpeed, double zSpeed) {
        super(clientLevel, xPos, yPos, zPos, xSpeed, ySpeed, zSpeed);


        this.f_172258_ = 0.80F; // friction
        // This runs after the super call, so the particle moves by exactly the speed it was given.
        this.f_107215_ = xSpeed; // motion taken from the speed values
        this.f_107216_ = ySpeed;
        this.f_107217_ = zSpeed;

        this.f_107663_ *= 0.85F; // scales the particle size
        // fadeOut divides by this value, so keep it above zero.
        this.f_107225_ = 20; // lifetime in ticks

        this.m_108339_(spriteSet); // picks a sprite from the set

        this.f_107227_ = 1.0F; // red
        this.f_107228_ = 1.0F; // green
        this.f_107229_ = 1.0F; // blue
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        fadeOut();
    }

    // alpha falls linearly from 1 to 0 over the lifetime
    private void fadeOut() {
        // The float cast matters because integer 1/20 is 0, which would keep alpha at 1. With
        // f_107225_ = 20 and f_107224_ = 5, alpha is 1 - 5/20 = 0.75.
        this.f_107230_ = (-(1/(float)f_107225_) * f_107224_ + 1);
    }


    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet spriteSet) {
            this.sprites = spriteSet;
        }

        /**
         * particleType is not read, and dx, dy, dz become the constructor's x, y, z.
         */
        @Override
        public Particle m_6966_(SimpleParticleType particleType, ClientLevel level,
                                       double x, double y, double z, double dx, double dy, double dz) {
            return new SpellEarthParticles(level, x, y, z, this.sprites, dx, dy, dz);
        }
    }
}
