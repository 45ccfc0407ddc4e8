/*
 * Gives GeckoLib the grimoire item's geo model, texture and animation file, each a fixed location
 * from MEResources.
 */
package com.zalvavia.medievalembroidery.client.model.item;

import com.zalvavia.medievalembroidery.client.MEResources;
import com.zalvavia.medievalembroidery.item.custom.GrimoireItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class GrimoireModel extends AnimatedGeoModel<GrimoireItem> {

    @Override
    public ResourceLocation getModelLocation(GrimoireItem object) {
        return MEResources.GRIMOIRE_MODEL;
    }

    @Override
    public ResourceLocation getTextureLocation(GrimoireItem object) {
        // The GrimoireItem argument is never read, so every grimoire is drawn with this one
        // texture.
        return MEResources.GRIMOIRE_TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationFileLocation(GrimoireItem animatable) {
        return MEResources.GRIMOIRE_ANIMATIONS;
    }
}
