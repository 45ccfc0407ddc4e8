// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraftforge.common.capabilities;

/** A capability is known by its identity. */
public final class Capability<T> {
}
