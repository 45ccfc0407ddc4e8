/*
 * Declares every creature type of the mod in one Forge deferred register. Each field holds a
 * RegistryObject whose supplier pairs an entity constructor with the CREATURE category and a size,
 * then hands the builder to build, which finishes it under the full id. The suppliers run only
 * when the register's event fires, so the types are reached through get() afterwards, as
 * ModEventBusEvents does when it gives attributes to all twelve.
 */
package com.zalvavia.medievalembroidery.entity.util;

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

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EntityTypes {

    /**
     * All creatures of the mod, registered as medievalembroidery:<name>. Sizes are width then
     * height; the eye height is the host's default share of the height (0.85 for a height of 1).
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITIES, "medievalembroidery");

    /**
     * Static fields initialise in textual order, so ENTITY_TYPES must stay declared above this
     * first register call, or it would still be null here. The dire wolf and the woolly boar are
     * the only types given 1.2 as their first size; every other type is 1.0 by 1.0.
     */
    public static final RegistryObject<EntityType<DireWolf>> DIREWOLF_ENTITY = ENTITY_TYPES.register("direwolf",
            () -> build("direwolf", EntityType.Builder.m_20704_(DireWolf::new, MobCategory.CREATURE).m_20699_(1.2F, 1.0F)));
    public static final RegistryObject<EntityType<FangedElk>> FANGEDELK_ENTITY = ENTITY_TYPES.register("fangedelk",
            () -> build("fangedelk", EntityType.Builder.m_20704_(FangedElk::new, MobCategory.CREATURE).m_20699_(1.0F, 1.0F)));
    public static final RegistryObject<EntityType<GameHenEntity>> GAMEHEN_ENTITY = ENTITY_TYPES.register("gamehen",
            () -> build("gamehen", EntityType.Builder.m_20704_(GameHenEntity::new, MobCategory.CREATURE).m_20699_(1.0F, 1.0F)));
    public static final RegistryObject<EntityType<Raven>> RAVEN_ENTITY = ENTITY_TYPES.register("raven",
            () -> build("raven", EntityType.Builder.m_20704_(Raven::new, MobCategory.CREATURE).m_20699_(1.0F, 1.0F)));
    public static final RegistryObject<EntityType<SwampYak>> SWAMPYAK_ENTITY = ENTITY_TYPES.register("swampyak",
            () -> build("swampyak", EntityType.Builder.m_20704_(SwampYak::new, MobCategory.CREATURE).m_20699_(1.0F, 1.0F)));
    public static final RegistryObject<EntityType<TurkeyEntity>> TURKEY_ENTITY = ENTITY_TYPES.register("turkey",
            () -> build("turkey", EntityType.Builder.m_20704_(TurkeyEntity::new, MobCategory.CREATURE).m_20699_(1.0F, 1.0F)));
    public static final RegistryObject<EntityType<WoollyBoar>> WOOLLYBOAR_ENTITY = ENTITY_TYPES.register("woollyboar",
            () -> build("woollyboar", EntityType.Builder.m_20704_(WoollyBoar::new, MobCategory.CREATURE).m_20699_(1.2F, 1.0F)));

    /**
     * Adding a type to either group also needs a matching put in ModEventBusEvents, where each of
     * the twelve types here has one.
     */
    public static final RegistryObject<EntityType<ButterflyEntity>> BUTTERFLY_ENTITY = ENTITY_TYPES.register("butterfly",
            () -> build("butterfly", EntityType.Builder.m_20704_(ButterflyEntity::new, MobCategory.CREATURE).m_20699_(1.0F, 1.0F)));
    public static final RegistryObject<EntityType<ColorLizard>> COLORLIZARD_ENTITY = ENTITY_TYPES.register("colorlizard",
            () -> build("colorlizard", EntityType.Builder.m_20704_(ColorLizard::new, MobCategory.CREATURE).m_20699_(1.0F, 1.0F)));
    public static final RegistryObject<EntityType<CrestedLizardEntity>> CRESTEDLIZARD_ENTITY = ENTITY_TYPES.register("crestedlizard",
            () -> build("crestedlizard", EntityType.Builder.m_20704_(CrestedLizardEntity::new, MobCategory.CREATURE).m_20699_(1.0F, 1.0F)));
    public static final RegistryObject<EntityType<Fairy>> FAIRY_ENTITY = ENTITY_TYPES.register("fairy",
            () -> build("fairy", EntityType.Builder.m_20704_(Fairy::new, MobCategory.CREATURE).m_20699_(1.0F, 1.0F)));
    public static final RegistryObject<EntityType<LightningBugEntity>> LIGHTNINGBUG_ENTITY = ENTITY_TYPES.register("lightningbug",
            () -> build("lightningbug", EntityType.Builder.m_20704_(LightningBugEntity::new, MobCategory.CREATURE).m_20699_(1.0F, 1.0F)));

    /**
     * Each call passes the same name as its register call, so the string handed to the builder,
     * for example "medievalembroidery:raven" from "raven", names the same id as the registry key;
     * a type added with a mismatched name would carry two different ids.
     */
    private static <T extends Entity> EntityType<T> build(String name, EntityType.Builder<T> builder) {
        return builder.m_20712_(new ResourceLocation("medievalembroidery", name).toString());
    }
}
