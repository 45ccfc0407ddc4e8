// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect MOVEMENT_SPEED = new MobEffect("minecraft:speed");
    public static final MobEffect REGENERATION = new MobEffect("minecraft:regeneration");
    public static final MobEffect CONFUSION = new MobEffect("minecraft:nausea");
}
