package com.zalvavia.medievalembroidery.client.model.entity;

import com.zalvavia.medievalembroidery.entity.GameHenEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model for a game hen. The geo and animation files are shared, and the texture comes from the
 * entity's variant.
 */
public class GameHenModel extends AnimatedGeoModel<GameHenEntity> {
    /**
     * Three textures. variantFromOrdinal maps numbers onto this declaration order.
     */
    public enum Variant {
        A(new ResourceLocation("medievalembroidery", "textures/entities/gamehen1.png")),
        B(new ResourceLocation("medievalembroidery", "textures/entities/gamehen2.png")),
        C(new ResourceLocation("medievalembroidery", "textures/entities/gamehen3.png"));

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

    public static final ResourceLocation model = new ResourceLocation("medievalembroidery", "geo/gamehen.geo.json");
    public static final ResourceLocation animation = new ResourceLocation("medievalembroidery", "animations/gamehen.animation.json");

    @Override
    public ResourceLocation getModelLocation(GameHenEntity object) {
        return model;
    }

    @Override
    public ResourceLocation getTextureLocation(GameHenEntity object) {
        return object.getTextureLocation();
    }

    @Override
    public ResourceLocation getAnimationFileLocation(GameHenEntity animatable) {
        return animation;
    }
}
