// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.client.particle;

import java.util.Random;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
    protected final Random random = new Random();
    public double f_107212_, f_107213_, f_107214_; // position
    public double f_107215_, f_107216_, f_107217_; // motion
    public int f_107224_; // age
    public int f_107225_; // lifetime
    public float f_107227_ = 1.0F, f_107228_ = 1.0F, f_107229_ = 1.0F, f_107230_ = 1.0F; // red, green, blue, alpha
    public float f_172258_ = 0.98F; // friction
    private boolean removed;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.f_107212_ = x;
        this.f_107213_ = y;
        this.f_107214_ = z;
    }

    protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        this(level, x, y, z);
        this.f_107215_ = xd;
        this.f_107216_ = yd;
        this.f_107217_ = zd;
    }

    /** Ages the particle by one tick; it is removed once its age reaches its lifetime. */
    public void m_5989_() {
        if (++f_107224_ >= f_107225_) {
            remove();
        }
    }

    public abstract ParticleRenderType m_7556_();

    public void remove() {
        removed = true;
    }

    public boolean isAlive() {
        return !removed;
    }
}
