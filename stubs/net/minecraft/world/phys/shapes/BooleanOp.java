// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.phys.shapes;

public final class BooleanOp {
    /** Union: a point is in the result when it is in either shape. */
    public static final BooleanOp f_82695_ = new BooleanOp();

    private BooleanOp() {
    }
}
