// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.world.level.block.state.BlockState;

/** Stairs of a base block (their shape and states are not modelled here). */
public class StairBlock extends Block {
    public StairBlock(Supplier<BlockState> baseState, Properties properties) {
        super(properties);
    }
}
