// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/** A player's 36 main slots (0-8 the hotbar), 4 armour slots and the offhand slot (40). */
public class Inventory implements Container {
    public static final int OFFHAND_SLOT = 40;
    public final Player f_35978_;
    public int selected;
    private final ItemStack[] slots = new ItemStack[41];

    public Inventory(Player player) {
        this.f_35978_ = player;
        Arrays.fill(slots, ItemStack.f_41583_);
    }

    @Override
    public int m_6643_() {
        return slots.length;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return slots[slot];
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        slots[slot] = stack;
    }

    /** Tops up stacks of the same item in the main slots, then fills the first empty one; true when all of it went in. */
    public boolean m_36054_(ItemStack stack) {
        for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
            ItemStack held = slots[i];
            if (!held.m_41619_() && held.m_150930_(stack.m_41720_())) {
                int moved = Math.min(stack.m_41613_(), held.getMaxStackSize() - held.m_41613_());
                held.grow(moved);
                stack.m_41774_(moved);
            }
        }
        for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
            if (slots[i].m_41619_()) {
                slots[i] = stack.m_41777_();
                stack.m_41774_(stack.m_41613_());
            }
        }
        return stack.m_41619_();
    }
}
