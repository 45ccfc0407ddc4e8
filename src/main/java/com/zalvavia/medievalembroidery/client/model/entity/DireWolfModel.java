/*
 * Chooses GeckoLib geometry, texture and animation for a DireWolf by one test. When m_6162_() is
 * true, all three come from the baby set of constants; otherwise the adult geometry and animation
 * are used and the texture is taken from the entity. The three methods check the condition
 * separately, so a change to the test in one must be mirrored in the other two, or baby parts
 * could be mixed with adult ones. The class also exposes the adult coat textures and several
 * single named textures as public constants.
 */
package com.zalvavia.medievalembroidery.client.model.entity;

import com.zalvavia.medievalembroidery.entity.DireWolf;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class DireWolfModel extends AnimatedGeoModel<DireWolf> {

    /**
     * Seventeen adult coat textures in alphabetical order of file name. Because array entries are
     * reached by position, inserting or reordering entries shifts which texture each index gives.
     */
    public static final ResourceLocation[] TEXTURES = new ResourceLocation[]{
            new ResourceLocation("medievalembroidery", "textures/entities/direwolf/arctic_direwolf.png"),
            new ResourceLocation("medievalembroidery", "textures/entities/direwolf/beige_direwolf.png"),
            new ResourceLocation("medievalembroidery", "textures/entities/direwolf/black_direwolf.png"),
            new ResourceLocation("medievalembroidery", "textures/entities/direwolf/brown_direwolf.png"),
            new ResourceLocation("medievalembroidery", "textures/entities/direwolf/cave_direwolf.png"),
            new ResourceLocation("medievalembroidery", "textures/entities/direwolf/chocolate_direwolf.png"),
            new ResourceLocation("medievalembroidery", "textures/entities/direwolf/cobble_direwolf.png"),
            new ResourceLocation("medievalembroidery", "textures/entities/direwolf/crimson_direwolf.png"),
            new ResourceLocation("medievalembroidery", "textures/entities/direwolf/grey_direwolf.png"),
            new ResourceLocation("medievalembroidery", "textures/entities/direwolf/lead_direwolf.png"),
            new ResourceLocation("medievalembroidery", "textures/entities/direwolf/night_direwolf.png"),
            new ResourceLocation("medievalembroidery", "textures/entities/direwolf/red_direwolf.png"),
            new ResourceLocation("medievalembroidery", "textures/entities/direwolf/shale_direwolf.png"),
            new ResourceLocation("medievalembroidery", "textures/entities/direwolf/snowy_direwolf.png"),
            new ResourceLocation("medievalembroidery", "textures/entities/direwolf/stone_direwolf.png"),
            new ResourceLocation("medievalembroidery", "textures/entities/direwolf/tan_direwolf.png"),
            new ResourceLocation("medievalembroidery", "textures/entities/direwolf/white_direwolf.png")
    };
    public static final ResourceLocation MODEL = new ResourceLocation("medievalembroidery", "geo/dire_wolf.geo.json");
    public static final ResourceLocation ANIMATION = new ResourceLocation("medievalembroidery", "animations/dire_wolf.animation.json");

    /**
     * Baby geometry, animation and texture form one set and are returned together whenever
     * m_6162_() is true.
     */
    public static final ResourceLocation BABY_MODEL = new ResourceLocation("medievalembroidery", "geo/baby_dire_wolf.geo.json");
    public static final ResourceLocation BABY_ANIMATION = new ResourceLocation("medievalembroidery", "animations/baby_dire_wolf.animation.json");
    public static final ResourceLocation BABY_TEXTURE = new ResourceLocation("medievalembroidery", "textures/entities/direwolf/baby_direwolf.png");

    /**
     * Single named textures kept apart from TEXTURES, so they are not counted among its 17
     * positions.
     */
    public static final ResourceLocation SUGAR_TEXTURE = new ResourceLocation("medievalembroidery", "textures/entities/direwolf/sugar_direwolf.png");

    public static final ResourceLocation LADY_TEXTURE = new ResourceLocation("medievalembroidery", "textures/entities/direwolf/lady_direwolf.png");
    public static final ResourceLocation OLD_MAN_TEXTURE = new ResourceLocation("medievalembroidery", "textures/entities/direwolf/old_man_direwolf.png");
    public static final ResourceLocation HELLHOUND_TEXTURE = new ResourceLocation("medievalembroidery", "textures/entities/direwolf/hellhound_direwolf.png");
    public static final ResourceLocation NORMAN_TEXTURE = new ResourceLocation("medievalembroidery", "textures/entities/direwolf/norman_direwolf.png");

    @Override
    public ResourceLocation getModelLocation(DireWolf direWolf) {
        // Baby geometry must pair with the baby animation and texture; the same check appears in
        // both methods below.
        if (direWolf.m_6162_()) {
            return BABY_MODEL;
        }
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureLocation(DireWolf direWolf) {
        // Babies share one fixed texture, so the entity's own texture choice only applies when the
        // check is false.
        if (direWolf.m_6162_()) {
            return BABY_TEXTURE;
        }
        return direWolf.getTextureLocation();
    }

    @Override
    public ResourceLocation getAnimationFileLocation(DireWolf direWolf) {
        // Baby and adult geometry differ, so each uses its own animation file.
        if (direWolf.m_6162_()) {
            return BABY_ANIMATION;
        }
        return ANIMATION;
    }
}
