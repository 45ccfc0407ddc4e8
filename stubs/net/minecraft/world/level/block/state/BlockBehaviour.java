// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.level.block.state;

import java.util.Map;
import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class BlockBehaviour extends ForgeRegistryEntry<Block> {
    protected final Properties properties;
    protected final boolean f_60443_;

    public BlockBehaviour(Properties properties) {
        this.properties = properties;
        this.f_60443_ = properties.hasCollision;
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.block();
    }

    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return f_60443_ ? m_5940_(state, level, pos, context) : Shapes.empty();
    }

    /** Whether a mob may path through: on land or in the air when its collision is not a full block; no water here. */
    public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType type) {
        return type != PathComputationType.WATER && !Block.isShapeFullBlock(state.m_60812_(level, pos));
    }

    /** The state after the neighbour in that direction changed; unchanged by default. */
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        return state;
    }

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return true;
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public static class Properties {
        Material material;
        ToIntFunction<BlockState> lightEmission = state -> 0;
        boolean hasCollision = true;
        boolean canOcclude = true;

        public static Properties m_60939_(Material material) {
            Properties p = new Properties();
            p.material = material;
            return p;
        }

        /**
         * The sound type is dropped here; the game keeps it for the block's sounds.
         */
        public Properties m_60918_(SoundType sound) {
            return this;
        }

        public Properties m_60953_(ToIntFunction<BlockState> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }

        public Properties m_60955_() {
            this.canOcclude = false;
            return this;
        }

        public Properties m_60910_() {
            this.hasCollision = false;
            this.canOcclude = false;
            return this;
        }

        /** Drops only with the right tool; no tools are checked here. */
        public Properties m_60999_() {
            return this;
        }

        /** Random ticks; the level here does not tick blocks. */
        public Properties m_60977_() {
            return this;
        }

        public Properties m_60966_() {
            return this;
        }

        /**
         * The strength is ignored here; the game sets both the destroy time and the explosion
         * resistance from it.
         */
        public Properties m_60978_(float strength) {
            return this;
        }
    }

    /** What every block state answers, read from its block and the block's properties. */
    public abstract static class BlockStateBase {
        private final Block owner;
        private final Map<Property<?>, Comparable<?>> values;

        protected BlockStateBase(Block owner, Map<Property<?>, Comparable<?>> values) {
            this.owner = owner;
            this.values = values;
        }

        public Block m_60734_() {
            return owner;
        }

        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T m_61143_(Property<T> property) {
            if (!values.containsKey(property)) {
                throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
            }
            return (T) values.get(property);
        }

        public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
            if (!values.containsKey(property)) {
                throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
            }
            if (!property.getPossibleValues().contains(value)) {
                throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner + ", it is not an allowed value");
            }
            for (BlockState state : owner.getStateDefinition().getPossibleStates()) {
                Map<Property<?>, Comparable<?>> other = ((BlockStateBase) state).values;
                if (other.get(property).equals(value) && other.entrySet().stream()
                        .allMatch(e -> e.getKey() == property || e.getValue().equals(values.get(e.getKey())))) {
                    return state;
                }
            }
            throw new IllegalStateException("No state of " + owner + " has " + property + "=" + value);
        }

        public boolean m_60713_(Block block) {
            return owner == block;
        }

        public boolean m_204336_(TagKey<Block> tag) {
            return tag.ids().contains(owner.getRegistryName());
        }

        public boolean isAir() {
            return owner.properties.material == Material.AIR;
        }

        public int getLightEmission() {
            return owner.properties.lightEmission.applyAsInt(asState());
        }

        public boolean canOcclude() {
            return owner.properties.canOcclude;
        }

        public VoxelShape getShape(BlockGetter level, BlockPos pos) {
            // This passes a null context where the game passes an empty one, so an override that
            // calls the context throws; m_60812_ does the same.
            return owner.m_5940_(asState(), level, pos, null);
        }

        public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
            return owner.m_5939_(asState(), level, pos, null);
        }

        /** Whether the block hides what is behind it: it occludes and its shape is a full block. */
        public boolean m_60804_(BlockGetter level, BlockPos pos) {
            return canOcclude() && Block.isShapeFullBlock(getShape(level, pos));
        }

        public boolean m_60710_(LevelReader level, BlockPos pos) {
            return owner.m_7898_(asState(), level, pos);
        }

        public FluidState m_60819_() {
            // This is always empty here, even for a waterlogged state; the game asks the block for
            // its fluid.
            return FluidState.EMPTY;
        }

        public BlockState m_60728_(Direction direction, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
            return owner.m_7417_(asState(), direction, neighbour, level, pos, neighbourPos);
        }

        public InteractionResult use(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
            return owner.m_6227_(asState(), level, hit.m_82425_(), player, hand, hit);
        }

        private BlockState asState() {
            return (BlockState) this;
        }

        @Override
        public String toString() {
            // The values print as a map in braces, where the game lists them as name=value in
            // square brackets.
            return "Block{" + owner.getRegistryName() + "}" + (values.isEmpty() ? "" : values.toString());
        }
    }
}
