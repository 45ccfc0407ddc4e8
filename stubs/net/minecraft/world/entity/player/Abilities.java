// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.entity.player;

public class Abilities {
    /** Creative building: used items are not used up. */
    public boolean f_35937_;
}
