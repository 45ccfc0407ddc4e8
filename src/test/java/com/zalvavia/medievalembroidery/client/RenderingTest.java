/*
 * Boots the mod with its first flag true and renders the mod's creatures, particles and spell
 * models in a ClientLevel, checking which models, animations, textures and bones each draw uses.
 * The render helper draws one frame and records every RenderType asked for in types. The shared
 * buffer's drawn list is cleared first, so it holds only that frame's output. The textures helper
 * reads a model class's variant enums and public texture fields by reflection, and the creature
 * test feeds each texture back to an entity by its index.
 */
package com.zalvavia.medievalembroidery.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.zalvavia.medievalembroidery.client.model.entity.DireWolfModel;
import com.zalvavia.medievalembroidery.client.model.entity.FangedElkModel;
import com.zalvavia.medievalembroidery.entity.util.EntityTypes;
import com.zalvavia.medievalembroidery.example.LoaderExample;
import com.zalvavia.medievalembroidery.magic.client.model.FireOffensiveFireball;
import com.zalvavia.medievalembroidery.magic.client.model.IceOffensiveIceShard;
import com.zalvavia.medievalembroidery.magic.particle.MEParticleRegistry;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

class RenderingTest {
    /**
     * These fields belong to each test instance, so every test starts with an empty types list and
     * its own buffer.
     */
    private final ClientLevel level = new ClientLevel();
    private final List<RenderType> types = new ArrayList<>();
    private final VertexConsumer buffer = new VertexConsumer();

    @BeforeAll
    static void boot() {
        LoaderExample.boot(true, false);
    }

    /** Renders one frame of the entity through its registered renderer. */
    private GeoEntityRenderer<?> render(Entity entity) {
        EntityRenderer<? super Entity> renderer = EntityRenderers.getRenderer(entity);
        buffer.drawn.clear();
        // Every buffer request is logged in types and answered with the same buffer, so the drawn
        // list gathers the whole frame.
        renderer.m_7392_(entity, 0, 0, new PoseStack(), type -> {
            types.add(type);
            return buffer;
        }, 15);
        // The cast requires the entity's renderer to be a GeckoLib entity renderer; callers read
        // its last-used locations.
        return (GeoEntityRenderer<?>) renderer;
    }

    private <T extends Entity> T create(EntityType<T> type) {
        return type.m_20615_(level);
    }

    /** The textures a creature's model lists: its Variant enum's, or its TEXTURES and its other textures. */
    private static List<ResourceLocation> textures(Class<?> model) throws ReflectiveOperationException {
        List<ResourceLocation> textures = new ArrayList<>();
        for (Class<?> variant : model.getDeclaredClasses()) {
            // Enum constants of each nested class, in declaration order, so a constant's position
            // becomes the Variant index the creature test writes.
            for (Object constant : variant.getEnumConstants()) {
                textures.add((ResourceLocation) variant.getField("resourceLocation").get(constant));
            }
        }
        for (Field field : model.getFields()) {
            Object value = field.get(null);
            // Arrays are taken whole, but a lone location counts only when its m_135815_ starts
            // with textures/, so other locations on the same class are left out.
            if (value instanceof ResourceLocation[] array) {
                textures.addAll(List.of(array));
            } else if (value instanceof ResourceLocation location && location.m_135815_().startsWith("textures/")) {
                textures.add(location);
            }
        }
        return textures;
    }

    @Test
    void everyCreatureRendersItsModelWithEachTextureItLists() throws ReflectiveOperationException {
        List<EntityType<?>> creatures = ForgeRegistries.ENTITIES.getValues().stream()
                .filter(t -> t.getRegistryName().m_135827_().equals("medievalembroidery")).collect(Collectors.toList());
        // Exactly 12 entity types must be registered under the mod's namespace.
        assertEquals(12, creatures.size());
        int count = 0;
        for (EntityType<?> type : creatures) {
            // The model class comes from a first, untagged render and is reused for every texture
            // of that type.
            Class<?> model = render(create(type)).getGeoModelProvider().getClass();
            List<ResourceLocation> textures = textures(model);
            for (int i = 0; i < textures.size(); i++, count++) {
                Entity entity = create(type);
                CompoundTag tag = new CompoundTag();
                // Writes index i as Variant and the i-th location as Texture, then loads the tag
                // into a fresh entity.
                tag.m_128405_("Variant", i);
                tag.m_128359_("Texture", textures.get(i).toString());
                entity.m_7378_(tag);
                GeoEntityRenderer<?> renderer = render(entity);
                // Ties model to entity by name: a class FooEntity must be drawn with FooModel.
                assertEquals(entity.getClass().getSimpleName().replace("Entity", "") + "Model", model.getSimpleName());
                assertEquals(textures.get(i), renderer.lastTextureLocation, type.toString());
                // The texture must reach both the renderer's last texture location and the last
                // RenderType requested in that frame.
                assertEquals(textures.get(i), types.get(types.size() - 1).texture());
            }
        }
        assertEquals(65, count);
    }

    @Test
    void babyDireWolfAndFawnUseTheirOwnGeoAndTexture() {
        AgeableMob wolf = create(EntityTypes.DIREWOLF_ENTITY.get());
        wolf.m_6863_(true);
        GeoEntityRenderer<?> renderer = render(wolf);
        // After m_6863_(true), the dire wolf must use DireWolfModel's three BABY_ locations
        // together.
        assertEquals(List.of(DireWolfModel.BABY_MODEL, DireWolfModel.BABY_ANIMATION, DireWolfModel.BABY_TEXTURE),
                List.of(renderer.lastModelLocation, renderer.lastAnimationLocation, renderer.lastTextureLocation));
        AgeableMob fawn = create(EntityTypes.FANGEDELK_ENTITY.get());
        fawn.m_6863_(true);
        renderer = render(fawn);
        // The fawn gets FangedElkModel.babyModel and a fixed texture path, not a listed constant.
        assertEquals(FangedElkModel.babyModel, renderer.lastModelLocation);
        assertEquals("medievalembroidery:textures/entities/fangedelk_fawn.png", renderer.lastTextureLocation.toString());
    }

    @Test
    void yakShowsSaddleBagWhenChestedAndSaddleWhenSaddled() {
        // Saddled and chested first, so the shared model must hide the bones again afterwards.
        for (int state : new int[]{3, 0, 1, 2}) {
            Entity yak = create(EntityTypes.SWAMPYAK_ENTITY.get());
            CompoundTag tag = new CompoundTag();
            // Bit 1 of state sets Chested and bit 2 sets Saddled: 3 sets both, 0 neither, 1 only
            // Chested and 2 only Saddled.
            tag.m_128379_("Chested", (state & 1) != 0);
            tag.m_128379_("Saddled", (state & 2) != 0);
            yak.m_7378_(tag);
            render(yak);
            // Names of the GeckoLib bones drawn in this frame; a hidden bone is absent from the
            // buffer.
            Set<String> shown = buffer.drawn.stream().map(b -> ((GeoBone) b).name).collect(Collectors.toSet());
            assertEquals((state & 1) != 0, shown.contains("SaddleBag"), "state " + state);
            // Both saddle bones follow the Saddled bit, so state 1 draws SaddleBag but neither
            // saddle bone.
            assertEquals((state & 2) != 0, shown.contains("SaddleBody"), "state " + state);
            assertEquals((state & 2) != 0, shown.contains("SaddleFace"), "state " + state);
        }
    }

    @Test
    void eachSpellParticleTypeFadesOutOverTwentyTicks() {
        Minecraft.m_91087_().setLevel(level);
        ParticleEngine engine = Minecraft.m_91087_().f_91061_;
        assertEquals(14, MEParticleRegistry.PARTICLE_TYPES.getEntries().size());
        for (RegistryObject<?> entry : MEParticleRegistry.PARTICLE_TYPES.getEntries()) {
            // The spell name is the second underscore-separated part of the id's m_135815_; a path
            // a_fire_b would give fire and so the expected class SpellFireParticles.
            String spell = entry.getId().m_135815_().split("_")[1];
            Particle particle = engine.createParticle((SimpleParticleType) entry.get(), 139, 83, -53, 0.1, 0.05, -0.3);
            // Position and velocity must come through unchanged; the distinct values make any swap
            // between axes show.
            assertEquals(List.of(139.0, 83.0, -53.0, 0.1, 0.05, -0.3), List.of(particle.f_107212_, particle.f_107213_,
                    particle.f_107214_, particle.f_107215_, particle.f_107216_, particle.f_107217_), entry.getId().toString());
            assertEquals("Spell" + Character.toUpperCase(spell.charAt(0)) + spell.substring(1) + "Particles",
                    particle.getClass().getSimpleName());
            assertEquals(entry.getId(), ((TextureSheetParticle) particle).sprite);
            // The f_107230_ field starts at 1.0 and must read 0.75 after five ticks.
            assertEquals(1.0F, particle.f_107230_);
            for (int tick = 1; tick <= 20; tick++) {
                engine.tick();
                if (tick == 5) {
                    assertEquals(0.75F, particle.f_107230_, 1e-6F);
                }
                // The particle stays in the engine for ticks 1 to 19 and is gone after tick 20.
                assertEquals(tick < 20, engine.particles.contains(particle), entry.getId() + " at tick " + tick);
            }
        }
    }

    @Test
    void spellModelsBakeFromTheirLayersAndRenderEveryCube() {
        EntityRendererProvider.Context context = new EntityRendererProvider.Context();
        List<EntityModel<Entity>> models = List.of(
                new FireOffensiveFireball<>(context.bakeLayer(FireOffensiveFireball.LAYER_LOCATION)),
                new IceOffensiveIceShard<>(context.bakeLayer(IceOffensiveIceShard.LAYER_LOCATION)));
        for (EntityModel<Entity> model : models) {
            // Cleared per model so each count covers only that model's cubes.
            buffer.drawn.clear();
            model.m_7695_(new PoseStack(), buffer, 15, 0, 1, 1, 1, 1);
            // Three cubes on the bone and six on its children in both models.
            assertEquals(9, buffer.drawn.size(), model.getClass().getSimpleName());
        }
    }
}
