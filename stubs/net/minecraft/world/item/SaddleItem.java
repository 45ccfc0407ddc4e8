// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.item;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Saddleable;
import net.minecraft.world.entity.player.Player;

public class SaddleItem extends Item {
    public SaddleItem(Properties properties) {
        super(properties);
    }

    /** Saddles a living, unsaddled creature that can take a saddle; the server uses up the saddle. */
    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity entity, InteractionHand hand) {
        if (entity instanceof Saddleable saddleable && entity.m_6084_() && !saddleable.m_6254_() && saddleable.m_6741_()) {
            if (!entity.f_19853_.f_46443_) {
                saddleable.m_5853_(SoundSource.NEUTRAL);
                stack.m_41774_(1);
            }
            return InteractionResult.m_19078_(entity.f_19853_.f_46443_);
        }
        return InteractionResult.PASS;
    }
}
