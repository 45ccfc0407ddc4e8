// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package software.bernie.geckolib3.core.controller;

import java.util.Set;

import org.slf4j.Logger;

import com.mojang.logging.LogUtils;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

/**
 * Runs its predicate once per frame and keeps the animation it chose. An animation that is not in
 * the animation file is reported and not played. Animations have no keyframes, so no length of
 * their own: after the transition a looping one runs on and a play-once one has ended (Stopped),
 * so it can be started again.
 */
public class AnimationController<T extends IAnimatable> {
    private static final Logger LOGGER = LogUtils.getLogger();

    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> event);
    }

    private final String name;
    private final float transitionLength;
    private final IAnimationPredicate<T> predicate;
    private AnimationBuilder current;
    private AnimationState state = AnimationState.Stopped;
    private boolean needsReload;
    private double tick;
    private double startTick;

    /** transitionLength is in ticks. */
    public AnimationController(T animatable, String name, float transitionLength, IAnimationPredicate<T> predicate) {
        this.name = name;
        this.transitionLength = transitionLength;
        this.predicate = predicate;
    }

    public String getName() {
        return name;
    }

    /** Starts the animation unless it is the one already set (markNeedsReload forces a restart). */
    public void setAnimation(AnimationBuilder builder) {
        if (needsReload || !builder.equals(current)) {
            current = builder;
            needsReload = false;
            startTick = tick;
            state = transitionLength > 0 ? AnimationState.Transitioning : AnimationState.Running;
        }
    }

    public void markNeedsReload() {
        needsReload = true;
    }

    public AnimationState getAnimationState() {
        return state;
    }

    /** The first animation of the chain set last, or null before any. */
    public AnimationBuilder.Animation getCurrentAnimation() {
        return current == null ? null : current.getRawAnimationList().get(0);
    }

    /** One frame at the animatable's tick: run the predicate, then advance the state. */
    public void process(double tick, AnimationEvent<T> event, Set<String> animations) {
        this.tick = tick;
        event.setController(this);
        if (predicate.test(event) == PlayState.STOP) {
            state = AnimationState.Stopped;
            return;
        }
        if (current != null && !current.getRawAnimationList().stream().allMatch(a -> animations.contains(a.animationName()))) {
            LOGGER.error("Could not load animation {} of controller {}: it is not in the animation file", current.getRawAnimationList(), name);
            current = null;
            state = AnimationState.Stopped;
            return;
        }
        if (current == null || state == AnimationState.Stopped) {
            return;
        }
        AnimationBuilder.Animation last = current.getRawAnimationList().get(current.getRawAnimationList().size() - 1);
        if (tick - startTick < transitionLength) {
            state = AnimationState.Transitioning;
        } else {
            state = last.loopType().isRepeatingAfterEnd() ? AnimationState.Running : AnimationState.Stopped;
        }
    }
}
