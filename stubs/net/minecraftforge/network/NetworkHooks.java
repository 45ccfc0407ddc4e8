// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraftforge.network;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
    private static int containerCounter;

    /**
     * The server half of opening a menu: builds the menu through the provider, makes it the
     * player's open menu and writes the extra data that goes to the client with the request.
     * The client half follows when a client player is there.
     */
    public static void openGui(ServerPlayer player, MenuProvider containerSupplier, Consumer<FriendlyByteBuf> extraDataWriter) {
        containerCounter = containerCounter % 100 + 1;
        FriendlyByteBuf extraData = new FriendlyByteBuf();
        extraDataWriter.accept(extraData);
        player.f_36096_ = containerSupplier.m_7208_(containerCounter, player.m_150109_(), player);
        if (Minecraft.m_91087_().f_91074_ != null) {
            openScreen(player.f_36096_.getType(), containerCounter, containerSupplier.m_5446_(), extraData);
        }
    }

    /** The client half: builds the client's menu from the extra data and opens the screen registered for its type. */
    private static <T extends AbstractContainerMenu> void openScreen(MenuType<T> type, int id, Component title, FriendlyByteBuf data) {
        Minecraft minecraft = Minecraft.m_91087_();
        Inventory inventory = minecraft.f_91074_.m_150109_();
        MenuScreens.getScreenFactory(type).ifPresent(factory -> {
            T menu = type.create(id, inventory, data);
            minecraft.f_91074_.f_36096_ = menu;
            minecraft.m_91152_(factory.create(menu, inventory, title));
        });
    }
}
