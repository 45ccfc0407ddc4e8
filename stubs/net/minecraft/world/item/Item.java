// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.IItemRenderProperties;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements ItemLike {
    /** The item of each block that has a block item. */
    public static final Map<Block, Item> f_41373_ = new HashMap<>();
    private final int maxStackSize;
    @Nullable
    private final FoodProperties foodProperties;
    @Nullable
    private final Item craftingRemainingItem;
    private Object renderProperties;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.foodProperties = properties.foodProperties;
        this.craftingRemainingItem = properties.craftingRemainingItem;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    public int getMaxStackSize() {
        return maxStackSize;
    }

    public boolean isEdible() {
        return foodProperties != null;
    }

    /** Forge's per-stack food hook. */
    @Nullable
    public FoodProperties getFoodProperties(ItemStack stack, @Nullable LivingEntity entity) {
        return foodProperties;
    }

    /** A food item starts being used; anything else does nothing. */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        if (isEdible()) {
            return ItemUtils.m_150959_(level, player, hand);
        }
        return new InteractionResultHolder<>(InteractionResult.PASS, player.m_21120_(hand));
    }

    /** A food item is eaten: the stack shrinks by one unless the eater is a player in creative. */
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (isEdible() && !(entity instanceof Player player && player.m_150110_().f_35937_)) {
            stack.m_41774_(1);
        }
        return stack;
    }

    public int m_8105_(ItemStack stack) {
        return isEdible() ? 32 : 0;
    }

    public UseAnim m_6164_(ItemStack stack) {
        return isEdible() ? UseAnim.EAT : UseAnim.NONE;
    }

    public SoundEvent m_6023_() {
        return SoundEvents.f_11911_;
    }

    public SoundEvent m_6061_() {
        return SoundEvents.f_11912_;
    }

    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity entity, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /** Forge's container-item hooks: what stays in the crafting grid after this item is used up. */
    public boolean hasContainerItem(ItemStack stack) {
        return craftingRemainingItem != null;
    }

    public ItemStack getContainerItem(ItemStack stack) {
        return hasContainerItem(stack) ? new ItemStack(craftingRemainingItem) : ItemStack.f_41583_;
    }

    /** Forge hands the client render properties to the item through this consumer. */
    public void initializeClient(Consumer<IItemRenderProperties> consumer) {
    }

    /** The item's client render properties, asked of initializeClient on first use. */
    public Object getRenderPropertiesInternal() {
        if (renderProperties == null) {
            initializeClient(properties -> this.renderProperties = properties);
        }
        return renderProperties;
    }

    @Override
    public String toString() {
        return String.valueOf(getRegistryName());
    }

    public static class Properties {
        int maxStackSize = 64;
        FoodProperties foodProperties;
        Item craftingRemainingItem;

        public Properties m_41489_(FoodProperties foodProperties) {
            this.foodProperties = foodProperties;
            return this;
        }

        public Properties m_41491_(CreativeModeTab category) {
            return this;
        }

        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties m_41495_(Item craftingRemainingItem) {
            this.craftingRemainingItem = craftingRemainingItem;
            return this;
        }
    }
}
