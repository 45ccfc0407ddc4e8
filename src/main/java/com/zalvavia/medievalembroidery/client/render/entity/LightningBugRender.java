package com.zalvavia.medievalembroidery.client.render.entity;

import com.zalvavia.medievalembroidery.client.model.entity.LightningBugModel;
import com.zalvavia.medievalembroidery.entity.LightningBugEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib renderer for LightningBugEntity, drawn entirely through the LightningBugModel passed to the base class.
 */
public class LightningBugRender extends GeoEntityRenderer<LightningBugEntity> {

  /**
   * One LightningBugModel is built per renderer and reused for every lightning bug it draws.
   */
  public LightningBugRender(EntityRendererProvider.Context renderManager) {
    super(renderManager, new LightningBugModel());
  }
}
