/*
 * Draws turkey entities through GeckoLib's generic geo entity renderer, backed by a TurkeyModel
 * and no custom rendering logic.
 */
package com.zalvavia.medievalembroidery.client.render.entity;

import com.zalvavia.medievalembroidery.client.model.entity.TurkeyModel;
import com.zalvavia.medievalembroidery.entity.TurkeyEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class TurkeyRender extends GeoEntityRenderer<TurkeyEntity> {

  public TurkeyRender(EntityRendererProvider.Context renderManager) {
    // Each renderer creates its own TurkeyModel and passes the render context unchanged to the
    // base class.
    super(renderManager, new TurkeyModel());
  }

}
