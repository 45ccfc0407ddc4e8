/*
 * Checks the mod's drinks, the mortar and pestle and alcohol container items, the grimoire's
 * rendering and the raven's berry rule. The drink helper starts using an item and ticks the player
 * to the end of the use. The effect checks compare what the player received with the first entry
 * of the drink's public effectInstances field, read by reflection. The boot runs once before all
 * tests.
 */
package com.zalvavia.medievalembroidery.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.zalvavia.medievalembroidery.client.MEResources;
import com.zalvavia.medievalembroidery.client.render.item.GrimoireRender;
import com.zalvavia.medievalembroidery.entity.Raven;
import com.zalvavia.medievalembroidery.entity.util.EntityTypes;
import com.zalvavia.medievalembroidery.example.LoaderExample;
import com.zalvavia.medievalembroidery.item.custom.GrimoireItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.IItemRenderProperties;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ItemsTest {
    /**
     * The three drinks walked by each drink test; their registry ids label failures.
     */
    private static final List<RegistryObject<Item>> DRINKS = List.of(MEItems.JUICE, MEItems.TEA, MEItems.ALCOHOL);

    @BeforeAll
    static void boot() {
        LoaderExample.boot(true, false);
    }

    private static MobEffectInstance template(Item drink) throws ReflectiveOperationException {
        // getField finds only a public effectInstances field and throws if none exists; an empty
        // array fails at index 0.
        return ((MobEffectInstance[]) drink.getClass().getField("effectInstances").get(drink))[0];
    }

    /** A player holding count of the item starts using it and goes on for the item's use duration. */
    private static Player drink(Level level, Item item, int count, boolean creative) {
        Player player = new Player(level);
        player.m_150110_().f_35937_ = creative;
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item, count));
        item.m_7203_(level, player, InteractionHand.MAIN_HAND);
        // 32 ticks must cover the drink's use time, or the use would still be running when checks
        // read the player.
        for (int i = 0; i < 32; i++) {
            player.tick();
        }
        return player;
    }

    @Test
    void drinkingAddsACopyOfEachEffectAndUsesOneDrink() throws Exception {
        for (RegistryObject<Item> drink : DRINKS) {
            MobEffectInstance template = template(drink.get());
            Player player = drink(new ServerLevel(), drink.get(), 2, false);
            MobEffectInstance applied = player.m_21124_(template.m_19544_());
            // The applied effect must be a separate instance carrying the template's m_19557_ and
            // m_19564_.
            assertNotSame(template, applied, drink.getId().toString());
            assertEquals(template.m_19557_(), applied.m_19557_());
            assertEquals(template.m_19564_(), applied.m_19564_());
            // Two were held, so one must remain.
            assertEquals(1, player.m_21205_().m_41613_(), drink.getId().toString());
        }
        // The food tab's icon must be JUICE.
        assertSame(MEItems.JUICE.get(), MEItemGroup.FOOD_GROUP.getIconItem().m_41720_());
    }

    @Test
    void onTheClientADrinkAddsNoEffect() throws Exception {
        ClientLevel level = new ClientLevel();
        for (RegistryObject<Item> drink : DRINKS) {
            Player player = new Player(level);
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(drink.get()));
            // m_5922_ is called directly in a client level, with no use ticks; no effect may
            // appear there.
            drink.get().m_5922_(player.m_21205_(), level, player);
            assertNull(player.m_21124_(template(drink.get()).m_19544_()), drink.getId().toString());
        }
    }

    @Test
    void inCreativeOnlyTheAlcoholIsUsedUp() {
        for (RegistryObject<Item> drink : DRINKS) {
            Player player = drink(new ServerLevel(), drink.get(), 1, true);
            // With f_35937_ set and one held, only ALCOHOL drops to 0; the other drinks stay at 1.
            assertEquals(drink == MEItems.ALCOHOL ? 0 : 1, player.m_21205_().m_41613_(), drink.getId().toString());
        }
    }

    @Test
    void mortarAndPestleStaysInTheGridAndAlcoholLeavesABottle() {
        ItemStack mortar = new ItemStack(MEItems.MORTAR_AND_PESTLE.get(), 3);
        assertTrue(mortar.hasContainerItem());
        ItemStack left = mortar.getContainerItem();
        assertTrue(left.m_150930_(MEItems.MORTAR_AND_PESTLE.get()));
        // Of 3 the grid takes 1, and the 2 left are added to the container item, which gives 3
        // again.
        mortar.m_41774_(1); // the crafting grid takes one, then puts the container item back with the rest
        left.grow(mortar.m_41613_());
        assertEquals(3, left.m_41613_());
        // The container item left by ALCOHOL is f_42590_.
        assertTrue(new ItemStack(MEItems.ALCOHOL.get()).getContainerItem().m_150930_(Items.f_42590_));
    }

    @Test
    void grimoireIsDrawnByItsGeckoLibRendererAndModel() {
        Item grimoire = MEItems.GRIMOIRE.get();
        List<RenderType> types = new ArrayList<>();
        // Each RenderType the renderer asks for is recorded, and a fresh VertexConsumer is handed
        // back.
        new ItemRenderer().renderStatic(new ItemStack(grimoire), ItemTransforms.TransformType.GUI, 15728880, 0,
                new PoseStack(), type -> {
                    types.add(type);
                    return new VertexConsumer();
                }, 0);
        // The grimoire's stack renderer remembers the model and animation locations it last used.
        GrimoireRender renderer = (GrimoireRender) ((IItemRenderProperties) grimoire.getRenderPropertiesInternal()).getItemStackRenderer();
        assertEquals(MEResources.GRIMOIRE_MODEL, renderer.lastModelLocation);
        assertEquals(MEResources.GRIMOIRE_ANIMATIONS, renderer.lastAnimationLocation);
        // Exactly one render type may be requested, entity cutout no cull on the grimoire texture.
        assertEquals(List.of(RenderType.entityCutoutNoCull(MEResources.GRIMOIRE_TEXTURE)), types);
        // The controller named "controller" must be playing "idle".
        assertEquals("idle", ((GrimoireItem) grimoire).getFactory().getAnimationData().getAnimationControllers()
                .get("controller").getCurrentAnimation().animationName());
    }

    @Test
    void ravenEatsTheBerriesOfTheTagOnly() {
        Raven raven = EntityTypes.RAVEN_ENTITY.get().m_20615_(new ServerLevel());
        for (RegistryObject<Item> berry : List.of(MEItems.BILBERRY, MEItems.COWBERRY, MEItems.ELDERBERRY,
                MEItems.HAWTHORNBERRY, MEItems.REDCURRANT)) {
            // Each of the five berries must pass m_6898_, and YAK must not.
            assertTrue(raven.m_6898_(new ItemStack(berry.get())), berry.getId().toString());
        }
        assertFalse(raven.m_6898_(new ItemStack(MEItems.YAK.get())));
    }
}
