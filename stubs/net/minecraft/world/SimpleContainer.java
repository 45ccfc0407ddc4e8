// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.world.item.ItemStack;

/** Fixed-size slots; every change is reported to the listeners. */
public class SimpleContainer implements Container {
    private final ItemStack[] items;
    private final List<ContainerListener> listeners = new ArrayList<>();

    public SimpleContainer(int size) {
        this.items = new ItemStack[size];
        Arrays.fill(items, ItemStack.f_41583_);
    }

    public void m_19164_(ContainerListener listener) {
        listeners.add(listener);
    }

    public void m_19181_(ContainerListener listener) {
        listeners.remove(listener);
    }

    @Override
    public int m_6643_() {
        return items.length;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return slot >= 0 && slot < items.length ? items[slot] : ItemStack.f_41583_;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        // Unlike Minecraft's SimpleContainer, the stack is stored exactly as given: its count is
        // not cut down to the container's maximum stack size.
        items[slot] = stack;
        setChanged();
    }

    @Override
    public void setChanged() {
        for (ContainerListener listener : List.copyOf(listeners)) {
            listener.m_5757_(this);
        }
    }
}
