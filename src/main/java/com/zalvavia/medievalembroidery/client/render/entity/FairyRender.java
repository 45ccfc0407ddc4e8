package com.zalvavia.medievalembroidery.client.render.entity;

import com.zalvavia.medievalembroidery.client.model.entity.FairyModel;
import com.zalvavia.medievalembroidery.entity.Fairy;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib renderer for Fairy, drawn entirely through the FairyModel passed to the base class.
 */
public class FairyRender extends GeoEntityRenderer<Fairy> {

  /**
   * One FairyModel is built per renderer and reused for every fairy it draws.
   */
  public FairyRender(EntityRendererProvider.Context renderManager) {
    super(renderManager, new FairyModel());
  }
}
