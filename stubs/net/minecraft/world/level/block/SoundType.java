// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.level.block;

public final class SoundType {
    public static final SoundType f_56736_ = new SoundType();
    public static final SoundType f_56744_ = new SoundType();
    public static final SoundType f_56713_ = new SoundType();
    public static final SoundType f_154654_ = new SoundType();

    private SoundType() {
    }
}
