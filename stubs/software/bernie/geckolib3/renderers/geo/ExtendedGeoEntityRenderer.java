// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.AnimatedGeoModel;

/** A renderer whose drawn bones may carry an item or a block, with hooks around each. */
public abstract class ExtendedGeoEntityRenderer<T extends LivingEntity & IAnimatable> extends GeoEntityRenderer<T> {
    protected ExtendedGeoEntityRenderer(EntityRendererProvider.Context renderManager, AnimatedGeoModel<T> modelProvider) {
        super(renderManager, modelProvider);
    }

    @Override
    public void render(GeoModel model, T animatable, float partialTick, RenderType type, PoseStack poseStack,
                       MultiBufferSource bufferSource, VertexConsumer buffer, int packedLight, int packedOverlay,
                       float red, float green, float blue, float alpha) {
        super.render(model, animatable, partialTick, type, poseStack, bufferSource, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        for (GeoBone bone : model.bones) {
            if (bone.isHidden()) {
                continue;
            }
            ItemStack item = getHeldItemForBone(bone.name, animatable);
            if (item != null) {
                // In this stub the two hooks run back to back with nothing drawn between them,
                // unlike GeckoLib, which renders the held item between preRenderItem and
                // postRenderItem.
                preRenderItem(poseStack, item, bone.name, animatable, bone);
                postRenderItem(poseStack, item, bone.name, animatable, bone);
            }
            BlockState block = getHeldBlockForBone(bone.name, animatable);
            if (block != null) {
                // Likewise no block is drawn between these hooks here, while GeckoLib renders the
                // held block between them.
                preRenderBlock(poseStack, block, bone.name, animatable);
                postRenderBlock(poseStack, block, bone.name, animatable);
            }
        }
    }

    protected abstract ResourceLocation getTextureForBone(String boneName, T currentEntity);

    protected abstract ItemStack getHeldItemForBone(String boneName, T currentEntity);

    protected abstract BlockState getHeldBlockForBone(String boneName, T currentEntity);

    protected abstract void preRenderItem(PoseStack poseStack, ItemStack stack, String boneName, T currentEntity, IBone bone);

    protected abstract void preRenderBlock(PoseStack poseStack, BlockState state, String boneName, T currentEntity);

    protected abstract void postRenderItem(PoseStack poseStack, ItemStack stack, String boneName, T currentEntity, IBone bone);

    protected abstract void postRenderBlock(PoseStack poseStack, BlockState state, String boneName, T currentEntity);
}
