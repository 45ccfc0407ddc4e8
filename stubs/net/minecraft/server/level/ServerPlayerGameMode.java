// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.server.level;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/** What the server does when a player acts on blocks. */
public class ServerPlayerGameMode {
    /**
     * A right click on a block with the hand's stack: the game bus hears of it first and may cancel
     * it; else the block's own use runs, and when that does nothing a held block item places its block.
     */
    public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, hit.m_82425_()))) {
            return InteractionResult.PASS;
        }
        InteractionResult result = level.m_8055_(hit.m_82425_()).use(level, player, hand, hit);
        if (result.m_19077_() || !(stack.m_41720_() instanceof BlockItem item)) {
            return result;
        }
        return item.place(new BlockPlaceContext(level, player, hand, stack, hit));
    }
}
