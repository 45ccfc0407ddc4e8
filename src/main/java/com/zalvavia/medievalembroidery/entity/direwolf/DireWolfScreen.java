/*
 * Draws the DireWolf menu. The constructor picks the chested or saddled texture from the menu's
 * wolf once and sets a 175 by 165 panel, m_7286_ centres that texture, and m_6305_ wraps the
 * inherited drawing between m_7333_ and m_7025_.
 */
package com.zalvavia.medievalembroidery.entity.direwolf;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class DireWolfScreen extends AbstractContainerScreen<DireWolfMenu> {

    private static final ResourceLocation SADDLED = new ResourceLocation("medievalembroidery", "textures/gui/dire_wolf_gui.png");
    private static final ResourceLocation CHESTED = new ResourceLocation("medievalembroidery", "textures/gui/dire_wolf_chested_gui.png");
    private final ResourceLocation texture;

    public DireWolfScreen(DireWolfMenu menu, Inventory playerInv, Component displayName) {
        super(menu, playerInv, displayName);
        this.texture = menu.direwolf.isChested() ? CHESTED : SADDLED;
        this.f_97726_ = 175;
        this.f_97727_ = 165;
        // f_97731_ sits 94 above the panel's bottom edge: 165 - 94 = 71.
        this.f_97731_ = this.f_97727_ - 94;
    }

    @Override
    public void m_6305_(PoseStack pPoseStack, int pMouseX, int pMouseY, float pPartialTick) {
        this.m_7333_(pPoseStack);
        super.m_6305_(pPoseStack, pMouseX, pMouseY, pPartialTick);
        this.m_7025_(pPoseStack, pMouseX, pMouseY);
    }

    @Override
    protected void m_7286_(PoseStack pPoseStack, float pPartialTick, int pX, int pY) {
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.m_157456_(0, this.texture);
        // With f_96543_ at 427, i = (427 - 175) / 2 = 126; integer division drops an odd
        // remainder.
        int i = (this.f_96543_ - this.f_97726_) / 2;
        int j = (this.f_96544_ - this.f_97727_) / 2;
        m_93228_(pPoseStack, i, j, 0, 0, this.f_97726_, this.f_97727_);
    }
}
