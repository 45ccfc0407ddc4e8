/*
 * Checks that each mod creature spawns with its listed health and a texture from its model, and
 * that saving and loading carry its state. It also checks that a spawn tag's texture wins and
 * survives the data sync to a client-level copy, and tests the fairy and lightning bug dark-tick
 * countdown. KINDS is the table the first two tests walk: each Kind lists the textures a creature
 * may show and the keys it saves. Textures are read by reflection and saved values are compared as
 * strings, so the tests need no creature-specific accessors.
 */
package com.zalvavia.medievalembroidery.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalvavia.medievalembroidery.client.model.entity.*;
import com.zalvavia.medievalembroidery.entity.util.EntityTypes;
import com.zalvavia.medievalembroidery.entity.util.Serializers;
import com.zalvavia.medievalembroidery.example.LoaderExample;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.syncher.EntityDataSerializer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CreatureSpawnSaveTest {
    /**
     * Keys saved by the three chest-carrying mounts, split on spaces by the Kind constructor.
     */
    private static final String CHEST = "Texture Saddled Chested Items";
    private static final List<Kind> KINDS = List.of(
            new Kind(EntityTypes.BUTTERFLY_ENTITY, 2, ButterflyModel.Variant.values(), "Variant"),
            new Kind(EntityTypes.COLORLIZARD_ENTITY, 3, ColorLizardModel.Variant.values(), "Variant"),
            new Kind(EntityTypes.CRESTEDLIZARD_ENTITY, 3, CrestedLizardModel.Variant.values(), "Variant"),
            new Kind(EntityTypes.DIREWOLF_ENTITY, 25, DireWolfModel.TEXTURES, CHEST),
            new Kind(EntityTypes.FAIRY_ENTITY, 2, FairyModel.Variant.values(), "Variant DarkTicksRemaining"),
            new Kind(EntityTypes.FANGEDELK_ENTITY, 30, FangedElkModel.Variant.values(), "Variant Saddle"),
            new Kind(EntityTypes.GAMEHEN_ENTITY, 4, GameHenModel.Variant.values(), "Variant"),
            new Kind(EntityTypes.LIGHTNINGBUG_ENTITY, 2, LightningBugModel.Variant.values(), "Variant DarkTicksRemaining"),
            new Kind(EntityTypes.RAVEN_ENTITY, 5, RavenModel.Variant.values(), "Variant"),
            new Kind(EntityTypes.SWAMPYAK_ENTITY, 30, SwampYakModel.TEXTURES, CHEST),
            new Kind(EntityTypes.TURKEY_ENTITY, 10, TurkeyModel.Variant.values(), "Variant"),
            new Kind(EntityTypes.WOOLLYBOAR_ENTITY, 20, WoollyBoarModel.TEXTURES, CHEST));
    private final ServerLevel level = new ServerLevel();
    private final BlockPos pos = new BlockPos(0, 64, 0);

    /** A creature type, its max health, the textures its model lists and the keys it saves. */
    record Kind(RegistryObject<? extends EntityType<?>> type, float health, List<ResourceLocation> textures, List<String> keys) {
        /**
         * Enum variants become their texture by reading a public resourceLocation field; entries
         * that already are ResourceLocation are kept as they are.
         */
        Kind(RegistryObject<? extends EntityType<?>> type, float health, Object[] textures, String keys) {
            this(type, health, Stream.of(textures).map(t -> t instanceof ResourceLocation r ? r : (ResourceLocation) get(t, "resourceLocation")).toList(), List.of(keys.split(" ")));
        }
    }

    @BeforeAll
    static void boot() {
        LoaderExample.boot(false, false);
    }

    private static Object get(Object o, String member) {
        try {
            // A member ending in () is called as a public no-argument method, anything else is
            // read as a public field; getMethod and getField see only public members.
            return member.endsWith(")") ? o.getClass().getMethod(member.replace("()", "")).invoke(o) : o.getClass().getField(member).get(o);
        } catch (ReflectiveOperationException e) {
            // Reflection failures become AssertionError so they fail the test instead of needing
            // checked handling.
            throw new AssertionError(e);
        }
    }

    private static ResourceLocation texture(Entity e) {
        return (ResourceLocation) get(e, "getTextureLocation()");
    }

    private static String value(CompoundTag tag, String key) {
        // Turns a saved key into a string so state and output tags compare directly: Items via
        // m_128437_, Texture via m_128461_, every other key via m_128451_.
        return key.equals("Items") ? tag.m_128437_(key, 10).toString() : key.equals("Texture") ? tag.m_128461_(key) : "" + tag.m_128451_(key);
    }

    @Test
    void everyCreatureSpawnsWithItsAttributesAndARandomTextureOfItsModel() {
        for (Kind kind : KINDS) {
            Set<ResourceLocation> seen = new HashSet<>();
            // Thirty natural spawns per kind; each must be found in the level under its id and
            // start at its listed max and current health.
            for (int i = 0; i < 30; i++) {
                Mob mob = (Mob) kind.type.get().spawn(level, null, pos, MobSpawnType.NATURAL);
                assertSame(mob, level.m_6815_(mob.m_142049_()));
                assertEquals(kind.health, mob.m_21233_());
                assertEquals(kind.health, mob.m_21223_());
                seen.add(texture(mob));
            }
            assertTrue(kind.textures.containsAll(seen));
            // Seen textures must come from the model's list, and a list of two or more must show
            // at least two; capping both sides at 2 means a list of 4 with 3 seen gives 2 = 2,
            // while a one-texture list with 1 seen gives 1 = 1.
            assertEquals(Math.min(kind.textures.size(), 2), Math.min(seen.size(), 2));
        }
        // A butterfly's own roll over its sixteen variants replaces the parrot's roll of five.
        Set<Integer> variants = new HashSet<>();
        // Sixty spawns must give at least one variant value of 5 or higher.
        for (int i = 0; i < 60; i++) {
            variants.add(EntityTypes.BUTTERFLY_ENTITY.get().spawn(level, null, pos, MobSpawnType.NATURAL).m_29440_());
        }
        assertTrue(variants.stream().anyMatch(variant -> variant >= 5));
        assertEquals(8.0, EntityTypes.DIREWOLF_ENTITY.get().m_20615_(level).m_21133_(Attributes.f_22281_));
    }

    @Test
    void saveAndLoadKeepTheStateAndATagWithoutAValueKeepsTheCurrentOne() {
        // A Texture value that is not a valid resource location; loading it must leave the current
        // texture in place.
        CompoundTag unparseable = new CompoundTag();
        unparseable.m_128359_("Texture", "Not a texture!");
        for (Kind kind : KINDS) {
            ResourceLocation last = kind.textures.get(kind.textures.size() - 1);
            CompoundTag state = new CompoundTag();
            // One state tag holds every key any kind saves: Variant 2, the model's last texture, 7
            // dark ticks, true for Saddled, Chested and Saddle, and two items.
            state.m_128405_("Variant", 2);
            state.m_128359_("Texture", last.toString());
            state.m_128405_("DarkTicksRemaining", 7);
            Stream.of("Saddled", "Chested", "Saddle").forEach(key -> state.m_128379_(key, true));
            ListTag items = new ListTag();
            for (ItemStack stack : List.of(new ItemStack(Items.f_42450_), new ItemStack(Items.f_42009_, 2))) {
                CompoundTag slot = new CompoundTag();
                // Slots come out as 0 and 3, being 3 times the list size before each add.
                slot.m_128344_("Slot", (byte) (3 * items.size()));
                items.add(stack.m_41739_(slot));
            }
            state.m_128365_("Items", items);
            Entity entity = kind.type.get().m_20615_(level);
            entity.load(state);
            // Loading then saving gives the tag this kind actually writes.
            CompoundTag saved = entity.saveWithoutId(new CompoundTag());

            Entity fresh = kind.type.get().m_20615_(level);
            // Kinds that save Texture must keep the last listed texture; the others follow Variant
            // 2 wrapped to the list size, so a 2-texture model shows index 0 and a 16-texture one
            // index 2.
            ResourceLocation expected = kind.keys.contains("Texture") ? last : kind.textures.get(2 % kind.textures.size());
            // One fresh entity loads the saved tag, then an empty tag, then the unparseable one;
            // texture and Variant must stay as saved throughout, while other keys are compared
            // only after the saved tag.
            for (CompoundTag tag : List.of(saved, new CompoundTag(), unparseable)) {
                fresh.load(tag);
                assertEquals(expected, texture(fresh), kind.type.getId().toString());
                CompoundTag out = fresh.saveWithoutId(new CompoundTag());
                for (String key : kind.keys) {
                    if (tag == saved || key.equals("Variant") || key.equals("Texture")) {
                        assertEquals(value(state, key), value(out, key), kind.type.getId() + " " + key);
                    }
                }
            }
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void spawnTagTextureOverridesAndSyncsThroughTheResourceLocationSerializer() {
        ResourceLocation custom = new ResourceLocation("medievalembroidery", "textures/entities/custom.png");
        // The mod's ResourceLocation serializer must read back through a buffer exactly the value
        // it wrote.
        EntityDataSerializer<ResourceLocation> serializer = Serializers.RESOURCE_SERIALIZER.get().getSerializer();
        FriendlyByteBuf buf = new FriendlyByteBuf();
        serializer.m_6856_(buf, custom);
        assertEquals(custom, serializer.m_6709_(buf));

        CompoundTag tag = new CompoundTag();
        tag.m_128359_("Texture", custom.toString());
        // Spawning these mounts from a tag with Texture set must use that texture, and packing
        // their entity data into a client-level copy must carry it across.
        for (RegistryObject<? extends EntityType<?>> type : List.of(EntityTypes.DIREWOLF_ENTITY, EntityTypes.SWAMPYAK_ENTITY, EntityTypes.WOOLLYBOAR_ENTITY)) {
            Entity entity = type.get().spawn(level, tag, pos, MobSpawnType.SPAWN_EGG);
            assertEquals(custom, texture(entity));
            FriendlyByteBuf packet = new FriendlyByteBuf();
            entity.getEntityData().pack(packet);
            Entity client = type.get().m_20615_(new ClientLevel());
            client.getEntityData().assignValues(packet);
            assertEquals(custom, texture(client));
        }
    }

    @Test
    void fairyDarkTicksCountDownToZeroWithOneParticlePerTickButALightningBugsStay() {
        Fairy fairy = EntityTypes.FAIRY_ENTITY.get().spawn(level, null, pos, MobSpawnType.NATURAL);
        LightningBugEntity bug = EntityTypes.LIGHTNINGBUG_ENTITY.get().spawn(level, null, pos, MobSpawnType.NATURAL);
        CompoundTag tag = new CompoundTag();
        // Both start at 2 dark ticks; over four ticks the fairy goes 1, 0, 0, 0 while the bug
        // stays at 2.
        tag.m_128405_("DarkTicksRemaining", 2);
        fairy.load(tag);
        bug.load(tag);
        int before = level.particles.size();
        for (int i = 1; i <= 4; i++) {
            fairy.tick();
            bug.tick();
            assertEquals(Math.max(0, 2 - i), fairy.getDarkTicksRemaining());
            assertEquals(2, bug.getDarkTicksRemaining());
            // Exactly one particle is added per pass over both ticks, and each is
            // ParticleTypes.f_123757_, even once the fairy's count has reached zero.
            assertEquals(before + i, level.particles.size());
            assertSame(ParticleTypes.f_123757_, level.particles.get(before + i - 1).options());
        }
    }
}
