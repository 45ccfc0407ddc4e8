/*
 * Renders the grimoire item with GeckoLib's geo item renderer, using a GrimoireModel created when
 * the renderer is built.
 */
package com.zalvavia.medievalembroidery.client.render.item;

import com.zalvavia.medievalembroidery.client.model.item.GrimoireModel;
import com.zalvavia.medievalembroidery.item.custom.GrimoireItem;

import software.bernie.geckolib3.renderers.geo.GeoItemRenderer;

public class GrimoireRender extends GeoItemRenderer<GrimoireItem> {
    public GrimoireRender() {
        super(new GrimoireModel());
    }
}
