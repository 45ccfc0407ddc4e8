// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.level.block.entity;

/** Extra data a block keeps at its position; no block here has any. */
public abstract class BlockEntity {
}
