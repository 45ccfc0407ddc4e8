/*
 * Wires the mod's client-side pieces into the game on the mod bus, on client runs only.
 * clientSetup queues the binding of two menu types to their screens. registerRenderers pairs each
 * of twelve entity types with its renderer, and registerLayerDefinitions gives two spell models
 * their body layers. registerParticleFactories gives each of fourteen spell particle types a
 * provider. Every handler reads registry objects with get(), so the matching registries must be
 * filled before these events fire, as LoaderExample does by posting the registry events first.
 */
package com.zalvavia.medievalembroidery.client;

import com.zalvavia.medievalembroidery.MedievalEmbroideryMain;
import com.zalvavia.medievalembroidery.client.render.entity.ButterflyRender;
import com.zalvavia.medievalembroidery.client.render.entity.ColorLizardRender;
import com.zalvavia.medievalembroidery.client.render.entity.CrestedLizardRender;
import com.zalvavia.medievalembroidery.client.render.entity.DireWolfRender;
import com.zalvavia.medievalembroidery.client.render.entity.FairyRender;
import com.zalvavia.medievalembroidery.client.render.entity.FangedElkRender;
import com.zalvavia.medievalembroidery.client.render.entity.GameHenRender;
import com.zalvavia.medievalembroidery.client.render.entity.LightningBugRender;
import com.zalvavia.medievalembroidery.client.render.entity.RavenRender;
import com.zalvavia.medievalembroidery.client.render.entity.SwampYakRender;
import com.zalvavia.medievalembroidery.client.render.entity.TurkeyRender;
import com.zalvavia.medievalembroidery.client.render.entity.WoollyBoarRender;
import com.zalvavia.medievalembroidery.entity.direwolf.DireWolfScreen;
import com.zalvavia.medievalembroidery.entity.swampyak.SwampYakScreen;
import com.zalvavia.medievalembroidery.entity.util.EntityTypes;
import com.zalvavia.medievalembroidery.gui.MEMenuTypes;
import com.zalvavia.medievalembroidery.magic.client.model.FireOffensiveFireball;
import com.zalvavia.medievalembroidery.magic.client.model.IceOffensiveIceShard;
import com.zalvavia.medievalembroidery.magic.particle.MEParticleRegistry;
import com.zalvavia.medievalembroidery.magic.particle.spells.SpellAstroParticles;
import com.zalvavia.medievalembroidery.magic.particle.spells.SpellDepthsParticles;
import com.zalvavia.medievalembroidery.magic.particle.spells.SpellEarthParticles;
import com.zalvavia.medievalembroidery.magic.particle.spells.SpellFireParticles;
import com.zalvavia.medievalembroidery.magic.particle.spells.SpellIceParticles;
import com.zalvavia.medievalembroidery.magic.particle.spells.SpellWaterParticles;
import com.zalvavia.medievalembroidery.magic.particle.spells.SpellWeatherParticles;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Mod bus, client only: joins the creatures, spell particles and spell models to the game's
 * renderers, and the menus to their screens.
 */
@Mod.EventBusSubscriber(modid = MedievalEmbroideryMain.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {

    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) {
        // The binding runs as the event's queued work, after all handlers have seen it;
        // LoaderExample runs that work right after posting the event.
        event.enqueueWork(() -> {
            // Once bound, opening a SWAMP_YAK_MENU on this client shows a SwampYakScreen, built
            // fresh by the constructor reference each time.
            MenuScreens.m_96206_(MEMenuTypes.SWAMP_YAK_MENU.get(), SwampYakScreen::new);
            MenuScreens.m_96206_(MEMenuTypes.DIREWOLF_MENU.get(), DireWolfScreen::new);
        });
    }

    /**
     * Each renderer is given as a constructor reference, so the game builds it later from a
     * renderer context rather than here.
     */
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(EntityTypes.BUTTERFLY_ENTITY.get(), ButterflyRender::new);
        event.registerEntityRenderer(EntityTypes.COLORLIZARD_ENTITY.get(), ColorLizardRender::new);
        event.registerEntityRenderer(EntityTypes.CRESTEDLIZARD_ENTITY.get(), CrestedLizardRender::new);
        event.registerEntityRenderer(EntityTypes.DIREWOLF_ENTITY.get(), DireWolfRender::new);
        event.registerEntityRenderer(EntityTypes.FAIRY_ENTITY.get(), FairyRender::new);
        event.registerEntityRenderer(EntityTypes.FANGEDELK_ENTITY.get(), FangedElkRender::new);
        event.registerEntityRenderer(EntityTypes.GAMEHEN_ENTITY.get(), GameHenRender::new);
        event.registerEntityRenderer(EntityTypes.LIGHTNINGBUG_ENTITY.get(), LightningBugRender::new);
        event.registerEntityRenderer(EntityTypes.RAVEN_ENTITY.get(), RavenRender::new);
        event.registerEntityRenderer(EntityTypes.SWAMPYAK_ENTITY.get(), SwampYakRender::new);
        event.registerEntityRenderer(EntityTypes.TURKEY_ENTITY.get(), TurkeyRender::new);
        event.registerEntityRenderer(EntityTypes.WOOLLYBOAR_ENTITY.get(), WoollyBoarRender::new);
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Each model is registered under its LAYER_LOCATION, the key its body layer is later
        // looked up by.
        event.registerLayerDefinition(FireOffensiveFireball.LAYER_LOCATION, FireOffensiveFireball::createBodyLayer);
        event.registerLayerDefinition(IceOffensiveIceShard.LAYER_LOCATION, IceOffensiveIceShard::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerParticleFactories(ParticleFactoryRegisterEvent event) {
        // The particle engine comes from the running Minecraft instance, so a client must already
        // exist when this event fires.
        ParticleEngine engine = Minecraft.m_91087_().f_91061_;
        // The two types of each element share one Provider class, but each registration builds its
        // own provider from that type's sprites.
        engine.m_107378_(MEParticleRegistry.SPELL_FIRE_PARTICLE_1.get(), SpellFireParticles.Provider::new);
        engine.m_107378_(MEParticleRegistry.SPELL_FIRE_PARTICLE_2.get(), SpellFireParticles.Provider::new);
        engine.m_107378_(MEParticleRegistry.SPELL_ICE_PARTICLE_1.get(), SpellIceParticles.Provider::new);
        engine.m_107378_(MEParticleRegistry.SPELL_ICE_PARTICLE_2.get(), SpellIceParticles.Provider::new);
        engine.m_107378_(MEParticleRegistry.SPELL_ASTRO_PARTICLE_1.get(), SpellAstroParticles.Provider::new);
        engine.m_107378_(MEParticleRegistry.SPELL_ASTRO_PARTICLE_2.get(), SpellAstroParticles.Provider::new);
        engine.m_107378_(MEParticleRegistry.SPELL_DEPTHS_PARTICLE_1.get(), SpellDepthsParticles.Provider::new);
        engine.m_107378_(MEParticleRegistry.SPELL_DEPTHS_PARTICLE_2.get(), SpellDepthsParticles.Provider::new);
        engine.m_107378_(MEParticleRegistry.SPELL_EARTH_PARTICLE_1.get(), SpellEarthParticles.Provider::new);
        engine.m_107378_(MEParticleRegistry.SPELL_EARTH_PARTICLE_2.get(), SpellEarthParticles.Provider::new);
        engine.m_107378_(MEParticleRegistry.SPELL_WATER_PARTICLE_1.get(), SpellWaterParticles.Provider::new);
        engine.m_107378_(MEParticleRegistry.SPELL_WATER_PARTICLE_2.get(), SpellWaterParticles.Provider::new);
        engine.m_107378_(MEParticleRegistry.SPELL_WEATHER_PARTICLE_1.get(), SpellWeatherParticles.Provider::new);
        engine.m_107378_(MEParticleRegistry.SPELL_WEATHER_PARTICLE_2.get(), SpellWeatherParticles.Provider::new);
    }
}
