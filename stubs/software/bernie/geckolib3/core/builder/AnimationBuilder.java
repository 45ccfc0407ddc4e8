// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package software.bernie.geckolib3.core.builder;

import java.util.ArrayList;
import java.util.List;

/** A chain of named animations; two builders with the same chain are equal. */
public class AnimationBuilder {
    public record Animation(String animationName, ILoopType loopType) {
    }

    private final List<Animation> animations = new ArrayList<>();

    public AnimationBuilder addAnimation(String animationName, ILoopType loopType) {
        animations.add(new Animation(animationName, loopType));
        return this;
    }

    public List<Animation> getRawAnimationList() {
        return animations;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AnimationBuilder other && other.animations.equals(animations);
    }

    @Override
    public int hashCode() {
        return animations.hashCode();
    }
}
