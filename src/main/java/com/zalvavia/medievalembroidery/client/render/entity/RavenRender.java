package com.zalvavia.medievalembroidery.client.render.entity;

import com.zalvavia.medievalembroidery.client.model.entity.RavenModel;
import com.zalvavia.medievalembroidery.entity.Raven;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib renderer for Raven, drawn entirely through the RavenModel passed to the base class.
 */
public class RavenRender extends GeoEntityRenderer<Raven> {

  /**
   * One RavenModel is built per renderer and reused for every raven it draws.
   */
  public RavenRender(EntityRendererProvider.Context renderManager) {
    super(renderManager, new RavenModel());
  }
}
