/*
 * Declares the mod's menu types in a deferred register under the medievalembroidery namespace.
 * Each entry is built lazily from its menu's factory, and the entries become real registrations
 * only once register attaches the register to an event bus.
 */
package com.zalvavia.medievalembroidery.gui;

import com.zalvavia.medievalembroidery.entity.direwolf.DireWolfMenu;
import com.zalvavia.medievalembroidery.entity.swampyak.SwampYakMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MEMenuTypes {

    public static final DeferredRegister<MenuType<?>> MENU_TYPES = DeferredRegister.create(ForgeRegistries.CONTAINERS, "medievalembroidery");

    public static final RegistryObject<MenuType<SwampYakMenu>> SWAMP_YAK_MENU = MENU_TYPES.register("swamp_yak_menu",
            () -> new MenuType<>(SwampYakMenu.create()));

    public static final RegistryObject<MenuType<DireWolfMenu>> DIREWOLF_MENU = MENU_TYPES.register("direwolf_menu",
            () -> new MenuType<>(DireWolfMenu.create()));

    /**
     * The RegistryObject fields above resolve only after this has been called and the registry
     * event has fired.
     */
    public static void register(IEventBus eventBus) {
        MENU_TYPES.register(eventBus);
    }

}
