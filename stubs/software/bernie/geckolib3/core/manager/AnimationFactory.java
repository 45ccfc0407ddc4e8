// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package software.bernie.geckolib3.core.manager;

import software.bernie.geckolib3.core.IAnimatable;

/** Holds one animatable's AnimationData, filled by its registerControllers on first use. */
public class AnimationFactory {
    private final IAnimatable animatable;
    private AnimationData data;

    public AnimationFactory(IAnimatable animatable) {
        this.animatable = animatable;
    }

    public AnimationData getAnimationData() {
        if (data == null) {
            data = new AnimationData();
            animatable.registerControllers(data);
        }
        return data;
    }
}
