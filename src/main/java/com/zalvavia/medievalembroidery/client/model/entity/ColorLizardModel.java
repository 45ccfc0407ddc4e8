/*
 * Gives GeckoLib fixed geometry and animation paths for ColorLizard and takes the texture from the
 * entity. The single Variant holds a greyscale texture path.
 */
package com.zalvavia.medievalembroidery.client.model.entity;

import com.zalvavia.medievalembroidery.entity.ColorLizard;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ColorLizardModel extends AnimatedGeoModel<ColorLizard> {
    public enum Variant {
        A(new ResourceLocation("medievalembroidery", "textures/entities/color_lizard_greyscale.png"));

        public final ResourceLocation resourceLocation;

        Variant(ResourceLocation resourceLocation) {
            this.resourceLocation = resourceLocation;
        }

        /**
         * With one constant the remainder is always 0, even for negative input, so every int
         * yields A. Adding constants spreads numbers over them.
         */
        public static Variant variantFromOrdinal(int variant) {
            return Variant.values()[variant % Variant.values().length];
        }
    }

    public static final ResourceLocation model = new ResourceLocation("medievalembroidery", "geo/color_lizard.geo.json");
    public static final ResourceLocation animation = new ResourceLocation("medievalembroidery", "animations/color_lizard.animation.json");

    @Override
    public ResourceLocation getModelLocation(ColorLizard object) {
        return model;
    }

    @Override
    public ResourceLocation getTextureLocation(ColorLizard object) {
        // Texture choice is left to the entity rather than made from Variant here.
        return object.getTextureLocation();

    }
    @Override
    public ResourceLocation getAnimationFileLocation(ColorLizard animatable) {
        return animation;
    }
}
