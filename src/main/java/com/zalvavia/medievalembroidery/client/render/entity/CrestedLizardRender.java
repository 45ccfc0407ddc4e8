/*
 * Renders crested lizard entities through GeckoLib's generic geo entity renderer, with all drawing
 * left to the base class.
 */
package com.zalvavia.medievalembroidery.client.render.entity;

import com.zalvavia.medievalembroidery.client.model.entity.CrestedLizardModel;
import com.zalvavia.medievalembroidery.entity.CrestedLizardEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class CrestedLizardRender extends GeoEntityRenderer<CrestedLizardEntity> {

  public CrestedLizardRender(EntityRendererProvider.Context renderManager) {
    // The renderer owns the CrestedLizardModel it creates here and passes the unchanged render
    // context to its superclass.
    super(renderManager, new CrestedLizardModel());
  }
}
