/*
 * Runs a target-based animation driven by a MotionSpec. animate unboxes both arguments as floats
 * and passes them to animateFloat. That method starts a MotionState at 0 with the given velocity
 * and delegates to SnapAnimations.animateWithTarget, passing the suspension marker through
 * unchanged.
 */
package ui.animation;

import kotlin.coroutines.Continuation;

import gesture.ScrollSession;

import intrinsics.CoroutineIntrinsics;

import kotlin.jvm.functions.Function1;

import motion.MotionSpec;

import motion.MotionStates;

public final class FloatAnimator implements AnimationRunner {
    public final MotionSpec spec;

    public FloatAnimator(MotionSpec spec) {
        this.spec = spec;
    }

    @Override // ui.animation.AnimationRunner
    public Object animate(ScrollSession scope, Object initialValue, Object targetValue, Function1 onFrame, Continuation continuation) {
        return animateFloat(scope, ((Number) initialValue).floatValue(), ((Number) targetValue).floatValue(), onFrame, continuation);
    }

    public Object animateFloat(ScrollSession scope, float offset, float velocity, Function1 onFrame, Continuation continuation) {
        // Unlike DecayAnimator, the offset goes in as given, without taking the velocity's sign.
        Object obj = SnapAnimations.animateWithTarget(scope, offset, MotionStates.create(0.0f, velocity, 0L, 0L, false, 28, null), this.spec, onFrame, continuation);
        return obj == CoroutineIntrinsics.getSuspendedMarker() ? obj : (AnimationResult) obj;
    }
}
