// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

/** An ore that lights up when used. */
public class RedStoneOreBlock extends Block {
    public static final BooleanProperty f_55450_ = BlockStateProperties.LIT;

    public RedStoneOreBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_55450_);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // This lights the ore on either side and never passes; the game lights it only on the
        // server and passes when the held block could be placed there.
        light(state, level, pos);
        return InteractionResult.m_19078_(level.f_46443_);
    }

    private static void light(BlockState state, Level level, BlockPos pos) {
        if (!state.m_61143_(f_55450_)) {
            level.m_7731_(pos, state.m_61124_(f_55450_, true), 3);
        }
    }
}
