/*
 * Drink item that, once finished, gives the drinker new copies of the effect templates it was
 * built with. The constructor stores those templates and builds FoodProperties with 8 and 1.0F. It
 * places the item in MEItemGroup.FOOD_GROUP. The overrides fix the sound, the DRINK animation and
 * the value 32, and m_7203_ passes use to ItemUtils. m_5922_ adds effects only while the level's
 * f_46443_ flag is false, then returns what Item's own m_5922_ gives.
 */
package com.zalvavia.medievalembroidery.item.custom;

import com.zalvavia.medievalembroidery.item.MEItemGroup;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class JuiceItem extends Item {
    /**
     * Effect templates in the order they were passed to the constructor; m_5922_ only reads them
     * and builds a new instance from each.
     */
    public MobEffectInstance[] effectInstances;

    /**
     * Called with no arguments, the array is empty and finishing the drink adds no effects.
     */
    public JuiceItem(MobEffectInstance... effectInstances) {
        super(new Item.Properties()
                .m_41489_(new FoodProperties.Builder()
                        .m_38760_(8)
                        .m_38758_(1.0F)
                        .m_38767_())
                .m_41491_(MEItemGroup.FOOD_GROUP));
        this.effectInstances = effectInstances;
    }

    @Override
    public SoundEvent m_6023_() {
        return SoundEvents.f_11911_;
    }

    @Override
    public SoundEvent m_6061_() {
        return SoundEvents.f_11911_;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // Returns 32 whatever the stack, so every stack of this item gets the same value.
        return 32;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player playerEntity, InteractionHand hand) {
        return ItemUtils.m_150959_(level, playerEntity, hand);
    }

    @Override
    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity) {
        if (!pLevel.f_46443_) {
            // One new instance per template, so a juice built with two effects adds two, in array
            // order.
            for (int i = 0; i < effectInstances.length; i++) {
                // copy so the shared template instance is not ticked down by the entity
                pLivingEntity.m_7292_(new MobEffectInstance(effectInstances[i]));
            }
            pLivingEntity.m_21120_(InteractionHand.MAIN_HAND).m_41774_(0);
        }
        // Runs whatever the f_46443_ flag, and its result is this method's result.
        return super.m_5922_(pStack, pLevel, pLivingEntity);
    }
}
