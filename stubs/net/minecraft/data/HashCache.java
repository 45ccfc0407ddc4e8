// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.data;

/** The record of written files the game keeps between runs; every run here writes all files. */
public class HashCache {
}
