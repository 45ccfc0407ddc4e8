/*
 * Drives each mod creature's GeckoLib animation controllers by drawing single frames through its
 * registered client renderer, then reading which animation a named controller is playing.
 * Creatures are built in a client level, set on the ground and given either a small horizontal
 * velocity or none. Before a frame, tests switch on aggression, riding, sprinting, sitting, being
 * airborne or a swing. Each check reads the controller right after a render, so state changes such
 * as Transitioning or Stopped are observed frame by frame.
 */
package com.zalvavia.medievalembroidery.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.zalvavia.medievalembroidery.entity.util.EntityTypes;
import com.zalvavia.medievalembroidery.example.LoaderExample;

import java.util.List;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;

class CreatureAnimationTest {
    /**
     * JUnit makes a new instance per test method by default, so each test gets its own level.
     */
    private final ClientLevel level = new ClientLevel();

    @BeforeAll
    static void boot() {
        LoaderExample.boot(true, false);
    }

    private Mob create(RegistryObject<? extends EntityType<?>> type, boolean moving) {
        // The cast assumes every type passed in builds a Mob; any other entity fails here with
        // ClassCastException.
        Mob mob = (Mob) type.get().m_20615_(level);
        // Grounded first, so the controller sees a standing or walking creature rather than an
        // airborne one; the moving velocity is 0.1 along x and 0.05 along z.
        mob.onGround = true;
        mob.m_20256_(moving ? new Vec3(0.1D, 0.0D, 0.05D) : Vec3.f_82478_);
        return mob;
    }

    private static AnimationController<?> controller(Mob mob, String name) {
        // A controller name the creature never registered gives null from the map, and the caller
        // then fails with NullPointerException.
        return ((IAnimatable) mob).getFactory().getAnimationData().getAnimationControllers().get(name);
    }

    /** Draws one frame through the creature's registered renderer and names what the controller plays. */
    @SuppressWarnings("unchecked")
    private static String frame(Mob mob, String name) {
        ((EntityRenderer<Mob>) EntityRenderers.getRenderer(mob)).m_7392_(mob, 0, 0, new PoseStack(), type -> new VertexConsumer(), 15);
        // A controller with nothing playing gives null, which the sitting and attack tests expect
        // before any trigger.
        AnimationBuilder.Animation animation = controller(mob, name).getCurrentAnimation();
        return animation == null ? null : animation.animationName();
    }

    @Test
    void everyCreatureWalksWhileMovingAndStandsStill() {
        // Each entry lists the animation expected standing still, then while moving; the fairy and
        // lightning bug play fly in both, and names keep their case, as Idle and Walk for the
        // crested lizard.
        Map<RegistryObject<? extends EntityType<?>>, List<String>> standingAndMoving = Map.ofEntries(
                Map.entry(EntityTypes.BUTTERFLY_ENTITY, List.of("resting", "flying")),
                Map.entry(EntityTypes.COLORLIZARD_ENTITY, List.of("idle", "walk")),
                Map.entry(EntityTypes.CRESTEDLIZARD_ENTITY, List.of("Idle", "Walk")),
                Map.entry(EntityTypes.DIREWOLF_ENTITY, List.of("idle", "walk")),
                Map.entry(EntityTypes.FAIRY_ENTITY, List.of("fly", "fly")),
                Map.entry(EntityTypes.FANGEDELK_ENTITY, List.of("elk_idle", "elk_walk")),
                Map.entry(EntityTypes.GAMEHEN_ENTITY, List.of("idleR", "run")),
                Map.entry(EntityTypes.LIGHTNINGBUG_ENTITY, List.of("fly", "fly")),
                Map.entry(EntityTypes.RAVEN_ENTITY, List.of("idle", "fly")),
                Map.entry(EntityTypes.SWAMPYAK_ENTITY, List.of("elk_idle", "elk_walk")),
                Map.entry(EntityTypes.TURKEY_ENTITY, List.of("idleR", "run")),
                Map.entry(EntityTypes.WOOLLYBOAR_ENTITY, List.of("idle", "walk")));
        standingAndMoving.forEach((type, names) -> {
            // A fresh creature per frame keeps the standing and moving checks from sharing
            // controller state; the type id is the failure message.
            assertEquals(names.get(0), frame(create(type, false), "controller"), type.getId().toString());
            assertEquals(names.get(1), frame(create(type, true), "controller"), type.getId().toString());
        });
    }

    @Test
    void runWhenSprintingAggressiveOrRiddenWhereTheCodeSaysSo() {
        for (RegistryObject<? extends EntityType<?>> type : List.of(EntityTypes.DIREWOLF_ENTITY, EntityTypes.FANGEDELK_ENTITY,
                EntityTypes.WOOLLYBOAR_ENTITY, EntityTypes.SWAMPYAK_ENTITY)) {
            // The fanged elk and swamp yak use the elk_ animation set, so their run is elk_run;
            // the wolf and boar use run.
            String run = type.getId().m_135815_().matches("fangedelk|swampyak") ? "elk_run" : "run";
            Mob mob = create(type, true);
            // Aggression alone, on a moving creature, switches walking to running.
            mob.setAggressive(true);
            assertEquals(run, frame(mob, "controller"), type.getId().toString());
            mob = create(type, true);
            // After new Player(level).m_20329_(mob) on a fresh moving creature, three of the four
            // run; the swamp yak stays on elk_walk.
            new Player(level).m_20329_(mob);
            assertEquals(type == EntityTypes.SWAMPYAK_ENTITY ? "elk_walk" : run, frame(mob, "controller"), type.getId().toString());
        }
        Mob lizard = create(EntityTypes.CRESTEDLIZARD_ENTITY, true);
        // Sprinting while moving makes the crested lizard play Sprint, capitalised like its other
        // names.
        lizard.setSprinting(true);
        assertEquals("Sprint", frame(lizard, "controller"));
    }

    @Test
    void sittingAndFlying() {
        // For these three, m_21837_(true) on a standing creature makes the main controller play
        // sit.
        for (RegistryObject<? extends EntityType<?>> type : List.of(EntityTypes.DIREWOLF_ENTITY, EntityTypes.WOOLLYBOAR_ENTITY, EntityTypes.RAVEN_ENTITY)) {
            Mob mob = create(type, false);
            ((TamableAnimal) mob).m_21837_(true);
            assertEquals("sit", frame(mob, "controller"), type.getId().toString());
        }
        Mob lizard = create(EntityTypes.CRESTEDLIZARD_ENTITY, false);
        // The crested lizard sits on a separate sittingController, which plays nothing until
        // m_21837_(true) and then plays Sit.
        assertNull(frame(lizard, "sittingController"));
        ((TamableAnimal) lizard).m_21837_(true);
        assertEquals("Sit", frame(lizard, "sittingController"));
        ((TamableAnimal) lizard).m_21837_(false);
        // After m_21837_(false), one render must leave the sitting controller Stopped rather than
        // still holding Sit.
        frame(lizard, "sittingController");
        assertEquals(AnimationState.Stopped, controller(lizard, "sittingController").getAnimationState());

        Mob raven = create(EntityTypes.RAVEN_ENTITY, false);
        ((TamableAnimal) raven).m_21837_(true);
        // Being airborne beats sitting: a raven given m_21837_(true) but off the ground plays fly,
        // not sit.
        raven.onGround = false;
        assertEquals("fly", frame(raven, "controller"));
        Mob butterfly = create(EntityTypes.BUTTERFLY_ENTITY, false);
        // A butterfly off the ground plays flying even with zero velocity, where on the ground it
        // would play resting.
        butterfly.onGround = false;
        assertEquals("flying", frame(butterfly, "controller"));
    }

    @Test
    void attackPlaysOncePerSwing() {
        // Expected attack animation on each creature's attackController; the elk and yak share the
        // headbutt.
        Map<RegistryObject<? extends EntityType<?>>, String> attacks = Map.of(EntityTypes.DIREWOLF_ENTITY, "attack",
                EntityTypes.FANGEDELK_ENTITY, "elk_attack_headbutt", EntityTypes.SWAMPYAK_ENTITY, "elk_attack_headbutt",
                EntityTypes.WOOLLYBOAR_ENTITY, "attack");
        attacks.forEach((type, attack) -> {
            Mob mob = create(type, false);
            AnimationController<?> controller = controller(mob, "attackController");
            assertNull(frame(mob, "attackController"));
            // A main-hand m_6674_ starts the swing; the frame after it must show the attack
            // playing with the controller Transitioning.
            mob.m_6674_(InteractionHand.MAIN_HAND);
            assertEquals(attack, frame(mob, "attackController"));
            assertEquals(AnimationState.Transitioning, controller.getAnimationState());
            assertFalse(mob.f_20911_);
            // Three ticks, each followed by a frame, must bring the attack to Stopped; a second
            // m_6674_ then starts it again, so each swing plays the attack once.
            for (int i = 0; i < 3; i++) {
                mob.tick();
                frame(mob, "attackController");
            }
            assertEquals(AnimationState.Stopped, controller.getAnimationState());
            mob.m_6674_(InteractionHand.MAIN_HAND);
            frame(mob, "attackController");
            assertEquals(AnimationState.Transitioning, controller.getAnimationState());
        });
    }
}
