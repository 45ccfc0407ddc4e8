// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.item;

public abstract class CreativeModeTab {
    private ItemStack icon;

    public CreativeModeTab(String label) {
    }

    public abstract ItemStack m_6976_();

    /** Made once, on first use. */
    public ItemStack getIconItem() {
        if (icon == null) {
            icon = m_6976_();
        }
        return icon;
    }
}
