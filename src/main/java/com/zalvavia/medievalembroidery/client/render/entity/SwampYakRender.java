/*
 * Draws the swamp yak with GeckoLib's extended entity renderer, switching the saddlebag and saddle
 * bones on or off on every frame before the base class draws the model. Visibility follows the
 * entity's state at each render call. The per-bone item, block and texture hooks return null or do
 * nothing, so the yak model gets no attached items, blocks or per-bone textures.
 */
package com.zalvavia.medievalembroidery.client.render.entity;

import com.zalvavia.medievalembroidery.client.model.entity.SwampYakModel;
import com.zalvavia.medievalembroidery.entity.SwampYak;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.renderers.geo.ExtendedGeoEntityRenderer;

public class SwampYakRender extends ExtendedGeoEntityRenderer<SwampYak> {

  public SwampYakRender(EntityRendererProvider.Context renderManager) {
    super(renderManager, new SwampYakModel());
  }

  @Override
  public void render(GeoModel model, SwampYak animatable, float partialTick, RenderType type, PoseStack poseStack,
                     MultiBufferSource bufferSource, VertexConsumer buffer, int packedLight, int packedOverlay, float red,
                     float green, float blue, float alpha) {

    // Both branches set the flag because the hidden state stays on the bone between calls, so a
    // saddlebag shown once would otherwise stay shown.
    if (animatable.isChested()) {
      // getBone gives an Optional, so a model without a bone of this name is skipped without
      // error.
      model.getBone("SaddleBag").ifPresent(b -> b.setHidden(false));
    } else {
      model.getBone("SaddleBag").ifPresent(b -> b.setHidden(true));
    }

    // The saddle body and face bones share one condition, so they always appear or vanish as a
    // pair.
    if (animatable.m_6254_()) {
      model.getBone("SaddleBody").ifPresent(b -> b.setHidden(false));
      model.getBone("SaddleFace").ifPresent(b -> b.setHidden(false));
    } else {
      model.getBone("SaddleBody").ifPresent(b -> b.setHidden(true));
      model.getBone("SaddleFace").ifPresent(b -> b.setHidden(true));
    }

    // Visibility has to be set before this call, because the base renderer draws the bones as they
    // stand at that moment.
    super.render(model, animatable, partialTick, type, poseStack, bufferSource, buffer, packedLight, packedOverlay, red, green, blue, alpha);
  }

  /**
   * No bone is treated as an armor bone.
   */
  protected boolean isArmorBone(GeoBone bone) {
    return false;
  }

  @Nullable
  @Override
  protected ResourceLocation getTextureForBone(String boneName, SwampYak animatable) {
    // Null for every bone name means no bone gets its own texture.
    return null;
  }

  @Nullable
  @Override
  protected ItemStack getHeldItemForBone(String boneName, SwampYak animatable) {
    // No bone holds an item.
    return null;
  }

  /**
   * Returns null because no item is ever placed at a bone.
   */
  protected ItemTransforms.TransformType getCameraTransformForItemAtBone(ItemStack stack, String boneName) {
    return null;
  }

  @Nullable
  @Override
  protected BlockState getHeldBlockForBone(String boneName, SwampYak animatable) {
    return null;
  }

  /**
   * The item and block hooks are empty because no held item or block is ever returned.
   */
  @Override
  protected void preRenderItem(PoseStack poseStack, ItemStack stack, String boneName, SwampYak animatable, IBone bone) {

  }

  @Override
  protected void preRenderBlock(PoseStack poseStack, BlockState state, String boneName,
                                SwampYak animatable) {
  }

  @Override
  protected void postRenderItem(PoseStack poseStack, ItemStack stack, String boneName, SwampYak animatable,
                                IBone bone) {
  }

  @Override
  protected void postRenderBlock(PoseStack poseStack, BlockState state, String boneName,
                                 SwampYak animatable) {
  }

}
