// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/** A crop with an age from 0 to its maximum. */
public class CropBlock extends Block {
    public static final IntegerProperty f_52244_ = BlockStateProperties.AGE_7;

    public CropBlock(Properties properties) {
        super(properties);
    }

    public IntegerProperty m_7959_() {
        return f_52244_;
    }

    public int m_7419_() {
        return 7;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_52244_);
    }
}
