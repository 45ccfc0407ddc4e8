// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.IItemRenderProperties;

public class ItemRenderer {
    /** Draws a stack: an item whose client render properties give a stack renderer hands the drawing to it. */
    public void renderStatic(ItemStack stack, ItemTransforms.TransformType type, int packedLight, int packedOverlay,
                             PoseStack poseStack, MultiBufferSource buffers, int seed) {
        if (stack.m_41619_()
                || !(stack.m_41720_().getRenderPropertiesInternal() instanceof IItemRenderProperties properties)) {
            return;
        }
        BlockEntityWithoutLevelRenderer renderer = properties.getItemStackRenderer();
        if (renderer != null) {
            renderer.renderByItem(stack, type, poseStack, buffers, packedLight, packedOverlay);
        }
    }
}
