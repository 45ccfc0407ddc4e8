/*
 * Drives taming, feeding, sitting and breeding of the mod's creatures through player uses, and
 * checks the outcomes against a seeded model of each creature's random. A Forge listener is added
 * once before all tests and cancels every AnimalTameEvent while the static cancel flag is true;
 * one test sets that flag and clears it again. The TAMING table feeds several tests: each row
 * holds a creature type supplier, the tame food (an item or a supplier of one) and its 1-in-n
 * odds. attempts replays the creature's seeded draws to predict how many feeds a tame takes, and
 * events reads the level's recorded entity events back per entity.
 */
package com.zalvavia.medievalembroidery.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalvavia.medievalembroidery.entity.util.EntityTypes;
import com.zalvavia.medievalembroidery.item.MEItems;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.AnimalTameEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TamingFeedingTest extends CreatureTest {
    /**
     * Used both to reseed each animal's random and to seed the model in attempts, so the two draw
     * the same sequence.
     */
    static final long SEED = 5;
    /**
     * Read by the listener on every tame event; it is static because the listener is registered
     * from a static method.
     */
    static boolean cancel;
    // creature, tame food, odds (1 in n)
    static final Object[][] TAMING = {{EntityTypes.CRESTEDLIZARD_ENTITY, Items.f_42521_, 10}, {EntityTypes.RAVEN_ENTITY, Items.f_42780_, 10},
            {EntityTypes.DIREWOLF_ENTITY, MEItems.YAK, 3}, {EntityTypes.SWAMPYAK_ENTITY, Items.f_42619_, 3}, {EntityTypes.WOOLLYBOAR_ENTITY, Items.f_42619_, 3}};

    @BeforeAll
    static void listen() {
        // The lambda reads cancel when each event fires, not when it is added, so later changes to
        // the flag take effect.
        MinecraftForge.EVENT_BUS.addListener((AnimalTameEvent event) -> event.setCanceled(cancel));
    }

    /** Attempts until the first winning roll; lizard and raven draw two pitch floats before each roll. */
    static int attempts(int odds) {
        // A fresh Random on the same seed mirrors the animal's random after setSeed(SEED). This
        // holds only while the animal draws in exactly this order; for odds 3 the result is the
        // 1-based index of the first nextInt(3) that returns 0.
        Random random = new Random(SEED);
        for (int i = 1; ; i++) {
            // Keyed on odds 10, which in TAMING matches exactly the lizard and raven rows.
            if (odds == 10) {
                random.nextFloat();
                random.nextFloat();
            }
            // Odds 1 returns on the first pass, since nextInt(1) is always 0.
            if (random.nextInt(odds) == 0) {
                return i;
            }
        }
    }

    static ItemLike item(Object food) {
        // A row's food is either an item or a registry supplier such as MEItems.YAK; a supplier is
        // resolved to its value here.
        return (ItemLike) (food instanceof Supplier<?> s ? s.get() : food);
    }

    List<Byte> events(Entity entity) {
        // Keeps only this entity's events, as byte ids, in the order the level recorded them.
        return level.entityEvents.stream().filter(e -> e.entity() == entity).map(e -> e.id()).toList();
    }

    @Test
    void feedingTamesOnItsRoll() {
        for (Object[] c : TAMING) {
            TamableAnimal animal = spawn((Supplier<?>) c[0]);
            // Reseeded right after spawning so the animal's draws line up with attempts; any draw
            // in between would shift the prediction.
            animal.m_21187_().setSeed(SEED);
            ServerPlayer player = player(item(c[1]), 64);
            int n = attempts((int) c[2]);
            for (int i = 1; i <= n; i++) {
                // Checked before each feed, so m_21824_ must stay false through all n - 1 losing
                // rolls.
                assertFalse(animal.m_21824_());
                use(player, animal);
                // The stack of 64 drops by exactly one per feed, including the winning one.
                assertEquals(64 - i, player.m_21205_().m_41613_());
            }
            assertTrue(animal.m_21824_() && animal.m_21830_(player));
            // Odds-10 rows expect byte 6 per losing feed and then byte 7; n = 3 gives [6, 6, 7].
            // The odds-3 rows must record no events.
            List<Byte> events = new ArrayList<>(Collections.nCopies(n - 1, (byte) 6));
            events.add((byte) 7);
            assertEquals(c[2].equals(10) ? events : List.of(), events(animal));
        }
    }

    @Test
    void creativeKeepsTheFoodAndACancelledTameEventBlocksTaming() {
        // Every tame event is now cancelled until the flag is cleared at the end of the method.
        cancel = true;
        for (Object[] c : TAMING) {
            TamableAnimal animal = spawn((Supplier<?>) c[0]);
            animal.m_21187_().setSeed(SEED);
            ServerPlayer player = player(item(c[1]), 5);
            // With f_35937_ set, 30 uses must leave the stack at 5 and m_21824_ false.
            player.m_150110_().f_35937_ = true;
            for (int i = 0; i < 30; i++) {
                use(player, animal);
            }
            assertFalse(animal.m_21824_());
            assertEquals(5, player.m_21205_().m_41613_());
            // On the odds-10 rows each of the 30 uses yields byte 6, whether its roll lost or its
            // tame was cancelled.
            assertEquals(c[2].equals(10) ? Collections.nCopies(30, (byte) 6) : List.of(), events(animal));
        }
        // Cleared so the other tests' tame events go through.
        cancel = false;
    }

    @Test
    void ownerTogglesLizardSittingAndSneakingTogglesWolfAndBoar() {
        CrestedLizardEntity lizard = spawn(EntityTypes.CRESTEDLIZARD_ENTITY);
        ServerPlayer owner = new ServerPlayer(level), stranger = new ServerPlayer(level);
        lizard.m_21828_(owner);
        // A stranger's use must leave m_21827_ unchanged.
        use(stranger, lizard);
        assertFalse(lizard.m_21827_());
        use(owner, lizard);
        // One tick runs before m_21825_ is checked alongside m_21827_.
        lizard.tick();
        assertTrue(lizard.m_21827_() && lizard.m_21825_());
        use(owner, lizard);
        assertFalse(lizard.m_21827_());

        // For the wolf and boar a plain owner use leaves m_21827_ false; only uses made while
        // setShiftKeyDown(true) is set toggle it.
        for (Supplier<?> type : List.<Supplier<?>>of(EntityTypes.DIREWOLF_ENTITY, EntityTypes.WOOLLYBOAR_ENTITY)) {
            TamableAnimal animal = spawn(type);
            animal.m_21828_(owner);
            use(owner, animal);
            assertFalse(animal.m_21827_());
            owner.setShiftKeyDown(true);
            use(owner, animal);
            assertTrue(animal.m_21827_());
            use(owner, animal);
            assertFalse(animal.m_21827_());
            // Reset so the next animal starts with the owner not sneaking.
            owner.setShiftKeyDown(false);
        }
    }

    @Test
    void feedingHealsLovesOrAgesUp() {
        // subList(2, 5) takes the dire wolf, swamp yak and woolly boar rows.
        for (Object[] c : List.of(TAMING).subList(2, 5)) {
            ServerPlayer player = player(item(c[1]), 1);
            // The food's m_38744_ value, read before the single item is used up; getFoodProperties
            // is given null for the entity.
            int nutrition = player.m_21205_().getFoodProperties(null).m_38744_();
            TamableAnimal animal = spawn((Supplier<?>) c[0]);
            animal.m_21828_(player);
            // With m_21233_ of 40 and m_38744_ of 6, the use below must give m_21223_ 30 + 6 = 36.
            animal.m_21153_(animal.m_21233_() - 10);
            use(player, animal); // the last item heals too
            assertEquals(animal.m_21233_() - 10 + nutrition, animal.m_21223_());
            // Two items: one for the love check at full health, one for the baby.
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item(c[1]), 2));
            assertFalse(animal.m_27593_());
            // Full health, so this use is expected to set m_27593_ instead of healing.
            animal.m_21153_(animal.m_21233_());
            use(player, animal);
            assertTrue(animal.m_27593_());
            TamableAnimal baby = spawn((Supplier<?>) c[0]);
            baby.m_6863_(true);
            use(player, baby); // the last item ages up too
            // One feed moves the baby's age from -24000 by m_38744_ * 20; a value of 6 expects
            // -23880.
            assertEquals(-24000 + nutrition * 20, baby.getAge());
            assertTrue(player.m_21205_().m_41619_());
        }
    }

    @Test
    void wheatHasNoFoodValueSoItHealsAndAgesByNothing() {
        for (Supplier<?> type : List.<Supplier<?>>of(EntityTypes.SWAMPYAK_ENTITY, EntityTypes.WOOLLYBOAR_ENTITY)) {
            // Two of f_42405_, one for healing and one for the baby; health and age must stay
            // where they were, yet both items are used up.
            ServerPlayer player = player(Items.f_42405_, 2);
            TamableAnimal animal = spawn(type), baby = spawn(type);
            animal.m_21828_(player);
            animal.m_21153_(animal.m_21233_() - 10);
            use(player, animal);
            assertEquals(animal.m_21233_() - 10, animal.m_21223_());
            baby.m_6863_(true);
            use(player, baby);
            assertEquals(-24000, baby.getAge());
            assertTrue(player.m_21205_().m_41619_());
        }
    }

    @Test
    void loversBreedABabyOfTheirKind() {
        // Two items, one per yak, each fed after taming so the use goes to love rather than
        // taming.
        ServerPlayer player = player(Items.f_42619_, 2);
        SwampYak a = spawn(EntityTypes.SWAMPYAK_ENTITY), b = spawn(EntityTypes.SWAMPYAK_ENTITY);
        for (SwampYak yak : List.of(a, b)) {
            yak.m_21828_(player);
            use(player, yak);
        }
        // 60 ticks of both parents; afterwards the first entity in the level that is neither
        // parent is taken as the offspring.
        for (int i = 0; i < 60; i++) {
            a.tick();
            b.tick();
        }
        Entity baby = level.entities.values().stream().filter(e -> e != a && e != b).findFirst().orElseThrow();
        assertTrue(baby instanceof SwampYak yak && yak.m_6162_());
        // Both parents must have m_27593_ cleared after breeding.
        assertFalse(a.m_27593_() || b.m_27593_());
    }

    @Test
    void offspringComeFromTheRegisteredType() {
        for (Supplier<?> type : List.<Supplier<?>>of(EntityTypes.GAMEHEN_ENTITY, EntityTypes.TURKEY_ENTITY,
                EntityTypes.RAVEN_ENTITY, EntityTypes.DIREWOLF_ENTITY, EntityTypes.SWAMPYAK_ENTITY,
                EntityTypes.WOOLLYBOAR_ENTITY, EntityTypes.FANGEDELK_ENTITY)) {
            // One fresh spawn is asked for a child with another fresh spawn; the child's m_6095_
            // must be the very instance the supplier returns.
            Entity child = ((Animal) spawn(type)).m_142606_(level, spawn(type));
            assertSame(type.get(), child.m_6095_());
        }
    }

    @Test
    void matesMustBeTheSameKindAndFit() {
        // Each consumer spoils one condition on an otherwise in-love mate: love reset,
        // m_6863_(true), health 1, a fresh player's m_20329_ on it, or its own m_20329_ onto a
        // spawned swamp yak.
        List<Consumer<Animal>> unfit = List.of(Animal::resetLove, a -> a.m_6863_(true), a -> a.m_21153_(1),
                a -> new ServerPlayer(level).m_20329_(a), a -> a.m_20329_(spawn(EntityTypes.SWAMPYAK_ENTITY)));
        List<Supplier<?>> types = List.of(EntityTypes.DIREWOLF_ENTITY, EntityTypes.SWAMPYAK_ENTITY,
                EntityTypes.WOOLLYBOAR_ENTITY, EntityTypes.FANGEDELK_ENTITY);
        for (int t = 0; t < types.size(); t++) {
            Animal a = inLove(types.get(t)), b = inLove(types.get(t));
            assertTrue(a.m_7848_(b));
            assertFalse(a.m_7848_(a));
            // (t + 1) % size picks a different type for every t and wraps the last type back to
            // the first.
            assertFalse(a.m_7848_(inLove(types.get((t + 1) % types.size()))));
            for (Consumer<Animal> condition : unfit) {
                Animal c = inLove(types.get(t));
                condition.accept(c);
                // Both directions are checked, so the refusal holds whichever animal asks.
                assertFalse(a.m_7848_(c) || c.m_7848_(a));
            }
        }
    }

    Animal inLove(Supplier<?> type) {
        Animal animal = spawn(type);
        // m_27595_ with a null player; every mate in the breeding check starts from this state.
        animal.m_27595_(null);
        return animal;
    }
}
