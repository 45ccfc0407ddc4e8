// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.AnimatedGeoModel;

/** Renders an item stack through its item's model; what the last stack used is kept for reading back. */
public class GeoItemRenderer<T extends Item & IAnimatable> extends BlockEntityWithoutLevelRenderer {
    protected final AnimatedGeoModel<T> modelProvider;
    public ResourceLocation lastModelLocation;
    public ResourceLocation lastAnimationLocation;
    public ResourceLocation lastTextureLocation;

    public GeoItemRenderer(AnimatedGeoModel<T> modelProvider) {
        this.modelProvider = modelProvider;
    }

    /** An item here has no clock and no motion: its controllers run at tick 0, not moving; shown bones are drawn. */
    @Override
    @SuppressWarnings("unchecked")
    public void renderByItem(ItemStack stack, ItemTransforms.TransformType transformType, PoseStack poseStack,
                             MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        T item = (T) stack.m_41720_();
        lastModelLocation = modelProvider.getModelLocation(item);
        lastAnimationLocation = modelProvider.getAnimationFileLocation(item);
        GeoModel model = modelProvider.getModel(lastModelLocation);
        modelProvider.setLivingAnimations(item, 0, false);
        lastTextureLocation = modelProvider.getTextureLocation(item);
        VertexConsumer buffer = bufferSource.m_6299_(RenderType.entityCutoutNoCull(lastTextureLocation));
        model.bones.stream().filter(b -> !b.isHidden()).forEach(buffer.drawn::add);
    }
}
