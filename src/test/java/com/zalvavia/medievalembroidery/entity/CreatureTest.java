/*
 * Shared base for the creature tests: it boots the loader once per class and gives each test
 * instance its own server level. Helpers create a registered type and add it to that level, make a
 * player holding a stack, and have a player interact with an entity using the main hand.
 */
package com.zalvavia.medievalembroidery.entity;

import com.zalvavia.medievalembroidery.example.LoaderExample;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

import org.junit.jupiter.api.BeforeAll;

/** Boots the mod as the loader does; creatures are made from their registered types and used by players. */
abstract class CreatureTest {
    final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void boot() {
        LoaderExample.boot(false, false);
    }

    @SuppressWarnings("unchecked")
    <T extends Entity> T spawn(Supplier<?> type) {
        // The unchecked cast lets callers assign to any entity class; a mismatch surfaces as
        // ClassCastException where the result is stored.
        T entity = (T) ((EntityType<?>) type.get()).m_20615_(level);
        level.m_7967_(entity);
        return entity;
    }

    ServerPlayer player(ItemLike item, int count) {
        ServerPlayer player = new ServerPlayer(level);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item, count));
        return player;
    }

    static void use(Player player, Entity entity) {
        player.interactOn(entity, InteractionHand.MAIN_HAND);
    }
}
