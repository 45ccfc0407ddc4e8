// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.AnimatedGeoModel;

/** Renders an entity through its model's geo, animation and texture; what a frame used is kept for reading back. */
public class GeoEntityRenderer<T extends LivingEntity & IAnimatable> extends EntityRenderer<T> {
    protected final AnimatedGeoModel<T> modelProvider;
    public ResourceLocation lastModelLocation;
    public ResourceLocation lastAnimationLocation;
    public ResourceLocation lastTextureLocation;

    protected GeoEntityRenderer(EntityRendererProvider.Context renderManager, AnimatedGeoModel<T> modelProvider) {
        super(renderManager);
        this.modelProvider = modelProvider;
    }

    public AnimatedGeoModel<T> getGeoModelProvider() {
        return modelProvider;
    }

    /** One frame: the controllers run at tickCount + partialTick, moving while the entity has horizontal motion. */
    @Override
    public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        lastModelLocation = modelProvider.getModelLocation(entity);
        lastAnimationLocation = modelProvider.getAnimationFileLocation(entity);
        GeoModel model = modelProvider.getModel(lastModelLocation);
        Vec3 motion = entity.m_20184_();
        modelProvider.setLivingAnimations(entity, entity.f_19797_ + partialTick, motion.f_82479_ != 0 || motion.f_82481_ != 0);
        lastTextureLocation = m_5478_(entity);
        RenderType type = RenderType.entityCutoutNoCull(lastTextureLocation);
        render(model, entity, partialTick, type, poseStack, bufferSource, bufferSource.m_6299_(type), packedLight,
                OverlayTexture.NO_OVERLAY, 1, 1, 1, 1);
    }

    public ResourceLocation m_5478_(T entity) {
        return modelProvider.getTextureLocation(entity);
    }

    /** Draws the bones that are not hidden: each is added to the buffer's drawn list. */
    public void render(GeoModel model, T animatable, float partialTick, RenderType type, PoseStack poseStack,
                       MultiBufferSource bufferSource, VertexConsumer buffer, int packedLight, int packedOverlay,
                       float red, float green, float blue, float alpha) {
        model.bones.stream().filter(b -> !b.isHidden()).forEach(buffer.drawn::add);
    }
}
