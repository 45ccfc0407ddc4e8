// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraftforge.client;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;

/** Client render properties an item hands over through Item.initializeClient. */
public interface IItemRenderProperties {
    /** The renderer that draws the item's stacks; null means the plain item model. */
    default BlockEntityWithoutLevelRenderer getItemStackRenderer() {
        return null;
    }
}
