package com.zalvavia.medievalembroidery.client.model.entity;

import com.zalvavia.medievalembroidery.entity.SwampYak;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class SwampYakModel extends AnimatedGeoModel<SwampYak> {

    /**
     * The coats a swamp yak spawns with, picked at random; the chosen one is synced and saved by the
     * entity. TEXTURES[0] is the default before spawn or load.
     */
    public static final ResourceLocation[] TEXTURES = new ResourceLocation[]{
            new ResourceLocation("medievalembroidery", "textures/entities/swampyak/swampyak1.png"),
            new ResourceLocation("medievalembroidery", "textures/entities/swampyak/swampyak2.png"),
            new ResourceLocation("medievalembroidery", "textures/entities/swampyak/swampyak3.png")
    };
    public static final ResourceLocation MODEL = new ResourceLocation("medievalembroidery", "geo/swamp_yak.geo.json");
    public static final ResourceLocation ANIMATION = new ResourceLocation("medievalembroidery", "animations/swamp_yak.animation.json");

    @Override
    public ResourceLocation getModelLocation(SwampYak object) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureLocation(SwampYak object) {
        return object.getTextureLocation();
    }

    @Override
    public ResourceLocation getAnimationFileLocation(SwampYak animatable) {
        return ANIMATION;
    }
}
