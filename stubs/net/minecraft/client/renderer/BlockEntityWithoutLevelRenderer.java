// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.world.item.ItemStack;

/** Item renderer that items with their own client render properties hand their drawing to. */
public class BlockEntityWithoutLevelRenderer {
    public void renderByItem(ItemStack stack, ItemTransforms.TransformType type, PoseStack poseStack,
                             MultiBufferSource buffers, int packedLight, int packedOverlay) {
    }
}
