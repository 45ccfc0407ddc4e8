package com.zalvavia.medievalembroidery.client.model.entity;

import com.zalvavia.medievalembroidery.entity.Fairy;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model for a fairy. The geo and animation files are shared, and the texture comes from the
 * entity's variant.
 */
public class FairyModel extends AnimatedGeoModel<Fairy> {
    /**
     * Three textures. variantFromOrdinal maps numbers onto this declaration order.
     */
    public enum Variant {
        A(new ResourceLocation("medievalembroidery", "textures/entities/fairy1.png")),
        B(new ResourceLocation("medievalembroidery", "textures/entities/fairy2.png")),
        C(new ResourceLocation("medievalembroidery", "textures/entities/fairy3.png"));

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

    public static final ResourceLocation model = new ResourceLocation("medievalembroidery", "geo/fairy.geo.json");
    public static final ResourceLocation animation = new ResourceLocation("medievalembroidery", "animations/fairy.animation.json");

    @Override
    public ResourceLocation getModelLocation(Fairy object) {
        return model;
    }

    @Override
    public ResourceLocation getTextureLocation(Fairy object) {
        return object.getTextureLocation();
    }

    @Override
    public ResourceLocation getAnimationFileLocation(Fairy animatable) {
        return animation;
    }
}
