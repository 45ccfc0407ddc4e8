/*
 * Drink item that, once finished, gives the drinker new copies of the effect templates it was
 * built with and calls m_41774_(1) on the finished stack. No FoodProperties are set here.
 * Items.f_42590_ is passed to m_41495_, and the item goes in MEItemGroup.FOOD_GROUP. The overrides
 * fix the sound, the DRINK animation and the value 32, and m_7203_ passes use to ItemUtils.
 * m_5922_ does its work only while the level's f_46443_ flag is false and then defers to Item's
 * own m_5922_.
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
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class MEAlcoholItem extends Item {
    /**
     * Templates in constructor order; m_5922_ only reads them, copying each before it is applied.
     */
    public MobEffectInstance[] effectInstances;

    /**
     * Called with no arguments, the array is empty and finishing applies no effects.
     */
    public MEAlcoholItem(MobEffectInstance... effectInstances) {
        super(new Item.Properties()
                .m_41495_(Items.f_42590_)
                .m_41495_(Items.f_42590_)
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
        return 32;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player playerEntity, InteractionHand hand) {
        return ItemUtils.m_150959_(level, playerEntity, hand);
    }

    @Override
    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity) {
        if (!pLevel.f_46443_) {
            // With an empty template array the loop is skipped and only the stack update runs.
            for (int i = 0; i < effectInstances.length; i++) {
                // copy so the shared template instance is not ticked down by the entity
                pLivingEntity.m_7292_(new MobEffectInstance(effectInstances[i]));
            }
            // Acts on pStack, the stack passed into this method, with a count of 1.
            pStack.m_41774_(1);
        }
        // Called whatever the f_46443_ flag, and its result is returned.
        return super.m_5922_(pStack, pLevel, pLivingEntity);
    }
}
