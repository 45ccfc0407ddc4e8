/*
 * Boots the mod once, then drives its blocks through a ServerLevel and ServerPlayer built inside
 * the tests. The cases cover placement by clicking, outlines per facing, light and particles on
 * the crystal ore, sapling growth, crop harvesting and flower pots. The player helper turns a look
 * direction into a rotation, and the click helper aims at the top face of a block, so the
 * placement tests read the placed block at pos.m_7494_(). Each case gets its own level or its own
 * x column, so blocks from one case never meet another's.
 */
package com.zalvavia.medievalembroidery.block;

import static net.minecraft.world.level.block.HorizontalDirectionalBlock.f_54117_;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.math.Vector3f;
import com.zalvavia.medievalembroidery.block.custom.DecorRotatorGlass;
import com.zalvavia.medievalembroidery.block.custom.DecorRotatorLit;
import com.zalvavia.medievalembroidery.block.custom.decorvox.Shelf;
import com.zalvavia.medievalembroidery.block.custom.placedfood.PlatedFood;
import com.zalvavia.medievalembroidery.block.leaves.base.FruitLeaves;
import com.zalvavia.medievalembroidery.block.pixel_placement.util.PixelPlacer;
import com.zalvavia.medievalembroidery.example.LoaderExample;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BlocksTest {
    /** In the order of a player's yaw 0, 90, 180, 270. */
    private static final Direction[] LOOKS = {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST};
    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;
    private static final BlockPos ORIGIN = new BlockPos(0, 0, 0);

    @BeforeAll
    static void boot() {
        LoaderExample.boot(false, false);
    }

    /**
     * Sets the rotation to 90 times the look's index in LOOKS, so SOUTH gives 0 and EAST gives
     * 270, and puts held in the main hand.
     */
    private static ServerPlayer player(ServerLevel level, Direction look, ItemStack held) {
        ServerPlayer player = new ServerPlayer(level);
        player.m_146922_(90 * List.of(LOOKS).indexOf(look));
        player.m_21008_(HAND, held);
        return player;
    }

    /** The player right-clicks the top of the block at pos at (x, z) within it. */
    private static void click(ServerPlayer player, BlockPos pos, double x, double z) {
        // The hit point is pos plus (x, 1, z): on the block's top surface, moved within it by the
        // given fractions.
        Vec3 at = new Vec3(pos.m_123341_() + x, pos.m_123342_() + 1, pos.m_123343_() + z);
        // The hit is reported on the UP face of pos and not from inside it, and it uses whatever
        // stack the player holds in HAND at call time.
        player.gameMode.useItemOn(player, player.f_19853_, player.m_21120_(HAND), HAND, new BlockHitResult(at, Direction.UP, pos, false));
    }

    @Test
    void decorPlacedByAPlayerFacesAwayWithEachFacingsOutline() {
        VoxelShape[] shelf = {Shelf.NORTH, Shelf.EAST, Shelf.SOUTH, Shelf.WEST};
        VoxelShape[] plate = {PlatedFood.NORTH, PlatedFood.EAST, PlatedFood.SOUTH, PlatedFood.WEST};
        // The glass and lit rotators are built fresh from the shelf's shapes instead of taken from
        // MEBlocks, so the item lookup below may have to wrap them.
        Map<Block, VoxelShape[]> blocks = Map.of(MEBlocks.SHELF.get(), shelf, MEBlocks.PLATED_FOOD.get(), plate,
                new DecorRotatorGlass(shelf[0], shelf[1], shelf[2], shelf[3]), shelf, new DecorRotatorLit(shelf[0], shelf[1], shelf[2], shelf[3]), shelf);
        Direction[] facings = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};
        blocks.forEach((block, shapes) -> {
            ServerLevel level = new ServerLevel();
            // Uses the block's own item when that is a BlockItem; otherwise a throwaway BlockItem
            // lets the unregistered rotators be placed the same way.
            Item item = block.m_5456_() instanceof BlockItem own ? own : new BlockItem(block, new Item.Properties());
            click(player(level, Direction.EAST, new ItemStack(item)), ORIGIN, 0.5, 0.5);
            BlockState placed = level.m_8055_(ORIGIN.m_7494_());
            assertSame(block, placed.m_60734_());
            // A player looking EAST must get a block facing WEST.
            assertEquals(Direction.WEST, placed.m_61143_(f_54117_));
            for (int i = 0; i < 4; i++) {
                BlockState state = placed.m_61124_(f_54117_, facings[i]);
                // assertSame: each facing must return the very shape object from the array; for
                // example facings[1], EAST, must give shapes[1].
                assertSame(shapes[i], state.getShape(level, ORIGIN));
                // Only the lit rotator emits light, level 8 in every facing; the others give 0.
                assertEquals(block instanceof DecorRotatorLit ? 8 : 0, state.getLightEmission());
            }
        });
    }

    @Test
    void eachPropStandsWhereClickedPerFacing() {
        ServerLevel level = new ServerLevel();
        // Shared column counter: 7 props times 4 looks times 2 clicks place 56 blocks at x 0 to 55
        // in the one level.
        int x = 0;
        for (RegistryObject<Block> prop : List.of(MEBlocks.CLOSED_BOOK, MEBlocks.OPEN_BOOK, MEBlocks.CUP, MEBlocks.GOBLET,
                MEBlocks.HERB_JAR, MEBlocks.LARGE_POTION_JAR, MEBlocks.GROUNDED_SWORD)) {
            for (Direction look : LOOKS) {
                Object first = null;
                // Two click points per look, (0.25, 0.75) and (0.5, 0.125) within the top face, so
                // each prop is placed off-centre.
                for (double[] at : new double[][]{{0.25, 0.75}, {0.5, 0.125}}) {
                    BlockPos pos = new BlockPos(x++, 0, 0);
                    click(player(level, look, new ItemStack(prop.get())), pos, at[0], at[1]);
                    BlockState placed = level.m_8055_(pos.m_7494_());
                    assertEquals(look.m_122424_(), placed.m_61143_(f_54117_));
                    List<?> outline = placed.getShape(level, pos.m_7494_()).toAabbs();
                    // The outline must equal the prop's own VoxelShape for its facing, passed
                    // through m_83216_ with the click's x and z (0.25 and 0.75 for the first
                    // point). Comparing AABB lists compares the boxes, not whether the shape
                    // objects are the same.
                    assertEquals(((PixelPlacer) prop.get()).getVoxelShape(look.m_122424_()).m_83216_(at[0], 0, at[1]).toAabbs(), outline);
                    // first starts as null, so the first click only records its outline; the
                    // second click must give a different one, which shows the click point matters.
                    assertNotEquals(first, outline);
                    first = outline;
                }
            }
        }
    }

    @Test
    void crystalOreLightsOnUseAndDustsEachUncoveredFace() {
        ServerLevel level = new ServerLevel();
        BlockPos ore = ORIGIN;
        level.m_46597_(ore, MEBlocks.CRYSTAL_ORE.get().m_49966_());
        // Neighbours go below, north and east of the ore; the shelf to the east still counts as
        // uncovered in the expected face list, while the log faces do not.
        level.m_46597_(ore.m_7495_(), Blocks.OAK_LOG.m_49966_());
        level.m_46597_(ore.m_142300_(Direction.NORTH), Blocks.OAK_LOG.m_49966_());
        level.m_46597_(ore.m_142300_(Direction.EAST), MEBlocks.SHELF.get().m_49966_());
        BlockState unlit = level.m_8055_(ore);
        // On the unlit ore, m_7100_ with seed 1 must give no light and add nothing to the level's
        // particle list.
        unlit.m_60734_().m_7100_(unlit, level, ore, new Random(1));
        assertEquals(0, unlit.getLightEmission());
        assertEquals(List.of(), level.particles);

        // Clicking the ore with ItemStack.f_41583_ must switch it to a state with light emission
        // 9.
        click(player(level, Direction.NORTH, ItemStack.f_41583_), ore, 0.5, 0.5);
        BlockState lit = level.m_8055_(ore);
        assertEquals(9, lit.getLightEmission());
        lit.m_60734_().m_7100_(lit, level, ore, new Random(1));
        List<Direction> open = List.of(Direction.UP, Direction.SOUTH, Direction.WEST, Direction.EAST);
        // One dust particle per uncovered face, in the order UP, SOUTH, WEST, EAST; the two faces
        // against oak logs get none.
        assertEquals(open.size(), level.particles.size());
        for (int i = 0; i < open.size(); i++) {
            Level.Particle p = level.particles.get(i);
            assertEquals(new DustParticleOptions(new Vector3f(0x99 / 255.0F, 0x55 / 255.0F, 1.0F), 1.0F), p.options());
            Direction face = open.get(i);
            double[] at = {p.x(), p.y(), p.z()};
            int[] normal = {face.m_122429_(), face.m_122430_(), face.m_122431_()};
            for (int a = 0; a < 3; a++) {
                // On the face's normal axis the particle sits 0.5625 from the block centre, so UP
                // gives y = 1.0625 and WEST gives x = -0.0625; on the other two axes it may be
                // anywhere in [0, 1).
                assertTrue(normal[a] != 0 ? at[a] == 0.5 + 0.5625 * normal[a] : at[a] >= 0 && at[a] < 1, face + " " + a + " " + at[a]);
            }
        }
    }

    @Test
    void saplingsGrowTheirOwnFruitTrees() {
        Map<RegistryObject<Block>, RegistryObject<Block>> trees = Map.of(MEBlocks.APPLE_SAPLING, MEBlocks.APPLE_LEAVES,
                MEBlocks.LEMON_SAPLING, MEBlocks.LEMON_LEAVES, MEBlocks.APRICOT_SAPLING, MEBlocks.APRICOT_LEAVES);
        trees.forEach((sapling, leaves) -> {
            ServerLevel level = new ServerLevel();
            BlockPos pos = new BlockPos(0, 64, 0);
            level.m_46597_(pos, sapling.get().m_49966_());
            // One Random seeded with 3 is shared by both advanceTree calls, so the outcome repeats
            // on every run; each call reads the state currently at pos.
            Random random = new Random(3);
            ((SaplingBlock) sapling.get()).advanceTree(level, pos, level.m_8055_(pos), random);
            ((SaplingBlock) sapling.get()).advanceTree(level, pos, level.m_8055_(pos), random);
            assertSame(Blocks.OAK_LOG, level.m_8055_(pos).m_60734_());
            // The whole level may hold only oak logs and this sapling's own leaves: no sapling is
            // left and no other fruit's leaves appear.
            assertEquals(Set.of(Blocks.OAK_LOG, leaves.get()), level.blocks.values().stream().map(BlockState::m_60734_).collect(Collectors.toSet()));
            // getPlant on the leaves block at the trunk position returns the leaves' default
            // state.
            assertSame(leaves.get().m_49966_(), ((FruitLeaves) leaves.get()).getPlant(level, pos));
        });
    }

    @Test
    void rightClickingAGrownCropEmptyHandedHarvestsIt() {
        ServerLevel level = new ServerLevel();
        BlockPos pos = new BlockPos(10, 64, -3);
        CropBlock crop = (CropBlock) Blocks.WHEAT;
        // Wheat at age 7 at a position with a negative z, so the drop's offset is checked on every
        // axis.
        level.m_46597_(pos, crop.m_49966_().m_61124_(crop.m_7959_(), 7));
        click(player(level, Direction.NORTH, ItemStack.f_41583_), pos, 0.5, 0.5);
        assertEquals(0, level.m_8055_(pos).m_61143_(crop.m_7959_()));
        ItemEntity drop = (ItemEntity) level.entities.values().iterator().next();
        // The drop lands at pos plus 0.5 on each axis: (10, 64, -3) becomes (10.5, 64.5, -2.5).
        assertEquals(List.of(10.5, 64.5, -2.5), List.of(drop.m_20185_(), drop.m_20186_(), drop.m_20189_()));
        assertSame(crop.m_5456_(), drop.m_32055_().m_41720_());
    }

    @Test
    void onlyAGrownCropWithAnEmptyHandIsHarvestedAndTheClickCancelled() {
        CropBlock crop = (CropBlock) Blocks.WHEAT;
        for (int age : new int[]{6, 7}) {
            for (ItemStack held : List.of(ItemStack.f_41583_, new ItemStack(Items.f_42405_))) {
                ServerLevel level = new ServerLevel();
                BlockPos pos = new BlockPos(1, 2, 3);
                level.m_46597_(pos, crop.m_49966_().m_61124_(crop.m_7959_(), age));
                // Of the four cases (ages 6 and 7, each with two stacks), only age 7 with a stack
                // for which m_41619_ is true should harvest.
                boolean harvest = age == 7 && held.m_41619_();
                // The event is posted straight to the bus without a click, and the post's result,
                // true when the event is cancelled, must equal harvest.
                assertEquals(harvest, MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player(level, Direction.NORTH, held), HAND, pos)));
                // A harvest resets the age to 0 and spawns one entity; otherwise the age stays as
                // it was and no entity appears.
                assertEquals(harvest ? 0 : age, level.m_8055_(pos).m_61143_(crop.m_7959_()));
                assertEquals(harvest ? 1 : 0, level.entities.size());
            }
        }
    }

    @Test
    void anEmptyPotUsedWithEachFlowerHoldsIt() {
        Map<RegistryObject<Block>, RegistryObject<Block>> pots = Map.of(MEBlocks.BLUE_DRAGON, MEBlocks.POTTED_BLUE_DRAGON,
                MEBlocks.VIOLET_DRAGON, MEBlocks.POTTED_VIOLET_DRAGON, MEBlocks.PINK_MAGE, MEBlocks.POTTED_PINK_MAGE,
                MEBlocks.PURPLE_MAGE, MEBlocks.POTTED_PURPLE_MAGE, MEBlocks.FIRE_DAISY, MEBlocks.POTTED_FIRE_DAISY);
        pots.forEach((flower, potted) -> {
            ServerLevel level = new ServerLevel();
            // The pot is placed at ORIGIN and clicked there, so the potted block must replace it
            // in place rather than appear above it.
            level.m_46597_(ORIGIN, Blocks.f_50276_.m_49966_());
            click(player(level, Direction.NORTH, new ItemStack(flower.get())), ORIGIN, 0.5, 0.5);
            assertSame(potted.get(), level.m_8055_(ORIGIN).m_60734_());
        });
    }
}
