/*
 * Boots the whole mod in one test and checks the registries are filled, the config and GeckoLib
 * are set up, flower pots and composter entries are added, and the server-start message is logged.
 * Standard error is captured around the boot so the log text can be searched afterwards. The
 * composter part removes one entry and replays the common setup event to show the entry comes back
 * only when the enqueued work runs.
 */
package com.zalvavia.medievalembroidery;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalvavia.medievalembroidery.block.MEBlocks;
import com.zalvavia.medievalembroidery.block.MEBlocksDataGen;
import com.zalvavia.medievalembroidery.entity.util.EntityTypes;
import com.zalvavia.medievalembroidery.entity.util.Serializers;
import com.zalvavia.medievalembroidery.example.LoaderExample;
import com.zalvavia.medievalembroidery.gui.MEMenuTypes;
import com.zalvavia.medievalembroidery.item.MEItems;
import com.zalvavia.medievalembroidery.magic.particle.MEParticleRegistry;
import com.zalvavia.medievalembroidery.util.config.MedievalEmbroideryCommonConfig;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib3.GeckoLib;

class MedievalEmbroideryMainTest {

    @Test
    void loadSetupAndServerStart() {
        // Before boot the entity type cannot be read yet, so get() is expected to throw; the same
        // call succeeds in the registry-name check after boot.
        assertThrows(NullPointerException.class, () -> EntityTypes.DIREWOLF_ENTITY.get());

        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Autoflushing stream into a byte buffer; the old stream is put back in finally, so a
        // failing boot does not leave standard error redirected for later tests.
        System.setErr(new PrintStream(log, true));
        try {
            LoaderExample.boot(false, false);
        } finally {
            System.setErr(err);
        }

        // Every deferred register filled, config registered, GeckoLib initialised.
        for (DeferredRegister<?> register : List.of(MEItems.ITEMS, MEBlocks.BLOCKS, MEBlocksDataGen.BLOCKS,
                MEMenuTypes.MENU_TYPES, MEParticleRegistry.PARTICLE_TYPES, EntityTypes.ENTITY_TYPES,
                Serializers.RESOURCE_SERIALIZER_REGISTER)) {
            // Every entry of each register must be present, not merely listed.
            assertTrue(register.getEntries().stream().allMatch(RegistryObject::isPresent));
        }
        assertEquals(125, MEBlocksDataGen.BLOCKS.getEntries().size());
        assertEquals("medievalembroidery:direwolf", EntityTypes.DIREWOLF_ENTITY.get().getRegistryName().toString());
        // The first config the loading context holds is expected to be the common one registered
        // at boot.
        ModConfig config = ModLoadingContext.get().getConfigs().get(0);
        assertEquals(ModConfig.Type.COMMON, config.getType());
        assertSame(MedievalEmbroideryCommonConfig.SPEC, config.getSpec());
        assertEquals("medievalembroidery-common.toml", config.getFileName());
        assertTrue(GeckoLib.hasInitialized);

        // Five potted flowers, 11 seeds and spores at 0.4 and 23 crops at 0.6.
        Map<?, ?> pots = ((FlowerPotBlock) Blocks.f_50276_).getFullPotsView();
        Stream.of(MEBlocks.BLUE_DRAGON, MEBlocks.VIOLET_DRAGON, MEBlocks.PINK_MAGE, MEBlocks.PURPLE_MAGE, MEBlocks.FIRE_DAISY)
                .forEach(flower -> assertTrue(pots.containsKey(flower.getId())));
        assertSame(MEBlocks.POTTED_FIRE_DAISY, pots.get(MEBlocks.FIRE_DAISY.getId()));
        // Counts this mod's composter entries per chance: the TreeMap keys are chances and the
        // values are how many items share each one.
        Map<Float, Integer> chances = new TreeMap<>();
        ComposterBlock.f_51914_.forEach((item, chance) -> {
            // Vanilla and other mods' entries are skipped by comparing this part of the item's
            // registry name with MODID.
            if (item.m_5456_().getRegistryName().m_135827_().equals(MedievalEmbroideryMain.MODID)) {
                chances.merge(chance, 1, Integer::sum);
            }
        });
        assertEquals(Map.of(0.4F, 11, 0.6F, 23), chances);
        assertEquals(0.4F, ComposterBlock.f_51914_.get(MEItems.APRICOT_PIT.get()));
        // The composter map is shared with other mods, so it is written in the enqueued work alone.
        ComposterBlock.f_51914_.remove(MEItems.APRICOT_PIT.get());
        // With the apricot pit's entry removed, a fresh setup event is posted to tell apart what
        // posting does from what its queued work does.
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        FMLJavaModLoadingContext.get().getModEventBus().post(setup);
        // Posting alone leaves the entry absent.
        assertFalse(ComposterBlock.f_51914_.containsKey(MEItems.APRICOT_PIT.get()));
        // Running the queued work restores the apricot pit at 0.4, the same chance it had after
        // boot.
        setup.runEnqueuedWork();
        assertEquals(0.4F, ComposterBlock.f_51914_.get(MEItems.APRICOT_PIT.get()));

        // The instance's handler on the game bus logged the server start.
        assertTrue(log.toString().contains("It's Wizard Time!"));
    }
}
