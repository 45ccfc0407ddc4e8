// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraftforge.items.IItemHandler;

/** An item handler over a container's slots. */
public class InvWrapper implements IItemHandler {
    public InvWrapper(Container inv) {
    }
}
