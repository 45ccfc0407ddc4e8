/*
 * Supplies GeckoLib with the geometry, texture and animation paths for ButterflyEntity. Geometry
 * and animation are the same for every butterfly, while the texture is asked of the entity itself.
 * Variant maps a number to one of sixteen texture files, so the per-entity appearance is settled
 * outside this model.
 */
package com.zalvavia.medievalembroidery.client.model.entity;

import com.zalvavia.medievalembroidery.entity.ButterflyEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ButterflyModel extends AnimatedGeoModel<ButterflyEntity> {
    /**
     * Sixteen texture choices, one per file from butterfly1 to butterfly16. Declaration order
     * fixes each constant's ordinal, so reordering them changes which texture a given number maps
     * to.
     */
    public enum Variant {
        A(new ResourceLocation("medievalembroidery", "textures/entities/butterfly1.png")),
        B(new ResourceLocation("medievalembroidery", "textures/entities/butterfly2.png")),
        C(new ResourceLocation("medievalembroidery", "textures/entities/butterfly3.png")),
        D(new ResourceLocation("medievalembroidery", "textures/entities/butterfly4.png")),
        E(new ResourceLocation("medievalembroidery", "textures/entities/butterfly5.png")),
        F(new ResourceLocation("medievalembroidery", "textures/entities/butterfly6.png")),
        G(new ResourceLocation("medievalembroidery", "textures/entities/butterfly7.png")),
        H(new ResourceLocation("medievalembroidery", "textures/entities/butterfly8.png")),
        I(new ResourceLocation("medievalembroidery", "textures/entities/butterfly9.png")),
        J(new ResourceLocation("medievalembroidery", "textures/entities/butterfly10.png")),
        K(new ResourceLocation("medievalembroidery", "textures/entities/butterfly11.png")),
        L(new ResourceLocation("medievalembroidery", "textures/entities/butterfly12.png")),
        M(new ResourceLocation("medievalembroidery", "textures/entities/butterfly13.png")),
        N(new ResourceLocation("medievalembroidery", "textures/entities/butterfly14.png")),
        O(new ResourceLocation("medievalembroidery", "textures/entities/butterfly15.png")),
        P(new ResourceLocation("medievalembroidery", "textures/entities/butterfly16.png"));

        public final ResourceLocation resourceLocation;

        Variant(ResourceLocation resourceLocation) {
            this.resourceLocation = resourceLocation;
        }

        /**
         * Wraps the number into range by remainder, so 17 % 16 = 1 gives B and 16 gives A. A
         * negative argument keeps its sign under Java's %, so callers must pass a non-negative
         * value.
         */
        public static Variant variantFromOrdinal(int variant) {
            return Variant.values()[variant % Variant.values().length];
        }
    }

    public static final ResourceLocation model = new ResourceLocation("medievalembroidery", "geo/butterfly.geo.json");
    public static final ResourceLocation animation = new ResourceLocation("medievalembroidery", "animations/butterfly.animation.json");

    @Override
    public ResourceLocation getModelLocation(ButterflyEntity object) {
        return model;
    }

    @Override
    public ResourceLocation getTextureLocation(ButterflyEntity object) {
        // The entity decides its own texture; this model does no variant lookup itself.
        return object.getTextureLocation();
    }

    @Override
    public ResourceLocation getAnimationFileLocation(ButterflyEntity animatable) {
        return animation;
    }

}
