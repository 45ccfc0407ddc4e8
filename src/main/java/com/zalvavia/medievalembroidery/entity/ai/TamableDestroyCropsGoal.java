/*
 * The same seek, walk and destroy goal as DestroyCropsGoal, but it matches a wider set of blocks
 * and is gated on a second mob. At the start of m_8036_ it consults the tamableEntity passed in:
 * while that mob's m_21824_ returns true, the goal never searches or starts. Otherwise m_8036_
 * samples up to 30 random nearby positions and stores the first match in currentTarget. m_8037_
 * then walks there and breaks the block once the squared distance is at most 32.
 */
package com.zalvavia.medievalembroidery.entity.ai;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class TamableDestroyCropsGoal extends Goal {
    /**
     * Animal whose level, position, navigation and random source drive the search and the
     * destruction.
     */
    private final Animal entity;
    private BlockPos currentTarget;
    /**
     * Separate reference read only by m_8036_; the constructor takes it apart from entity, so it
     * may be the same object or a different one.
     */
    private final TamableAnimal tamableEntity;

    /**
     * Accepts three block tags and four specific blocks, a superset of what DestroyCropsGoal
     * matches.
     */
    private boolean checkState(BlockState state) {
        return state
                .m_204336_(BlockTags.f_13073_) || state.m_60713_(Blocks.f_50191_) || state.m_204336_(BlockTags.f_13040_) || state.m_204336_(BlockTags.f_13104_) || state.m_60713_(Blocks.f_50186_) || state.m_60713_(Blocks.f_50133_) || state.m_60713_(Blocks.f_50335_);
    }

    public TamableDestroyCropsGoal(Animal entity, TamableAnimal tamableEntity) {
        this.entity = entity;
        this.currentTarget = null;
        this.tamableEntity = tamableEntity;
    }

    @Override
    public void m_8037_() {
        if (currentTarget == null) return;

        // Squared distance compared with 32: 6 blocks away gives 36, so the animal keeps walking;
        // 5 blocks gives 25, so the block is handled.
        double distSq = entity.m_20275_(currentTarget.m_123341_(), currentTarget.m_123342_(), currentTarget.m_123343_());
        if (distSq > 32) {
            entity.m_21573_().m_26519_(
                    currentTarget.m_123341_(),
                    currentTarget.m_123342_(),
                    currentTarget.m_123343_(),
                    1.0
            );
        } else {
            // Re-reads the block, because it may have changed during the walk.
            BlockState state = entity.f_19853_.m_8055_(currentTarget);

            if (checkState(state)) {
                // Computes drops as if the animal broke the block with an empty item stack; the
                // cast requires a ServerLevel.
                List<ItemStack> drops = Block.m_49874_(
                        state,
                        (ServerLevel) entity.f_19853_,
                        currentTarget,
                        null,
                        entity,
                        ItemStack.f_41583_
                );
                // Spawns the drops at the block's centre only about one time in ten; otherwise
                // they are lost.
                if (entity.m_21187_().nextFloat() < 0.1) {
                    for (ItemStack drop : drops) {
                        entity.f_19853_.m_7967_(new ItemEntity(
                                entity.f_19853_,
                                currentTarget.m_123341_() + 0.5,
                                currentTarget.m_123342_() + 0.5,
                                currentTarget.m_123343_() + 0.5,
                                drop
                        ));
                    }
                }
                // Runs whether or not drops were spawned, passing false.
                entity.f_19853_.m_46961_(currentTarget, false);
            }

            // Cleared even if the block no longer matched, so m_8036_ must find a new target next
            // time.
            currentTarget = null;
        }
    }

    private boolean findNewTarget(int x, int y, int z) {
        if (this.entity.f_19853_ == null) return false;

        BlockPos pos = new BlockPos(x, y, z);
        BlockState state = this.entity.f_19853_.m_8055_(pos);
        if (checkState(state)) {
            this.currentTarget = pos;
            return true;
        }
        return false;
    }

    @Override
    public boolean m_8036_() {
        // Checked before anything else, so while it is true a stale currentTarget is also left
        // untouched.
        if (this.tamableEntity.m_21824_()) {
            return false;
        }
        if (this.currentTarget != null) {
            // A target that now reads as Blocks.f_50016_ is discarded.
            if (this.entity.f_19853_.m_8055_(this.currentTarget).m_60734_() == Blocks.f_50016_) {
                this.currentTarget = null;
            }
        }

        if (this.currentTarget != null) {
            try {
                BlockState blockState = this.entity.f_19853_.m_8055_(this.currentTarget);
                if (blockState.m_60734_() == Blocks.f_50016_)
                    this.currentTarget = null;
            } catch (NullPointerException e) {
                this.currentTarget = null;
            }
        }

        // Offsets x and z by -10 to 9 and y by -3 to 2; for example, nextInt(6) returning 0 gives
        // a y offset of -3. A hit replaces any surviving target, and the method returns false
        // after 30 misses.
        for (int i = 0; i < 30; i++) {
            int x = Mth.m_14107_(this.entity.m_20185_() + this.entity.m_21187_().nextInt(20) - 10);
            int y = Mth.m_14107_(this.entity.m_20186_() + this.entity.m_21187_().nextInt(6) - 3);
            int z = Mth.m_14107_(this.entity.m_20189_() + this.entity.m_21187_().nextInt(20) - 10);
            if (findNewTarget(x, y, z)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same sampling as m_8036_ with 10 tries and without the m_21824_ gate; it stops at the first
     * match, leaving currentTarget set.
     */
    public void searchForTarget() {
        for (int i = 0; i < 10; i++) {
            int x = Mth.m_14107_(this.entity.m_20185_() + this.entity.m_21187_().nextInt(20) - 10);
            int y = Mth.m_14107_(this.entity.m_20186_() + this.entity.m_21187_().nextInt(6) - 3);
            int z = Mth.m_14107_(this.entity.m_20189_() + this.entity.m_21187_().nextInt(20) - 10);

            if (this.findNewTarget(x, y, z)) {
                break;
            }
        }
    }
}
