/*
 * Declares a contract for entities that can be checked for, and fitted with, a chest.
 */
package com.zalvavia.medievalembroidery.entity.swampyak;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundSource;

public interface Chetstable {
    public boolean isChestable();

    public void equipChest(@Nullable SoundSource sound);

    public boolean isChested();
}
