// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties {
    public static final DirectionProperty HORIZONTAL_FACING = DirectionProperty.create("facing",
            Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
    public static final BooleanProperty LIT = BooleanProperty.m_61465_("lit");
    public static final IntegerProperty AGE_7 = IntegerProperty.m_61631_("age", 0, 7);
    public static final IntegerProperty STAGE = IntegerProperty.m_61631_("stage", 0, 1);
}
