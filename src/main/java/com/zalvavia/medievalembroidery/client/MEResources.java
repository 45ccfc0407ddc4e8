/*
 * Holds fixed namespace-qualified asset paths for the grimoire item, namely its geometry JSON,
 * default texture and animation JSON, as shared constants that other code can read.
 */
package com.zalvavia.medievalembroidery.client;

import net.minecraft.resources.ResourceLocation;

public class MEResources {

    public static final ResourceLocation GRIMOIRE_MODEL = new ResourceLocation("medievalembroidery", "geo/grimoire.geo.json");
    public static final ResourceLocation GRIMOIRE_TEXTURE = new ResourceLocation("medievalembroidery", "textures/item/grimoire/grimoire_default.png");
    public static final ResourceLocation GRIMOIRE_ANIMATIONS = new ResourceLocation("medievalembroidery", "animations/grimoire.animation.json");
}
