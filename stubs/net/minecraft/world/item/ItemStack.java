// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    @Nullable
    private final Item item;
    /**
     * Stacks here carry no tag data, so saving, reading, copying and splitting keep only the item
     * and the count, unlike the game, where each of these also carries the stack's tag.
     */
    private int count;

    public ItemStack(@Nullable ItemLike item) {
        this(item, 1);
    }

    public ItemStack(@Nullable ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    /** Reads a stack saved by m_41739_; an unknown id gives an empty stack. */
    public static ItemStack m_41712_(CompoundTag tag) {
        ResourceLocation id = ResourceLocation.m_135820_(tag.m_128461_("id"));
        Item item = id == null ? null : ForgeRegistries.ITEMS.getValue(id);
        return item == null ? f_41583_ : new ItemStack(item, tag.m_128445_("Count"));
    }

    public CompoundTag m_41739_(CompoundTag tag) {
        tag.m_128359_("id", String.valueOf(m_41720_().getRegistryName()));
        tag.m_128344_("Count", (byte) count);
        return tag;
    }

    public boolean m_41619_() {
        return item == null || item == Items.f_41852_ || count <= 0;
    }

    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : item;
    }

    public boolean m_150930_(Item item) {
        return m_41720_() == item;
    }

    /** Whether the item is listed in the item tag's data file. */
    public boolean m_204117_(TagKey<Item> tag) {
        return !m_41619_() && tag.ids().contains(item.getRegistryName());
    }

    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    public void grow(int amount) {
        count += amount;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    /** Takes up to amount items off this stack into a new one. */
    public ItemStack split(int amount) {
        int taken = Math.min(amount, m_41613_());
        ItemStack part = new ItemStack(item, taken);
        m_41774_(taken);
        return part;
    }

    public ItemStack m_41777_() {
        return m_41619_() ? f_41583_ : new ItemStack(item, count);
    }

    public int getMaxStackSize() {
        return m_41720_().getMaxStackSize();
    }

    public InteractionResult m_41647_(Player player, LivingEntity entity, InteractionHand hand) {
        return m_41720_().m_6880_(this, player, entity, hand);
    }

    @Nullable
    public FoodProperties getFoodProperties(@Nullable LivingEntity entity) {
        return m_41720_().getFoodProperties(this, entity);
    }

    public ItemStack finishUsingItem(Level level, LivingEntity entity) {
        return m_41720_().m_5922_(this, level, entity);
    }

    public int getUseDuration() {
        return m_41720_().m_8105_(this);
    }

    /** Forge's container-item read, as the crafting grid does it for each used-up ingredient. */
    public boolean hasContainerItem() {
        return m_41720_().hasContainerItem(this);
    }

    public ItemStack getContainerItem() {
        return m_41720_().getContainerItem(this);
    }
}
