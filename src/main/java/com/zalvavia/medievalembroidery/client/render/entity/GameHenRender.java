/*
 * Renders game hen entities through GeckoLib's stock geo entity renderer, adding nothing beyond
 * the model choice.
 */
package com.zalvavia.medievalembroidery.client.render.entity;

import com.zalvavia.medievalembroidery.client.model.entity.GameHenModel;
import com.zalvavia.medievalembroidery.entity.GameHenEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class GameHenRender extends GeoEntityRenderer<GameHenEntity> {

  public GameHenRender(EntityRendererProvider.Context renderManager) {
    // The GameHenModel made here is owned by this renderer, and the context is forwarded
    // unchanged.
    super(renderManager, new GameHenModel());
  }
}
