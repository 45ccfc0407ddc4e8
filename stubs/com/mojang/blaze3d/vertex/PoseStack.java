// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package com.mojang.blaze3d.vertex;

/** Carries no transforms here: nothing is drawn, so poses are only passed along. */
public class PoseStack {
}
