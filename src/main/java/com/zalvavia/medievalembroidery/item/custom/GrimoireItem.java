/*
 * Makes an item that GeckoLib animates and that the client draws with GrimoireRender. GeckoLib
 * calls registerControllers to add one controller whose predicate loops the "idle" animation, and
 * it reads this item's animation state through getFactory. On the client, initializeClient gives
 * Forge a render-properties object that owns the renderer.
 */
package com.zalvavia.medievalembroidery.item.custom;

import com.zalvavia.medievalembroidery.client.render.item.GrimoireRender;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.IItemRenderProperties;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.ILoopType;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

/**
 * An animated book item, drawn on the client by GrimoireRender.
 */
public class GrimoireItem extends Item implements IAnimatable {

    /**
     * Built once per item instance from this item, and getFactory returns this same object each
     * time, so animation state kept in it lasts between frames.
     */
    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

    public GrimoireItem(Properties properties) {
        super(properties);
    }

    /**
     * Ignores the event's state: every call sets the looping idle animation again and returns
     * CONTINUE, so the animation never stops.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", ILoopType.EDefaultLoopTypes.LOOP));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController(this, "controller", 1, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    /**
     * Only the client asks for this, so the renderer is never built on a server.
     */
    @Override
    public void initializeClient(Consumer<IItemRenderProperties> consumer) {
        consumer.accept(new IItemRenderProperties() {
            // Created once with this properties object, so every stack of the item is drawn by
            // this one renderer.
            private final GrimoireRender renderer = new GrimoireRender();

            @Override
            public BlockEntityWithoutLevelRenderer getItemStackRenderer() {
                return renderer;
            }
        });
    }
}
