package com.zalvavia.medievalembroidery.client.model.entity;

import com.zalvavia.medievalembroidery.entity.TurkeyEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model for a turkey. The geo and animation files are shared, and the texture comes from the
 * entity's variant.
 */
public class TurkeyModel extends AnimatedGeoModel<TurkeyEntity> {
    /**
     * Three textures. variantFromOrdinal maps numbers onto this declaration order.
     */
    public enum Variant {
        A(new ResourceLocation("medievalembroidery", "textures/entities/turkey1.png")),
        B(new ResourceLocation("medievalembroidery", "textures/entities/turkey2.png")),
        C(new ResourceLocation("medievalembroidery", "textures/entities/turkey3.png"));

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

    public static final ResourceLocation model = new ResourceLocation("medievalembroidery", "geo/turkey.geo.json");
    public static final ResourceLocation animation = new ResourceLocation("medievalembroidery", "animations/turkey.animation.json");

    @Override
    public ResourceLocation getModelLocation(TurkeyEntity object) {
        return model;
    }

    @Override
    public ResourceLocation getTextureLocation(TurkeyEntity object) {
        return object.getTextureLocation();
    }

    @Override
    public ResourceLocation getAnimationFileLocation(TurkeyEntity animatable) {
        return animation;
    }
}
