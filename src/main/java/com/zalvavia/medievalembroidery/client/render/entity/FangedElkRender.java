/*
 * Draws fanged elk entities with GeckoLib's generic geo entity renderer, using a FangedElkModel
 * and no custom draw logic.
 */
package com.zalvavia.medievalembroidery.client.render.entity;

import com.zalvavia.medievalembroidery.client.model.entity.FangedElkModel;
import com.zalvavia.medievalembroidery.entity.FangedElk;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class FangedElkRender extends GeoEntityRenderer<FangedElk> {

  public FangedElkRender(EntityRendererProvider.Context renderManager) {
    // Builds the model once per renderer and forwards the render context unchanged to the
    // superclass.
    super(renderManager, new FangedElkModel());
  }
}
