package com.zalvavia.medievalembroidery.client.model.entity;

import com.zalvavia.medievalembroidery.entity.Raven;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model for a raven. The geo and animation files are shared, and the texture comes from the
 * entity's variant.
 */
public class RavenModel extends AnimatedGeoModel<Raven> {
    /**
     * Three textures. variantFromOrdinal maps numbers onto this declaration order.
     */
    public enum Variant {
        A(new ResourceLocation("medievalembroidery", "textures/entities/raven1.png")),
        B(new ResourceLocation("medievalembroidery", "textures/entities/raven2.png")),
        C(new ResourceLocation("medievalembroidery", "textures/entities/raven3.png"));

        public final ResourceLocation resourceLocation;

        Variant(ResourceLocation resourceLocation) {
            this.resourceLocation = resourceLocation;
        }

        /**
         * Wraps by the variant count; the value must not be negative.
         */
        public static Variant variantFromOrdinal(int variant) {
            return Variant.values()[variant % Variant.values().length];
        }
    }

    public static final ResourceLocation model = new ResourceLocation("medievalembroidery", "geo/raven.geo.json");
    public static final ResourceLocation animation = new ResourceLocation("medievalembroidery", "animations/raven.animation.json");

    @Override
    public ResourceLocation getModelLocation(Raven object) {
        return model;
    }

    @Override
    public ResourceLocation getTextureLocation(Raven object) {
        return object.getTextureLocation();
    }

    @Override
    public ResourceLocation getAnimationFileLocation(Raven animatable) {
        return animation;
    }
}
