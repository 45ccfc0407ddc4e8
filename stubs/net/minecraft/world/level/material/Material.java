// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.level.material;

/**
 * Unlike Minecraft's, these materials hold no colour, solidity or flammability.
 */
public final class Material {
    public static final Material AIR = new Material();
    public static final Material f_76320_ = new Material();
    public static final Material f_76275_ = new Material();
    public static final Material f_76279_ = new Material();
    public static final Material f_76278_ = new Material();
    public static final Material f_76296_ = new Material();
    public static final Material f_76300_ = new Material();
    public static final Material f_76310_ = new Material();
    public static final Material f_76274_ = new Material();

    private Material() {
    }
}
