// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.resources.ResourceLocation;

public class GuiComponent {
    /** What would have been drawn, in order (blits and the names of other drawing steps). */
    public final List<Object> drawn = new ArrayList<>();

    public record Blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
    }

    /** Draws a part of the texture bound to shader unit 0. */
    public void m_93228_(PoseStack poseStack, int x, int y, int u, int v, int width, int height) {
        drawn.add(new Blit(RenderSystem.shaderTextures[0], x, y, u, v, width, height));
    }
}
