/*
 * Boots the mod outside the game by replaying the loader's steps in order, then prints what got
 * registered. main reads the flags and calls boot, which runs once. boot makes a fresh mod event
 * bus the current loading context and constructs the mod class. It then registers the annotated
 * subscriber classes that modClasses finds for the chosen side. Next it posts registry, attribute,
 * setup, client, inter-mod and data events on that bus, then ServerStartingEvent on the global
 * Forge bus. main finally reads back the filled registries, the flower pot map, the composter
 * table and the configs.
 */
package com.zalvavia.medievalembroidery.example;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import com.zalvavia.medievalembroidery.MedievalEmbroideryMain;

import net.minecraft.data.DataGenerator;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forge.event.lifecycle.GatherDataEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Does the loader's part for the mod, in the loader's order, and prints what got registered.
 * Run with "client" for a client run, and "datagen <outdir>" to generate data into outdir.
 */
public class LoaderExample {
    /**
     * modClasses uses this as a slash path; its three segments match the three getParent calls
     * there.
     */
    private static final String PACKAGE = "com.zalvavia.medievalembroidery";
    /**
     * Register events are posted in this order, so blocks come before items and entities before
     * their attributes; main counts entries in these same registries.
     */
    private static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
            ForgeRegistries.DATA_SERIALIZERS, ForgeRegistries.ENTITIES, ForgeRegistries.CONTAINERS, ForgeRegistries.PARTICLE_TYPES);
    /** Where a data generation run writes its output. */
    public static Path dataOutput = Path.of("generated");
    /**
     * Set by the first boot and never cleared, so later calls return at once, even with other
     * flags.
     */
    private static boolean booted;

    public static synchronized void boot(boolean client, boolean datagen) {
        if (booted) {
            return;
        }
        booted = true;
        // The context is set before the mod class is constructed, so a constructor that asks
        // FMLJavaModLoadingContext for the mod bus gets this one; Bus.MOD subscribers below reach
        // it through the same context.
        IEventBus modBus = new EventBus();
        FMLJavaModLoadingContext.setCurrent(new FMLJavaModLoadingContext(modBus));
        new MedievalEmbroideryMain();
        Dist dist = client ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        // A class is registered only if its EventBusSubscriber value includes this side:
        // ClientModEvents, marked CLIENT, is skipped unless client is true.
        for (Class<?> type : modClasses()) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && List.of(subscriber.value()).contains(dist)) {
                subscriber.bus().bus().get().register(type);
            }
        }
        REGISTRIES.forEach(registry -> modBus.post(new RegistryEvent.Register<>(registry)));
        modBus.post(new EntityAttributeCreationEvent());
        dispatch(modBus, new FMLCommonSetupEvent());
        if (client) {
            dispatch(modBus, new FMLClientSetupEvent());
            modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
            modBus.post(new ParticleFactoryRegisterEvent());
        }
        dispatch(modBus, new InterModEnqueueEvent());
        dispatch(modBus, new InterModProcessEvent());
        if (datagen) {
            DataGenerator generator = new DataGenerator(dataOutput, List.of());
            modBus.post(new GatherDataEvent(generator));
            try {
                // Its IOException is rethrown unchecked, which ends boot before
                // ServerStartingEvent.
                generator.m_123917_();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        // Posted on the global Forge bus, not modBus, so only subscribers registered there see it;
        // client runs post it too.
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
    }

    /**
     * Work that handlers queued with enqueueWork runs here, after every handler has seen the event
     * and before the caller posts the next one.
     */
    private static void dispatch(IEventBus bus, ParallelDispatchEvent event) {
        bus.post(event);
        event.runEnqueuedWork();
    }

    /** The mod's classes found on the class path, as the loader scans the mod file. */
    private static List<Class<?>> modClasses() {
        List<Class<?>> classes = new ArrayList<>();
        try {
            for (URL url : Collections.list(LoaderExample.class.getClassLoader().getResources(PACKAGE.replace('.', '/')))) {
                // A directory URL ends at the package folder, so three parents climb back to the
                // class path root, e.g. out/classes/com/zalvavia/medievalembroidery becomes
                // out/classes; a jar is opened as a zip file system rooted at its top.
                Path root = url.getProtocol().equals("jar")
                        ? FileSystems.newFileSystem(url.toURI(), Map.of()).getPath("/") : Path.of(url.toURI()).getParent().getParent().getParent();
                try (Stream<Path> files = Files.walk(root.resolve(PACKAGE.replace('.', '/')))) {
                    for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                        String name = root.relativize(file).toString().replace(root.getFileSystem().getSeparator(), ".");
                        // Six is the length of .class, so
                        // com/zalvavia/medievalembroidery/block/MEBlocks.class becomes
                        // com.zalvavia.medievalembroidery.block.MEBlocks; initialize is false so
                        // static fields such as the MEBlocks registers are not built by the scan.
                        classes.add(Class.forName(name.substring(0, name.length() - 6), false, LoaderExample.class.getClassLoader()));
                    }
                }
            }
        } catch (IOException | URISyntaxException | ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
        return classes;
    }

    public static void main(String[] args) {
        boolean datagen = List.of(args).contains("datagen");
        // The argument after datagen names the output folder; with datagen last the default stays.
        // Example: client datagen out is a client run writing to out, while datagen client writes
        // to a folder named client and is also a client run.
        if (datagen && List.of(args).indexOf("datagen") + 1 < args.length) {
            dataOutput = Path.of(args[List.of(args).indexOf("datagen") + 1]);
        }
        boot(List.of(args).contains("client"), datagen);
        for (IForgeRegistry<?> registry : REGISTRIES) {
            // Only keys whose m_135827_ equals MODID are counted, so entries under other ids in
            // these shared registries are left out.
            long count = registry.getValues().stream().map(v -> ((IForgeRegistry<Object>) registry).getKey(v))
                    .filter(key -> key.m_135827_().equals(MedievalEmbroideryMain.MODID)).count();
            System.out.println("registry " + registry.getRegistrySuperType().getSimpleName() + ": " + count + " entries");
        }
        System.out.println("potted flowers: " + ((FlowerPotBlock) Blocks.f_50276_).getFullPotsView().keySet());
        // TreeMap keeps chances ascending; each item adds one to its chance's count, so items at
        // 0.3, 0.3 and 0.65 give {0.3=2, 0.65=1}.
        Map<Float, Integer> chances = new TreeMap<>();
        ComposterBlock.f_51914_.forEach((item, chance) -> chances.merge(chance, 1, Integer::sum));
        System.out.println("compostables: " + ComposterBlock.f_51914_.size() + " " + chances);
        ModLoadingContext.get().getConfigs().forEach(config ->
                System.out.println("config " + config.getType() + ": " + config.getFileName()));
    }
}
