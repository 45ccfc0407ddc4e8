package com.zalvavia.medievalembroidery.client.render.entity;

import com.zalvavia.medievalembroidery.client.model.entity.DireWolfModel;
import com.zalvavia.medievalembroidery.entity.DireWolf;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib renderer for DireWolf, drawn entirely through the DireWolfModel passed to the base class.
 */
public class DireWolfRender extends GeoEntityRenderer<DireWolf> {

  /**
   * One DireWolfModel is built per renderer and reused for every dire wolf it draws.
   */
  public DireWolfRender(EntityRendererProvider.Context renderManager) {
    super(renderManager, new DireWolfModel());
  }
}
