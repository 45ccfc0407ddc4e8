// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package software.bernie.example;

public class GeckoLibMod {
    /** Set by a mod that does not want GeckoLib's own example content in a development run. */
    public static boolean DISABLE_IN_DEV = false;
}
