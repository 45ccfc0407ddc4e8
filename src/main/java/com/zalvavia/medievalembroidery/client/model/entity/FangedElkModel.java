/*
 * Supplies GeckoLib paths for FangedElk. When m_6162_() is true it switches to fawn geometry and a
 * fawn texture; otherwise it uses adult geometry and the entity's own texture. One animation file
 * serves both geometries. Variant pairs two texture paths and maps a number to one by parity.
 */
package com.zalvavia.medievalembroidery.client.model.entity;

import com.zalvavia.medievalembroidery.entity.FangedElk;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class FangedElkModel extends AnimatedGeoModel<FangedElk> {

    public enum Variant {
        A(new ResourceLocation("medievalembroidery", "textures/entities/fangedelk_male.png")),
        B(new ResourceLocation("medievalembroidery", "textures/entities/fangedelk_female.png"));
        public final ResourceLocation resourceLocation;

        Variant(ResourceLocation resourceLocation) {
            this.resourceLocation = resourceLocation;
        }

        /**
         * Even non-negative numbers give A and odd ones give B, so 4 % 2 = 0 gives A.
         */
        public static Variant variantFromOrdinal(int variant) {
            return Variant.values()[variant % Variant.values().length];
        }
    }

    public static final ResourceLocation model = new ResourceLocation("medievalembroidery", "geo/fangedelk.geo.json");
    public static final ResourceLocation babyModel = new ResourceLocation("medievalembroidery", "geo/fangedelk_fawn.geo.json");
    public static final ResourceLocation animation = new ResourceLocation("medievalembroidery", "animations/fangedelk.animation.json");

    @Override
    public ResourceLocation getModelLocation(FangedElk object) {
        if (object.m_6162_()) {
            return babyModel;
        }
        return model;
    }

    @Override
    public ResourceLocation getTextureLocation(FangedElk object) {
        // The fawn texture is built anew on each call rather than held in a constant, but it
        // always names the same path.
        if (object.m_6162_()) {
            return new ResourceLocation("medievalembroidery", "textures/entities/fangedelk_fawn.png");
        }
        return object.getTextureLocation();
    }

    @Override
    public ResourceLocation getAnimationFileLocation(FangedElk animatable) {
        // Returned for both fawn and adult geometry, unlike DireWolfModel, which switches
        // animation files.
        return animation;
    }
}
