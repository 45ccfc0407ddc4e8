/*
 * A mob goal that makes an animal seek out nearby blocks matching checkState, walk to one and
 * destroy it. m_8036_ probes up to 30 random positions around the animal and stores the first
 * match in currentTarget. m_8037_ then steers toward that target until the squared distance is at
 * most 32, about 5.7 blocks. On arrival it breaks the block, sometimes dropping its items, and
 * clears the target. currentTarget is the only state the two methods share, so m_8037_ does
 * nothing until m_8036_ or searchForTarget has set it.
 */
package com.zalvavia.medievalembroidery.entity.ai;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class DestroyCropsGoal extends Goal {

    /**
     * The animal whose level, position, navigation and random source the goal uses.
     */
    private final Animal entity;
    /**
     * Block chosen by findNewTarget; null means no target, and m_8037_ resets it after acting.
     */
    private BlockPos currentTarget;

    /**
     * Matches one block tag or any of three specific blocks; both the search and the check before
     * breaking use it, so the block must still match when the animal reaches it.
     */
    private boolean checkState(BlockState state) {
        return state
                .m_204336_(BlockTags.f_13073_) || state.m_60713_(Blocks.f_50186_) || state.m_60713_(Blocks.f_50133_) || state.m_60713_(Blocks.f_50335_);
    }

    public DestroyCropsGoal(Animal entity, boolean shouldYawReset) {
        this.entity = entity;
        this.currentTarget = null;
    }

    @Override
    public void m_8037_() {
        if (currentTarget == null) return;

        // Squared distance compared with 32: at 6 blocks away it is 36 and the animal keeps
        // walking; at 5 blocks it is 25 and the block is handled.
        double distSq = entity.m_20275_(currentTarget.m_123341_(), currentTarget.m_123342_(), currentTarget.m_123343_());
        if (distSq > 32) {
            entity.m_21573_().m_26519_(
                    currentTarget.m_123341_(),
                    currentTarget.m_123342_(),
                    currentTarget.m_123343_(),
                    1.0
            );
        } else {
            // Re-reads the block, since it may have changed while the animal was walking.
            BlockState state = entity.f_19853_.m_8055_(currentTarget);

            if (checkState(state)) {
                // Computes the block's drops as if the animal broke it with an empty item stack;
                // the cast requires the goal to run on a ServerLevel.
                List<ItemStack> drops = Block.m_49874_(
                        state,
                        (ServerLevel) entity.f_19853_,
                        currentTarget,
                        null,
                        entity,
                        ItemStack.f_41583_
                );
                // The drops are spawned as item entities at the block's centre only about one time
                // in ten; otherwise they are discarded.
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

            // Cleared even when the block no longer matched, so the next m_8036_ call starts a
            // fresh search.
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
        if (this.currentTarget != null) {
            // A target whose block now reads as Blocks.f_50016_ is dropped before searching.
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

        // Each try offsets x and z by -10 to 9 and y by -3 to 2; for example, nextInt(20)
        // returning 3 gives an x offset of -7. The search runs even when a target survived the
        // checks above, so a hit replaces it, and the method returns false after 30 misses.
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
     * Uses the same sampling as m_8036_ but with 10 tries and no result value; it stops at the
     * first match, leaving currentTarget set.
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
