/*
 * Answers the mod bus attribute event by pairing each registered creature type from EntityTypes
 * with the attribute set its own entity class builds. The event fires after registration, so the
 * RegistryObject get() calls here resolve to the live types rather than to empty holders.
 */
package com.zalvavia.medievalembroidery.event;

import com.zalvavia.medievalembroidery.MedievalEmbroideryMain;
import com.zalvavia.medievalembroidery.entity.ButterflyEntity;
import com.zalvavia.medievalembroidery.entity.ColorLizard;
import com.zalvavia.medievalembroidery.entity.CrestedLizardEntity;
import com.zalvavia.medievalembroidery.entity.DireWolf;
import com.zalvavia.medievalembroidery.entity.Fairy;
import com.zalvavia.medievalembroidery.entity.FangedElk;
import com.zalvavia.medievalembroidery.entity.GameHenEntity;
import com.zalvavia.medievalembroidery.entity.LightningBugEntity;
import com.zalvavia.medievalembroidery.entity.Raven;
import com.zalvavia.medievalembroidery.entity.SwampYak;
import com.zalvavia.medievalembroidery.entity.TurkeyEntity;
import com.zalvavia.medievalembroidery.entity.WoollyBoar;
import com.zalvavia.medievalembroidery.entity.util.EntityTypes;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Mod bus: gives every creature type its attributes, without which a living entity cannot spawn.
 */
@Mod.EventBusSubscriber(modid = MedievalEmbroideryMain.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents {

    /**
     * Makes one put per type. Each createAttributes() result is a builder that is finished on the
     * spot, so the event stores a complete set, and any change to a creature's createAttributes
     * takes effect only through its line here.
     */
    @SubscribeEvent
    public static void entityAttributeEvent(EntityAttributeCreationEvent event) {
        // The lines run in alphabetical order of class name, from ButterflyEntity to WoollyBoar,
        // so a new type slots in by name and a missing one is easy to spot.
        event.put(EntityTypes.BUTTERFLY_ENTITY.get(), ButterflyEntity.createAttributes().m_22265_());
        event.put(EntityTypes.COLORLIZARD_ENTITY.get(), ColorLizard.createAttributes().m_22265_());
        event.put(EntityTypes.CRESTEDLIZARD_ENTITY.get(), CrestedLizardEntity.createAttributes().m_22265_());
        event.put(EntityTypes.DIREWOLF_ENTITY.get(), DireWolf.createAttributes().m_22265_());
        event.put(EntityTypes.FAIRY_ENTITY.get(), Fairy.createAttributes().m_22265_());
        event.put(EntityTypes.FANGEDELK_ENTITY.get(), FangedElk.createAttributes().m_22265_());
        event.put(EntityTypes.GAMEHEN_ENTITY.get(), GameHenEntity.createAttributes().m_22265_());
        event.put(EntityTypes.LIGHTNINGBUG_ENTITY.get(), LightningBugEntity.createAttributes().m_22265_());
        event.put(EntityTypes.RAVEN_ENTITY.get(), Raven.createAttributes().m_22265_());
        event.put(EntityTypes.SWAMPYAK_ENTITY.get(), SwampYak.createAttributes().m_22265_());
        event.put(EntityTypes.TURKEY_ENTITY.get(), TurkeyEntity.createAttributes().m_22265_());
        // The woolly boar closes the list; all twelve RegistryObjects of EntityTypes appear
        // exactly once above.
        event.put(EntityTypes.WOOLLYBOAR_ENTITY.get(), WoollyBoar.createAttributes().m_22265_());
    }
}
