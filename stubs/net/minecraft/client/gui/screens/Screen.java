// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.network.chat.Component;

public class Screen extends GuiComponent {
    public int f_96543_;
    public int f_96544_;

    protected Screen(Component title) {
    }

    /**
     * Keeps only the size; Minecraft also stores the client, calls init().
     */
    public void init(Minecraft minecraft, int width, int height) {
        this.f_96543_ = width;
        this.f_96544_ = height;
    }

    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
    }

    public void m_7333_(PoseStack poseStack) {
        drawn.add("background");
    }
}
