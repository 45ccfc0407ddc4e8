/*
 * Draws butterfly entities on the client through GeckoLib's generic geo entity renderer, backed by
 * a ButterflyModel instance.
 */
package com.zalvavia.medievalembroidery.client.render.entity;

import com.zalvavia.medievalembroidery.client.model.entity.ButterflyModel;
import com.zalvavia.medievalembroidery.entity.ButterflyEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class ButterflyRender extends GeoEntityRenderer<ButterflyEntity> {

  public ButterflyRender(EntityRendererProvider.Context renderManager) {
    // Each renderer builds its own model object and passes the render context straight to the base
    // class.
    super(renderManager, new ButterflyModel());
  }

}
