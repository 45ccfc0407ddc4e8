package com.zalvavia.medievalembroidery.client.render.entity;

import com.zalvavia.medievalembroidery.client.model.entity.WoollyBoarModel;
import com.zalvavia.medievalembroidery.entity.WoollyBoar;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib renderer for WoollyBoar, drawn entirely through the WoollyBoarModel passed to the base class.
 */
public class WoollyBoarRender extends GeoEntityRenderer<WoollyBoar> {

  /**
   * One WoollyBoarModel is built per renderer and reused for every woolly boar it draws.
   */
  public WoollyBoarRender(EntityRendererProvider.Context renderManager) {
    super(renderManager, new WoollyBoarModel());
  }
}
