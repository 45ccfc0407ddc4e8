package com.zalvavia.medievalembroidery.datagen;

import com.zalvavia.medievalembroidery.MedievalEmbroideryMain;
import com.zalvavia.medievalembroidery.datagen.biglooter.MELootTableProvider;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.forge.event.lifecycle.GatherDataEvent;

/**
 * Mod bus: on a data generation run, adds the loot table provider for the blocks of
 * MEBlocksDataGen.
 */
@Mod.EventBusSubscriber(modid = MedievalEmbroideryMain.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class MEDataGenerators {

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        generator.m_123914_(new MELootTableProvider(generator));
    }
}
