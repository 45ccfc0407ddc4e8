package com.zalvavia.medievalembroidery.client.model.entity;

import com.zalvavia.medievalembroidery.entity.LightningBugEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model for a lightning bug. The geo and animation files are shared, and the texture comes from the
 * entity's variant.
 */
public class LightningBugModel extends AnimatedGeoModel<LightningBugEntity> {
    /**
     * Three textures. variantFromOrdinal maps numbers onto this declaration order.
     */
    public enum Variant {
        A(new ResourceLocation("medievalembroidery", "textures/entities/lightningbug1.png")),
        B(new ResourceLocation("medievalembroidery", "textures/entities/lightningbug2.png")),
        C(new ResourceLocation("medievalembroidery", "textures/entities/lightningbug3.png"));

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

    public static final ResourceLocation model = new ResourceLocation("medievalembroidery", "geo/lightningbug.geo.json");
    public static final ResourceLocation animation = new ResourceLocation("medievalembroidery", "animations/lightningbug.animation.json");

    @Override
    public ResourceLocation getModelLocation(LightningBugEntity object) {
        return model;
    }

    @Override
    public ResourceLocation getTextureLocation(LightningBugEntity object) {
        return object.getTextureLocation();
    }

    @Override
    public ResourceLocation getAnimationFileLocation(LightningBugEntity animatable) {
        return animation;
    }
}
