/*
 * Draws the color lizard entity with GeckoLib's stock geo entity renderer and adds no rendering
 * logic of its own.
 */
package com.zalvavia.medievalembroidery.client.render.entity;

import com.zalvavia.medievalembroidery.client.model.entity.ColorLizardModel;
import com.zalvavia.medievalembroidery.entity.ColorLizard;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class ColorLizardRender extends GeoEntityRenderer<ColorLizard> {

  public ColorLizardRender(EntityRendererProvider.Context renderManager) {
    // A new ColorLizardModel is created for each renderer and handed to the base class with the
    // context.
    super(renderManager, new ColorLizardModel());
  }
}
