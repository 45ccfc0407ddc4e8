// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/** Sound constants by id; a field whose vanilla name is not known here uses its field name as the path. */
public class SoundEvents {
    public static final SoundEvent f_11698_ = of("f_11698_");
    public static final SoundEvent f_11740_ = of("f_11740_");
    public static final SoundEvent f_11750_ = of("f_11750_");
    public static final SoundEvent f_11751_ = of("f_11751_");
    public static final SoundEvent f_11753_ = of("f_11753_");
    public static final SoundEvent f_11830_ = of("f_11830_");
    public static final SoundEvent f_11831_ = of("f_11831_");
    public static final SoundEvent f_11832_ = of("f_11832_");
    public static final SoundEvent f_11834_ = of("f_11834_");
    /**
     * The game's drink and eat sounds are entity.generic.drink and entity.generic.eat; these two
     * paths lack that entity. prefix.
     */
    public static final SoundEvent f_11911_ = of("generic.drink");
    public static final SoundEvent f_11912_ = of("generic.eat");
    public static final SoundEvent f_11956_ = of("f_11956_");
    public static final SoundEvent f_11960_ = of("f_11960_");
    public static final SoundEvent f_11961_ = of("f_11961_");
    public static final SoundEvent f_11963_ = of("f_11963_");
    public static final SoundEvent f_12034_ = of("f_12034_");
    public static final SoundEvent f_12078_ = of("f_12078_");
    public static final SoundEvent f_12188_ = of("f_12188_");
    public static final SoundEvent f_12189_ = of("f_12189_");
    public static final SoundEvent f_12190_ = of("f_12190_");
    public static final SoundEvent f_12191_ = of("f_12191_");
    public static final SoundEvent f_12192_ = of("f_12192_");
    public static final SoundEvent f_12236_ = of("f_12236_");
    public static final SoundEvent f_12274_ = of("f_12274_");
    public static final SoundEvent f_12352_ = of("f_12352_");
    public static final SoundEvent f_12353_ = of("f_12353_");
    public static final SoundEvent f_12617_ = of("f_12617_");
    public static final SoundEvent f_12618_ = of("f_12618_");
    public static final SoundEvent f_12621_ = of("f_12621_");
    public static final SoundEvent f_12624_ = of("f_12624_");

    private static SoundEvent of(String path) {
        return new SoundEvent(new ResourceLocation("minecraft", path));
    }
}
