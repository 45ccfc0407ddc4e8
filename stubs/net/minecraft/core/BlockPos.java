// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.core;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos(double x, double y, double z) {
        super((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /**
     * Always returns a new position, even for a zero offset, where the game's BlockPos returns
     * itself.
     */
    public BlockPos m_142082_(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos m_142300_(Direction dir) {
        return m_142082_(dir.m_122429_(), dir.m_122430_(), dir.m_122431_());
    }

    public BlockPos m_7494_() {
        return m_142300_(Direction.UP);
    }

    public BlockPos m_7495_() {
        return m_142300_(Direction.DOWN);
    }

    public BlockPos m_7949_() {
        return this;
    }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() {
            super(0, 0, 0);
        }

        public MutableBlockPos m_122178_(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }

        public MutableBlockPos m_122169_(double x, double y, double z) {
            return m_122178_((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
        }

        public MutableBlockPos m_122173_(Direction dir) {
            return m_122178_(x + dir.m_122429_(), y + dir.m_122430_(), z + dir.m_122431_());
        }

        @Override
        public BlockPos m_7949_() {
            return new BlockPos(x, y, z);
        }
    }
}
