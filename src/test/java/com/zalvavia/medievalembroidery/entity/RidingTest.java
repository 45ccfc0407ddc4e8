/*
 * Rides and dismounts the mod's mounts: the dire wolf, swamp yak and woolly boar in MOUNTS, plus
 * the fanged elk, which needs a held item to steer. Players use the f_42450_ item on a mount, then
 * the tests check one ridden tick of movement and where a rider lands on dismount. They also check
 * how damage behaves while the player sneaks, and which items fall on death on a server level and
 * on a client level. Movement is measured with moved as a distance from a start point.
 */
package com.zalvavia.medievalembroidery.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalvavia.medievalembroidery.entity.util.EntityTypes;

import java.lang.reflect.Method;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Saddleable;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class RidingTest extends CreatureTest {
    static final List<Supplier<?>> MOUNTS = List.of(EntityTypes.DIREWOLF_ENTITY, EntityTypes.SWAMPYAK_ENTITY, EntityTypes.WOOLLYBOAR_ENTITY);
    /**
     * Multiplier on the mount's f_22279_ attribute for one ridden tick, in MOUNTS order: 2 for the
     * wolf, 0.25 for the yak, 2 for the boar.
     */
    static final float[] FORWARD = {2.0F, 0.25F, 2.0F};

    static double moved(Entity e, double x, double z) {
        // Math.hypot of the two coordinate differences from the given x and z gives the distance
        // covered.
        return Math.hypot(e.m_20185_() - x, e.m_20189_() - z);
    }

    @Test
    void saddledCreaturesCarryTheirRiderAndGiveTheSaddleBack() {
        for (int i = 0; i < MOUNTS.size(); i++) {
            TamableAnimal animal = spawn(MOUNTS.get(i));
            animal.onGround = true;
            ServerPlayer player = player(Items.f_42450_, 1);
            animal.m_21828_(player);
            use(player, animal);
            // After m_21828_ with this player, the first use must satisfy m_6254_ and empty the
            // player's hand; the tag saved next keeps that state for the reload below.
            assertTrue(((Saddleable) animal).m_6254_() && player.m_21205_().m_41619_());
            CompoundTag saved = animal.saveWithoutId(new CompoundTag());
            // A second use, now with an empty hand, puts the player on the mount.
            use(player, animal);
            assertSame(animal, player.getVehicle());
            player.m_146922_(30.0F);
            player.f_20902_ = 1.0F;
            animal.tick();
            assertEquals(30.0F, animal.m_146908_());
            // With the rider's f_20902_ at 1 and m_146922_(30), one tick turns the mount to 30 and
            // moves it FORWARD[i] times its attribute; an attribute of 0.3 would give 0.6 for the
            // wolf and 0.075 for the yak.
            assertEquals(FORWARD[i] * animal.m_21133_(Attributes.f_22279_), moved(animal, 0, 0), 1e-6);

            player.stopRiding();
            float health = animal.m_21223_();
            player.setShiftKeyDown(true);
            // Off the mount and sneaking, a hit from the player is refused: no health lost,
            // m_6254_ turns false and the item is back in the player's hand.
            assertFalse(animal.m_6469_(DamageSource.m_19344_(player), 4.0F));
            assertEquals(health, animal.m_21223_());
            assertFalse(((Saddleable) animal).m_6254_());
            assertTrue(player.m_21205_().m_150930_(Items.f_42450_));
            player.setShiftKeyDown(false);
            // Not sneaking, the same 4-point hit lands; the 1000-point hit after it must drop no
            // f_42450_ item, since the player already holds it.
            animal.m_6469_(DamageSource.m_19344_(player), 4.0F);
            assertEquals(health - 4.0F, animal.m_21223_());
            animal.m_6469_(DamageSource.m_19344_(player), 1000.0F);
            assertFalse(level.entities.values().stream().anyMatch(e -> e instanceof ItemEntity item && item.m_32055_().m_150930_(Items.f_42450_)));

            // Saved without a chest, the saddle comes back with the creature and drops at its death.
            LivingEntity loaded = (LivingEntity) animal.m_6095_().m_20615_(level);
            loaded.load(saved);
            loaded.m_6469_(DamageSource.m_19344_(player), 1000.0F);
            // removeIf both checks for the dropped item and clears it, so the next mount starts
            // without it.
            assertTrue(level.entities.values().removeIf(e -> e instanceof ItemEntity item && item.m_32055_().m_150930_(Items.f_42450_)));
        }
    }

    @Test
    void elkMountsWhenSaddledAndSteersOnlyWithItsItem() {
        FangedElk elk = spawn(EntityTypes.FANGEDELK_ENTITY);
        elk.onGround = true;
        ServerPlayer player = player(Items.f_42450_, 1);
        // Here the item is used without calling m_21828_ first, and the second use still mounts
        // the player.
        use(player, elk);
        assertTrue(elk.m_6254_());
        use(player, elk);
        assertSame(elk, player.getVehicle());
        player.f_20902_ = 1.0F;
        elk.tick();
        // Ridden with f_20902_ at 1 but nothing steering in hand, the elk does not move at all.
        assertEquals(0.0, moved(elk, 0, 0));
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42684_));
        player.m_146922_(30.0F);
        // Holding f_42684_, one tick turns the elk to 30 and moves it 0.8 times its f_22279_
        // attribute.
        elk.tick();
        double step = elk.m_21133_(Attributes.f_22279_) * 0.8;
        assertEquals(30.0F, elk.m_146908_());
        assertEquals(step, moved(elk, 0, 0), 1e-6);
        // m_6746_ is true once and false on the next call, and the tick after that must cover more
        // than the plain step.
        assertTrue(elk.m_6746_());
        assertFalse(elk.m_6746_());
        double x = elk.m_20185_(), z = elk.m_20189_();
        elk.tick();
        assertTrue(moved(elk, x, z) > step);
    }

    @Test
    void dismountFindsAFreeSpotBesideOrStaysInPlace() {
        List<Supplier<?>> all = List.of(MOUNTS.get(0), MOUNTS.get(1), MOUNTS.get(2), EntityTypes.FANGEDELK_ENTITY);
        // The first pass has no floor; the second lays a 7 by 7 layer of OAK_LOG at y = -1 over x
        // and z from -3 to 3, left in place for its whole pass.
        for (boolean floor : new boolean[]{false, true}) {
            for (int x = -3; x <= 3 && floor; x++) {
                for (int z = -3; z <= 3; z++) {
                    level.m_46597_(new BlockPos(x, -1, z), Blocks.OAK_LOG.m_49966_());
                }
            }
            for (Supplier<?> type : all) {
                Animal animal = spawn(type);
                animal.setPos(0.5, 0.0, 0.5);
                ServerPlayer player = new ServerPlayer(level);
                player.m_20329_(animal);
                player.stopRiding();
                double off = moved(player, 0.5, 0.5);
                // With a floor the rider must land with m_20186_ at 0, at least half the summed
                // m_20205_ of both from the mount's centre (values 1.0 and 0.6 would need 0.8);
                // without one it stays exactly on the spot.
                assertTrue(floor ? off >= (animal.m_20205_() + player.m_20205_()) / 2 && player.m_20186_() == 0.0 : off == 0.0);
            }
        }
    }

    @Test
    void deathDropsChestInventoryAndSaddleOnTheServerOnly() throws Exception {
        // getDeclaredMethod plus setAccessible lets m_5907_ run directly on a loaded mount,
        // without a killing hit.
        Method dropEquipment = LivingEntity.class.getDeclaredMethod("m_5907_");
        dropEquipment.setAccessible(true);
        for (Supplier<?> type : MOUNTS) {
            // The same chested load runs on a fresh ClientLevel and on the test's server level;
            // where f_46443_ is true nothing must drop, otherwise two stacks drop, f_42009_ first,
            // then the five f_42619_ from slot 2.
            for (Level world : List.of(new ClientLevel(), level)) {
                Animal animal = (Animal) ((EntityType<?>) type.get()).m_20615_(world);
                CompoundTag tag = new CompoundTag(), slot = new ItemStack(Items.f_42619_, 5).m_41739_(new CompoundTag());
                slot.m_128344_("Slot", (byte) 2);
                ListTag items = new ListTag();
                items.add(slot);
                tag.m_128379_("Chested", true);
                tag.m_128365_("Items", items);
                animal.load(tag);
                dropEquipment.invoke(animal);
                List<ItemStack> drops = world.entities.values().stream().map(e -> ((ItemEntity) e).m_32055_()).toList();
                assertEquals(world.f_46443_ ? 0 : 2, drops.size());
                assertTrue(world.f_46443_ || drops.get(0).m_150930_(Items.f_42009_) && drops.get(1).m_150930_(Items.f_42619_) && drops.get(1).m_41613_() == 5);
            }
            // Cleared so each mount's drops are counted alone; the ClientLevel is new on every
            // pass anyway.
            level.entities.clear();
        }
        FangedElk elk = spawn(EntityTypes.FANGEDELK_ENTITY);
        // After m_5853_(null), a 1000-point generic hit must leave an f_42450_ item in the level.
        elk.m_5853_(null);
        elk.m_6469_(new DamageSource("generic"), 1000.0F);
        assertTrue(level.entities.values().stream().anyMatch(e -> e instanceof ItemEntity item && item.m_32055_().m_150930_(Items.f_42450_)));
    }
}
