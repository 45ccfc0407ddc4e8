/*
 * Maps CrestedLizardEntity to one geometry file and one animation file for GeckoLib, while the
 * texture comes from the entity. Variant lists two texture paths and converts a number to one of
 * them.
 */
package com.zalvavia.medievalembroidery.client.model.entity;

import com.zalvavia.medievalembroidery.entity.CrestedLizardEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class CrestedLizardModel extends AnimatedGeoModel<CrestedLizardEntity> {

        public enum Variant {
            A(new ResourceLocation("medievalembroidery", "textures/entities/lizard1.png")),
            B(new ResourceLocation("medievalembroidery", "textures/entities/lizard1v.png"));
        public final ResourceLocation resourceLocation;

        Variant(ResourceLocation resourceLocation) {
            this.resourceLocation = resourceLocation;
        }

        /**
         * Alternates by parity: even non-negative numbers give A and odd ones give B, so 5 % 2 = 1
         * gives B. A negative argument yields a negative remainder, so callers must pass a
         * non-negative value.
         */
        public static CrestedLizardModel.Variant variantFromOrdinal(int variant) {
            return CrestedLizardModel.Variant.values()[variant % CrestedLizardModel.Variant.values().length];
        }
    }

    public static final ResourceLocation model = new ResourceLocation("medievalembroidery", "geo/lizard1.geo.json");
    public static final ResourceLocation animation = new ResourceLocation("medievalembroidery", "animations/lizard1.animation.json");

    @Override
    public ResourceLocation getModelLocation(CrestedLizardEntity object) {
        return model;
    }

    @Override
    public ResourceLocation getTextureLocation(CrestedLizardEntity object) {
        // Unlike geometry and animation, the texture can differ per entity, so it is asked of the
        // entity.
        return object.getTextureLocation();

    }
    @Override
    public ResourceLocation getAnimationFileLocation(CrestedLizardEntity animatable) {
        return animation;
    }
}
