// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package software.bernie.geckolib3.core.processor;

public interface IBone {
}
