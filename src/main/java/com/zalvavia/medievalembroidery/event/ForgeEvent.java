/*
 * Handles a player's right click on a block, turning a click on a crop at its highest age into an
 * in-place harvest. The handler runs on every right click, but it acts only when the level is a
 * ServerLevel. There it writes the crop's age back, spawns the drops as item entities and cancels
 * the event so the normal interaction does not follow.
 */
package com.zalvavia.medievalembroidery.event;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ForgeEvent {

    @SubscribeEvent
    public static void onBlockUse(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getWorld();
        BlockPos pos = event.getPos();
        BlockState state = level.m_8055_(pos);
        InteractionHand hand = event.getHand();
        Player player = event.getPlayer();
        player.m_6674_(hand);
        ItemStack itemStack = player.m_21120_(hand);

        // Empty-handed right click on a fully grown crop harvests it and resets it to age 0
        if (state.m_60734_() instanceof CropBlock cropBlock && level instanceof ServerLevel serverLevel) {
            IntegerProperty property = cropBlock.m_7959_();
            int maxAge = cropBlock.m_7419_();
            if (itemStack.m_41619_() && state.m_61143_(property) == maxAge) {
                // The age is reset before the drops are computed, but the drops still come from
                // the earlier state value, which holds the full age.
                level.m_46597_(pos, state.m_61124_(property, 0));
                List<ItemStack> drops = CropBlock.m_49869_(state, serverLevel, pos, null);
                // Each drop is spawned at the block's centre, offset by .5 on every axis; a crop
                // at (10, 64, -3) drops at (10.5, 64.5, -2.5).
                drops.forEach(stack -> serverLevel.m_7967_(new ItemEntity(level, pos.m_123341_() + .5, pos.m_123342_() + .5, pos.m_123343_() + .5, stack)));
                // Cancelling keeps the click from also being processed as a normal use of the
                // block or held item.
                event.setCanceled(true);
            }
        }
    }

}
