/*
 * Sets up the mod at load time. A static block sets a GeckoLib example flag before anything else
 * runs. The constructor attaches listeners and deferred registers to the mod event bus, starts
 * GeckoLib, subscribes the instance to the Forge bus and registers a common config. Later, the
 * common setup handler queues flower pot and composter entries that read the registered objects,
 * so it needs the registers attached in the constructor to have been filled. The inter-mod and
 * block-registry handlers do nothing, and the server-start handler only logs.
 */
package com.zalvavia.medievalembroidery;

import com.zalvavia.medievalembroidery.block.MEBlocks;
import com.zalvavia.medievalembroidery.block.MEBlocksDataGen;
import com.zalvavia.medievalembroidery.entity.util.EntityTypes;
import com.zalvavia.medievalembroidery.entity.util.Serializers;
import com.zalvavia.medievalembroidery.gui.MEMenuTypes;
import com.zalvavia.medievalembroidery.item.MEItems;
import com.zalvavia.medievalembroidery.magic.particle.MEParticleRegistry;
import com.zalvavia.medievalembroidery.util.config.MedievalEmbroideryCommonConfig;
import com.mojang.logging.LogUtils;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

import software.bernie.example.GeckoLibMod;
import software.bernie.geckolib3.GeckoLib;

@Mod (MedievalEmbroideryMain.MODID)
	public class MedievalEmbroideryMain
	{
		
		static {
			// Runs when the class is loaded, so the flag is already set when the constructor calls
			// GeckoLib.initialize.
			GeckoLibMod.DISABLE_IN_DEV = true;
		}
		public static final Logger LOGGER = LogUtils.getLogger();

		public static final String MODID = "medievalembroidery";

		public MedievalEmbroideryMain() {
			FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
			FMLJavaModLoadingContext.get().getModEventBus().addListener(this::enqueueIMC);
			FMLJavaModLoadingContext.get().getModEventBus().addListener(this::processIMC);

			// This one mod bus instance is passed to every register call below; the entries in
			// those registers are created when the bus fires its registry events, not at this
			// point.
			IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
			modEventBus.addListener(this::setup);
			Serializers.RESOURCE_SERIALIZER_REGISTER.register(modEventBus);

			// Each register must be attached here during construction, before the registry events
			// fire; the .get() calls in setup depend on these registers having been filled.
			MEItems.register(modEventBus);
			MEBlocks.register(modEventBus);
			MEBlocksDataGen.register(modEventBus);
			MEMenuTypes.register(modEventBus);
			MEParticleRegistry.register(modEventBus);
			EntityTypes.ENTITY_TYPES.register(modEventBus);

			GeckoLib.initialize();

			// Registers this instance on the Forge game bus so that its @SubscribeEvent instance
			// method onServerStarting gets called; the mod-bus handlers above are wired by
			// addListener instead.
			MinecraftForge.EVENT_BUS.register(this);

			// The spec is saved under this file name as a COMMON config, which Forge loads on both
			// client and server.
			ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MedievalEmbroideryCommonConfig.SPEC, "medievalembroidery-common.toml");

		}

		// Fires on the mod bus after registration, so the suppliers read in the queued lambda,
		// such as MEItems.BLEWIT.get(), already resolve to registered objects.
		private void setup(final FMLCommonSetupEvent event)
		{

			// enqueueWork defers the lambda to the main thread after the parallel setup phase.
			// addPlant and the composter puts write to shared maps, so they must not run concurrently
			// with other mods.
			event.enqueueWork(() -> {
				((FlowerPotBlock) Blocks.f_50276_).addPlant(MEBlocks.BLUE_DRAGON.getId(), MEBlocks.POTTED_BLUE_DRAGON);
				((FlowerPotBlock) Blocks.f_50276_).addPlant(MEBlocks.VIOLET_DRAGON.getId(), MEBlocks.POTTED_VIOLET_DRAGON);
				((FlowerPotBlock) Blocks.f_50276_).addPlant(MEBlocks.PINK_MAGE.getId(), MEBlocks.POTTED_PINK_MAGE);
				((FlowerPotBlock) Blocks.f_50276_).addPlant(MEBlocks.PURPLE_MAGE.getId(), MEBlocks.POTTED_PURPLE_MAGE);
				((FlowerPotBlock) Blocks.f_50276_).addPlant(MEBlocks.FIRE_DAISY.getId(), MEBlocks.POTTED_FIRE_DAISY);

				// Each put maps an item to a float in the static ComposterBlock map: spores and
				// seeds get 0.4F, and the mushrooms, flowers and berries below get 0.6F; a second
				// put for the same item would overwrite the first value.
				ComposterBlock.f_51914_.put(MEItems.BLEWIT_SPORES.get(), 0.4F);
				ComposterBlock.f_51914_.put(MEItems.HONEY_SPORES.get(), 0.4F);
				ComposterBlock.f_51914_.put(MEItems.KING_SPORES.get(), 0.4F);
				ComposterBlock.f_51914_.put(MEItems.MATSUTAKE_SPORES.get(), 0.4F);
				ComposterBlock.f_51914_.put(MEItems.PORCINI_SPORES.get(), 0.4F);
				ComposterBlock.f_51914_.put(MEItems.OYSTER_SPORES.get(), 0.4F);
				ComposterBlock.f_51914_.put(MEItems.YELLOWFOOT_SPORES.get(), 0.4F);
				ComposterBlock.f_51914_.put(MEItems.WOODSCHICKEN_SPORES.get(), 0.4F);

				ComposterBlock.f_51914_.put(MEItems.LEMON_SEED.get(), 0.4F);
				ComposterBlock.f_51914_.put(MEItems.APRICOT_PIT.get(), 0.4F);
				ComposterBlock.f_51914_.put(MEItems.APPLE_SEED.get(), 0.4F);

				ComposterBlock.f_51914_.put(MEItems.BLEWIT.get(), 0.6F);
				ComposterBlock.f_51914_.put(MEItems.HONEY.get(), 0.6F);
				ComposterBlock.f_51914_.put(MEItems.KING.get(), 0.6F);
				ComposterBlock.f_51914_.put(MEItems.MATSUTAKE.get(), 0.6F);
				ComposterBlock.f_51914_.put(MEItems.PORCINI.get(), 0.6F);
				ComposterBlock.f_51914_.put(MEItems.OYSTER.get(), 0.6F);
				ComposterBlock.f_51914_.put(MEItems.YELLOWFOOT.get(), 0.6F);
				ComposterBlock.f_51914_.put(MEItems.WOODSCHICKEN.get(), 0.6F);

				ComposterBlock.f_51914_.put(MEItems.HENVEN.get(), 0.6F);
				ComposterBlock.f_51914_.put(MEItems.BRUTEFLOWER.get(), 0.6F);
				ComposterBlock.f_51914_.put(MEItems.CACHEN.get(), 0.6F);
				ComposterBlock.f_51914_.put(MEItems.CANNAAN.get(), 0.6F);
				ComposterBlock.f_51914_.put(MEItems.DRAGONEYE.get(), 0.6F);
				ComposterBlock.f_51914_.put(MEItems.FAIRYFLOWER.get(), 0.6F);
				ComposterBlock.f_51914_.put(MEItems.GRANGIN.get(), 0.6F);
				ComposterBlock.f_51914_.put(MEItems.LADYRIVER.get(), 0.6F);
				ComposterBlock.f_51914_.put(MEItems.SPRINNAN.get(), 0.6F);
				ComposterBlock.f_51914_.put(MEItems.VIRENNES.get(), 0.6F);
				ComposterBlock.f_51914_.put(MEItems.BILBERRY.get(), 0.6F);
				ComposterBlock.f_51914_.put(MEItems.COWBERRY.get(), 0.6F);
				ComposterBlock.f_51914_.put(MEItems.ELDERBERRY.get(), 0.6F);
				ComposterBlock.f_51914_.put(MEItems.HAWTHORNBERRY.get(), 0.6F);
				ComposterBlock.f_51914_.put(MEItems.REDCURRANT.get(), 0.6F);
			});

			// These logs run at once on the setup thread, so they can appear before the queued
			// work above has run.
			LOGGER.info("HELLO FROM Medieval Embroidery");
			LOGGER.info("WE LOVE CASTING SPELLS >> {}", Blocks.f_50256_.getRegistryName());

		}

		// Empty handler for the inter-mod enqueue event, so the mod sends no messages.
		private void enqueueIMC(final InterModEnqueueEvent event)
		{
		}

		// Empty handler for the inter-mod process event, so incoming messages are not read.
		private void processIMC(final InterModProcessEvent event)
		{
		}

		// Reached through the Forge bus registration in the constructor, and it only logs.
		@SubscribeEvent
		public void onServerStarting(ServerStartingEvent event)
		{
			LOGGER.info("It's Wizard Time!");
		}

		// The annotation subscribes this class's static methods to the mod bus at load; the block
		// handler is empty, and blocks are registered through MEBlocks.register in the constructor
		// instead.
		@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
		public static class RegistryEvents
		{
			@SubscribeEvent
			public static void onBlocksRegistry(final RegistryEvent.Register<Block> blockRegistryEvent)
			{

			}
		}
	}
