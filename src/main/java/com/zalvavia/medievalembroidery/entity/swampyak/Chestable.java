/*
 * Contract for an animal that reports whether it can take a chest, can be given one with an
 * optional sound source, and reports whether it has one.
 */
package com.zalvavia.medievalembroidery.entity.swampyak;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundSource;

public interface Chestable {

    boolean isChestable();

    void equipChest(@Nullable SoundSource pSound);

    boolean isChested();
}
