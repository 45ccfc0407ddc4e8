package com.zalvavia.medievalembroidery.client.model.entity;

import com.zalvavia.medievalembroidery.entity.WoollyBoar;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class WoollyBoarModel extends AnimatedGeoModel<WoollyBoar> {

    /**
     * The coats a woolly boar spawns with, picked at random; the chosen one is synced and saved by the
     * entity. TEXTURES[0] is the default before spawn or load.
     */
    public static final ResourceLocation[] TEXTURES = new ResourceLocation[]{
            new ResourceLocation("medievalembroidery", "textures/entities/woollyboar/woollyboar1.png"),
            new ResourceLocation("medievalembroidery", "textures/entities/woollyboar/woollyboar2.png"),
            new ResourceLocation("medievalembroidery", "textures/entities/woollyboar/woollyboar3.png")
    };
    public static final ResourceLocation MODEL = new ResourceLocation("medievalembroidery", "geo/woolly_boar.geo.json");
    public static final ResourceLocation ANIMATION = new ResourceLocation("medievalembroidery", "animations/woolly_boar.animation.json");

    @Override
    public ResourceLocation getModelLocation(WoollyBoar object) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureLocation(WoollyBoar object) {
        return object.getTextureLocation();
    }

    @Override
    public ResourceLocation getAnimationFileLocation(WoollyBoar animatable) {
        return ANIMATION;
    }
}
