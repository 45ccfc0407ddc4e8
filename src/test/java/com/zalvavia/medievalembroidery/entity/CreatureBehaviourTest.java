/*
 * Exercises server-side behaviour of creatures made through the shared CreatureTest helpers. It
 * covers the dire wolf's special coats from items used on it, and a woolly boar walking to a
 * planted crop. It also checks how wolves and boars choose a target, and the prey and aggression
 * selectors against lists of vanilla and mod types. Creatures live in the test instance's level,
 * and the target test clears its entity map between passes.
 */
package com.zalvavia.medievalembroidery.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalvavia.medievalembroidery.client.model.entity.DireWolfModel;
import com.zalvavia.medievalembroidery.entity.util.EntityTypes;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class CreatureBehaviourTest extends CreatureTest {

    @Test
    void coatItemsGiveTheWolfItsSpecialCoats() {
        // Each item maps to the texture the wolf must show after a player holding two of them uses
        // one on it; one item is used up, so one remains.
        Map.of(Items.f_42585_, DireWolfModel.HELLHOUND_TEXTURE, Items.f_41940_, DireWolfModel.LADY_TEXTURE,
                Items.f_41950_, DireWolfModel.OLD_MAN_TEXTURE, Items.f_41941_, DireWolfModel.NORMAN_TEXTURE,
                Items.f_42501_, DireWolfModel.SUGAR_TEXTURE).forEach((item, texture) -> {
            DireWolf wolf = spawn(EntityTypes.DIREWOLF_ENTITY);
            ServerPlayer player = player(item, 2);
            use(player, wolf);
            assertEquals(texture, wolf.getTextureLocation());
            assertEquals(1, player.m_21205_().m_41613_());
        });
    }

    @Test
    void untamedBoarWalksToACropAndTramplesItTamedOneLeavesIt() {
        BlockPos crop = new BlockPos(6, 0, 0);
        level.m_46597_(crop, Blocks.WHEAT.m_49966_());
        for (boolean tame : new boolean[]{true, false}) {
            WoollyBoar boar = spawn(EntityTypes.WOOLLYBOAR_ENTITY);
            // A fixed seed makes the boar's random choices, and so the ticks it needs to find a
            // target, repeatable.
            boar.m_21187_().setSeed(1);
            if (tame) {
                boar.m_21828_(new ServerPlayer(level));
            }
            // Ticks stop at 2000 or once m_21573_() reports a target; the tame boar must end with
            // none, the untamed one must aim at the crop at (6, 0, 0).
            for (int i = 0; i < 2000 && boar.m_21573_().getTargetPos() == null; i++) {
                boar.tick();
            }
            if (tame) {
                assertNull(boar.m_21573_().getTargetPos());
                continue;
            }
            assertEquals(crop, boar.m_21573_().getTargetPos());
            assertFalse(level.m_8055_(crop).isAir());
            // Placed at the crop's block centre so trampling depends only on the boar's own ticks;
            // the crop must turn to air within 2000 more.
            boar.setPos(6.5, 0.0, 0.5);
            for (int i = 0; i < 2000 && !level.m_8055_(crop).isAir(); i++) {
                boar.tick();
            }
            assertTrue(level.m_8055_(crop).isAir());
        }
    }

    @Test
    void wolfAndBoarPickTheirListedPrey() {
        for (Supplier<?>[] c : new Supplier<?>[][]{{EntityTypes.DIREWOLF_ENTITY, EntityTypes.CRESTEDLIZARD_ENTITY, EntityTypes.SWAMPYAK_ENTITY},
                {EntityTypes.WOOLLYBOAR_ENTITY, EntityTypes.SWAMPYAK_ENTITY, EntityTypes.DIREWOLF_ENTITY}}) {
            // Cleared so only this pass's three creatures are in the level.
            level.entities.clear();
            Mob hunter = spawn(c[0]);
            spawn(c[1]);
            // c[0] hunts, c[1] stays where it was made as an unlisted neighbour, and c[2] is the
            // prey moved 3 blocks away; one tick must still make m_5448_ return the prey.
            LivingEntity prey = spawn(c[2]);
            prey.setPos(3.0, 0.0, 0.0);
            hunter.tick();
            assertSame(prey, hunter.m_5448_());
        }
    }

    @Test
    void preySelectorsAcceptOnlyTheListedTypes() {
        // The wolf's prey list includes the mod's swamp yak, fanged elk, turkey, game hen and
        // woolly boar, but not the dire wolf or raven.
        check(DireWolf.PREY_SELECTOR, List.of(EntityType.f_20520_, EntityType.f_20510_, EntityType.f_20517_, EntityType.f_20452_,
                EntityType.f_20557_, EntityType.f_20555_, EntityType.f_20553_, EntityType.f_20532_, EntityType.f_20457_, EntityType.f_20560_,
                EntityType.f_20503_, EntityTypes.SWAMPYAK_ENTITY, EntityTypes.FANGEDELK_ENTITY, EntityTypes.TURKEY_ENTITY,
                EntityTypes.GAMEHEN_ENTITY, EntityTypes.WOOLLYBOAR_ENTITY),
                List.of(EntityType.f_20499_, EntityType.f_20492_, EntityTypes.DIREWOLF_ENTITY, EntityTypes.RAVEN_ENTITY));
        // The boar's aggression selector takes the dire wolf, and excludes the woolly boar and the
        // swamp yak.
        check(WoollyBoar.AGGRESSION_SELECTOR, List.of(EntityType.f_20499_, EntityType.f_20452_, EntityType.f_20553_, EntityType.f_20492_,
                EntityType.f_20505_, EntityType.f_20514_, EntityTypes.DIREWOLF_ENTITY),
                List.of(EntityType.f_20520_, EntityType.f_20532_, EntityTypes.WOOLLYBOAR_ENTITY, EntityTypes.SWAMPYAK_ENTITY));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void check(Predicate<LivingEntity> selector, List<Object> listed, List<Object> others) {
        for (List<Object> types : List.of(listed, others)) {
            for (Object t : types) {
                // Mod types arrive as registry suppliers and are unwrapped; anything else is taken
                // as an EntityType.
                EntityType type = t instanceof Supplier<?> s ? (EntityType) s.get() : (EntityType) t;
                LivingEntity entity = (LivingEntity) type.m_20615_(level);
                if (entity == null) {
                    // Vanilla creatures have no class here: a plain mob of that type stands for one.
                    DefaultAttributes.put(type, Mob.m_21552_().m_22265_());
                    entity = new Mob(type, level) {};
                }
                // Members of the listed list must pass and the others fail; the registry name is
                // the failure message.
                assertEquals(types == listed, selector.test(entity), String.valueOf(type.getRegistryName()));
            }
        }
    }
}
