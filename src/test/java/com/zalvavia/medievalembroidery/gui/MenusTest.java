/*
 * Checks the swamp yak and dire wolf menus from both sides: opening from a server interaction,
 * building the matching client menu and screen, slot rules, shift-click moves, the validity range
 * and which GUI texture each screen draws. The static boot runs once and gives the shared
 * Minecraft instance a client level and player, which the client-side checks rely on. showOnClient
 * mirrors a server entity into that level with the same type, id and synced data, and sync repeats
 * the data copy after a server change. render clears a screen's draw record, renders one frame and
 * returns the record.
 */
package com.zalvavia.medievalembroidery.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.zalvavia.medievalembroidery.entity.DireWolf;
import com.zalvavia.medievalembroidery.entity.SwampYak;
import com.zalvavia.medievalembroidery.entity.direwolf.DireWolfMenu;
import com.zalvavia.medievalembroidery.entity.swampyak.SwampYakMenu;
import com.zalvavia.medievalembroidery.entity.swampyak.SwampYakScreen;
import com.zalvavia.medievalembroidery.entity.util.EntityTypes;
import com.zalvavia.medievalembroidery.example.LoaderExample;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent.Blit;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MenusTest {
    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;
    /**
     * One shared instance for all tests; m_91152_ sets its f_91080_ and initialises the screen
     * with the 427 x 240 GUI size.
     */
    private static final Minecraft MC = Minecraft.m_91087_();

    @BeforeAll
    static void boot() {
        LoaderExample.boot(true, false);
        // setLevel also hands the level to the particle engine; the client player is made
        // afterwards in that level.
        MC.setLevel(new ClientLevel());
        MC.f_91074_ = new Player(MC.f_91073_);
    }

    private static ServerPlayer player(boolean creative) {
        // Each call makes its own ServerLevel, so different players' entities do not share a
        // level.
        ServerPlayer player = new ServerPlayer(new ServerLevel());
        player.m_150110_().f_35937_ = creative;
        return player;
    }

    private static SwampYak tameYak(Player owner, boolean chested) {
        SwampYak yak = EntityTypes.SWAMPYAK_ENTITY.get().m_20615_(owner.f_19853_);
        owner.f_19853_.m_7967_(yak);
        yak.m_21828_(owner);
        // The owner holds two f_42009_ and interacts once; the chested test expects one left in
        // survival and two with f_35937_ set.
        if (chested) {
            owner.m_21008_(HAND, new ItemStack(Items.f_42009_, 2));
            owner.interactOn(yak, HAND);
        }
        return yak;
    }

    /** What the entity packets carry: the synced data of the server's entity to its client copy. */
    private static void sync(Entity from, Entity to) {
        FriendlyByteBuf buf = new FriendlyByteBuf();
        // One buffer carries all of from's synced data, which is then assigned to to.
        from.getEntityData().pack(buf);
        to.getEntityData().assignValues(buf);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Entity> T showOnClient(T entity) {
        // A fresh entity of the same type in the client level takes the server id, so a menu that
        // looks an entity up by id reaches this copy.
        T copy = (T) entity.m_6095_().m_20615_(MC.f_91073_);
        copy.setId(entity.m_142049_());
        sync(entity, copy);
        MC.f_91073_.m_7967_(copy);
        return copy;
    }

    private static List<Object> render(Screen screen) {
        // Cleared first so the list holds only this frame; the returned list is the screen's own
        // and changes on the next render.
        screen.drawn.clear();
        screen.m_6305_(new PoseStack(), 0, 0, 0.0F);
        return screen.drawn;
    }

    private static Blit blit(String texture, int y, int height) {
        // x 126 and width 175 give a centred panel: (427 - 175) / 2 = 126. Only y and height
        // differ per texture.
        return new Blit(new ResourceLocation("medievalembroidery", "textures/gui/" + texture), 126, y, 0, 0, 175, height);
    }

    @Test
    void chestedYakOpensItsMenuOnServerAndClient() {
        ServerPlayer player = player(false);
        SwampYak yak = tameYak(player, true);
        assertTrue(yak.isChested());
        assertEquals(51, yak.inventory.m_6643_());
        assertEquals(1, player.m_21120_(HAND).m_41613_());
        SwampYak shown = showOnClient(yak);

        // A sneaking use with an empty hand is what opens the yak's menu here.
        player.setShiftKeyDown(true);
        player.m_21008_(HAND, ItemStack.f_41583_);
        player.interactOn(yak, HAND);
        // The server menu is the player's f_36096_ and must wrap the yak's own inventory object,
        // not a copy.
        SwampYakMenu server = (SwampYakMenu) player.f_36096_;
        assertSame(yak.inventory, server.container);
        // The same interaction also opened a SwampYakScreen on the client, whose menu must be the
        // client player's f_36096_ and hold the showOnClient copy.
        SwampYakScreen screen = (SwampYakScreen) MC.f_91080_;
        SwampYakMenu client = screen.getMenu();
        assertSame(client, MC.f_91074_.f_36096_);
        assertSame(shown, client.swampYak);
        assertEquals(51, client.container.m_6643_());
        // 51 yak slots plus 36 player slots, equal on both sides so slot indexes match.
        assertEquals(51 + 36, server.f_38839_.size());
        assertEquals(server.f_38839_.size(), client.f_38839_.size());
        assertTrue(client.f_38839_.get(0).m_5857_(new ItemStack(Items.f_42450_)));

        ServerPlayer creative = player(true);
        // With f_35937_ set both f_42009_ stay in the hand.
        tameYak(creative, true);
        assertEquals(2, creative.m_21120_(HAND).m_41613_());
    }

    @Test
    void saddleSlotTakesOneSaddleWhileTheYakCanBeSaddledAndSyncsTheFlag() {
        ServerPlayer player = player(false);
        SwampYak yak = tameYak(player, false);
        Slot slot = new SwampYakMenu(1, player.m_150109_(), yak.inventory, yak).f_38839_.get(0);
        ItemStack saddle = new ItemStack(Items.f_42450_);
        assertFalse(slot.m_5857_(new ItemStack(Items.f_42009_)));
        assertTrue(slot.m_5857_(saddle) && slot.m_6659_());
        // A copy placed in slot 0 turns m_6254_ on; emptying the slot turns it off, so the flag
        // follows the slot.
        slot.m_5852_(saddle.m_41777_());
        assertTrue(yak.m_6254_());
        // While slot 0 holds one, a second is refused.
        assertFalse(slot.m_5857_(saddle));
        slot.m_5852_(ItemStack.f_41583_);
        assertFalse(yak.m_6254_());

        // An untamed yak, never added to the level: its slot 0 must refuse the item and report
        // m_6659_ false.
        SwampYak wild = EntityTypes.SWAMPYAK_ENTITY.get().m_20615_(player.f_19853_);
        Slot wildSlot = new SwampYakMenu(2, player.m_150109_(), wild.inventory, wild).f_38839_.get(0);
        assertFalse(wildSlot.m_5857_(saddle) || wildSlot.m_6659_());
    }

    @Test
    void shiftClickMovesBetweenYakAndPlayer() {
        ServerPlayer player = player(false);
        SwampYak yak = tameYak(player, true);
        SwampYakMenu menu = new SwampYakMenu(1, player.m_150109_(), yak.inventory, yak);
        yak.inventory.m_6836_(5, new ItemStack(Items.f_42405_, 10));
        // Shift-clicking yak slot 5 moves all 10 into player inventory slot 35.
        assertEquals(10, menu.m_7648_(player, 5).m_41613_());
        assertTrue(yak.inventory.m_8020_(5).m_41619_());
        assertEquals(10, player.m_150109_().m_8020_(35).m_41613_());
        // The last menu index, 51 + 36 - 1 = 86, holds player slot 35; shifting it back lands in
        // yak slot 1.
        assertEquals(10, menu.m_7648_(player, menu.f_38839_.size() - 1).m_41613_());
        assertEquals(10, yak.inventory.m_8020_(1).m_41613_());

        SwampYak plain = tameYak(player, false);
        SwampYakMenu plainMenu = new SwampYakMenu(2, player.m_150109_(), plain.inventory, plain);
        player.m_150109_().m_6836_(0, new ItemStack(Items.f_42405_, 3));
        player.m_150109_().m_6836_(1, new ItemStack(Items.f_42450_));
        // Menu index 1 is player slot 0; its f_42405_ has nowhere to go, so an empty stack is
        // returned and the 3 stay.
        assertTrue(plainMenu.m_7648_(player, 1).m_41619_());
        assertEquals(3, player.m_150109_().m_8020_(0).m_41613_());
        // Menu index 2 is player slot 1, and shifting its f_42450_ sets m_6254_ on the yak.
        plainMenu.m_7648_(player, 2);
        assertTrue(plain.m_6254_());
    }

    @Test
    void menuStaysValidWhileTheYakIsAliveAndNear() {
        ServerPlayer player = player(false);
        SwampYak yak = tameYak(player, false);
        SwampYakMenu menu = new SwampYakMenu(1, player.m_150109_(), yak.inventory, yak);
        // The yak stays where it spawned, so the cut-off lies between 8 and 8.1 along x.
        player.setPos(8, 0, 0);
        assertTrue(menu.m_6875_(player));
        player.setPos(8.1, 0, 0);
        assertFalse(menu.m_6875_(player));
        // Back in range, so only the discard makes the menu invalid.
        player.setPos(3, 0, 0);
        yak.discard();
        assertFalse(menu.m_6875_(player));
    }

    @Test
    void yakScreenDrawsTheTexturePickedWhenItOpensCentred() {
        ServerPlayer player = player(false);
        SwampYak yak = tameYak(player, false);
        SwampYak shown = showOnClient(yak);
        player.setShiftKeyDown(true);
        player.interactOn(yak, HAND);
        // Kept from before the chest is added.
        Screen plain = MC.f_91080_;
        player.m_21008_(HAND, new ItemStack(Items.f_42009_));
        player.interactOn(yak, HAND);
        // Copies the server change to the client copy by hand.
        sync(yak, shown);
        assertTrue(shown.isChested());
        // (240 - 221) / 2 truncates to y 9; the earlier screen still draws the plain texture
        // although the yak is now chested.
        assertEquals(List.of("background", blit("swamp_yak_gui.png", 9, 221), "tooltip"), render(plain));
        // A new interaction opens a fresh screen, which picks the chested texture.
        player.interactOn(yak, HAND);
        assertEquals(blit("swamp_yak_chested_gui.png", 9, 221), render(MC.f_91080_).get(1));
    }

    @Test
    void direWolfMenuTypeBuildsItsMenuAndScreenFromTheBuffer() {
        ServerLevel level = new ServerLevel();
        // Size 1 is an unchested wolf and 51 a chested one, set through the Chested tag before the
        // wolf is added.
        for (int size : new int[]{1, 51}) {
            DireWolf wolf = EntityTypes.DIREWOLF_ENTITY.get().m_20615_(level);
            CompoundTag tag = new CompoundTag();
            tag.m_128379_("Chested", size > 1);
            wolf.m_7378_(tag);
            level.m_7967_(wolf);
            DireWolf shown = showOnClient(wolf);
            // The buffer carries the slot count, then the entity id.
            FriendlyByteBuf buf = new FriendlyByteBuf().writeInt(size).writeInt(wolf.m_142049_());
            DireWolfMenu menu = MEMenuTypes.DIREWOLF_MENU.get().create(4, MC.f_91074_.m_150109_(), buf);
            assertSame(shown, menu.direwolf);
            // size + 36 gives 37 or 87 slots.
            assertEquals(size + 36, menu.f_38839_.size());
            MC.m_91152_(MenuScreens.getScreenFactory(MEMenuTypes.DIREWOLF_MENU.get()).orElseThrow()
                    .create(menu, MC.f_91074_.m_150109_(), wolf.m_5446_()));
            // y 37 comes from (240 - 165) / 2 with integer division.
            assertEquals(blit(size > 1 ? "dire_wolf_chested_gui.png" : "dire_wolf_gui.png", 37, 165), render(MC.f_91080_).get(1));
        }
    }
}
