/*
 * Registers fourteen simple particle types under the "medievalembroidery" namespace through one
 * deferred register. There are two sets of seven, one type per spell element in each set. Each
 * field holds a RegistryObject handle, and the handle only resolves to a real type once
 * register(eventBus) has attached the register and Forge has fired its registry event.
 */
package com.zalvavia.medievalembroidery.magic.particle;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MEParticleRegistry {
    /**
     * Entries are queued with this namespace, so "spell_fire_particle_1" becomes the id
     * "medievalembroidery:spell_fire_particle_1". The suppliers are not run at class load; they
     * run only when the registry event fires.
     */
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES =
            DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "medievalembroidery");


    /**
     * Each supplier builds a new SimpleParticleType with its override-limiter flag set to true.
     * That type takes no extra parameters, so a spawn passes only position and speed.
     */
    public static final RegistryObject<SimpleParticleType> SPELL_FIRE_PARTICLE_1 =
            PARTICLE_TYPES.register("spell_fire_particle_1",
                    () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> SPELL_ICE_PARTICLE_1 =
            PARTICLE_TYPES.register("spell_ice_particle_1",
                    () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> SPELL_ASTRO_PARTICLE_1 =
            PARTICLE_TYPES.register("spell_astro_particle_1",
                    () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> SPELL_DEPTHS_PARTICLE_1 =
            PARTICLE_TYPES.register("spell_depths_particle_1",
                    () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> SPELL_EARTH_PARTICLE_1 =
            PARTICLE_TYPES.register("spell_earth_particle_1",
                    () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> SPELL_WATER_PARTICLE_1 =
            PARTICLE_TYPES.register("spell_water_particle_1",
                    () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> SPELL_WEATHER_PARTICLE_1 =
            PARTICLE_TYPES.register("spell_weather_particle_1",
                    () -> new SimpleParticleType(true));

    /**
     * The second set reuses the same seven element names with the suffix _2. Each name must stay
     * unique within this register, or the duplicate registration fails.
     */
    public static final RegistryObject<SimpleParticleType> SPELL_FIRE_PARTICLE_2 =
            PARTICLE_TYPES.register("spell_fire_particle_2",
                    () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> SPELL_ICE_PARTICLE_2 =
            PARTICLE_TYPES.register("spell_ice_particle_2",
                    () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> SPELL_ASTRO_PARTICLE_2 =
            PARTICLE_TYPES.register("spell_astro_particle_2",
                    () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> SPELL_DEPTHS_PARTICLE_2 =
            PARTICLE_TYPES.register("spell_depths_particle_2",
                    () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> SPELL_EARTH_PARTICLE_2 =
            PARTICLE_TYPES.register("spell_earth_particle_2",
                    () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> SPELL_WATER_PARTICLE_2 =
            PARTICLE_TYPES.register("spell_water_particle_2",
                    () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> SPELL_WEATHER_PARTICLE_2 =
            PARTICLE_TYPES.register("spell_weather_particle_2",
                    () -> new SimpleParticleType(true));


    /**
     * This must be called before the registry event fires. Otherwise none of the fourteen types is
     * created, and their handles never resolve.
     */
    public static void register(IEventBus eventBus) {
        PARTICLE_TYPES.register(eventBus);
    }
}
