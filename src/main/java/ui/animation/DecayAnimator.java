/*
 * Runs a decay-based snap animation. The generic animate entry unboxes its arguments as floats and
 * forwards them to animateDecay. That method starts a MotionState at value 0 with the given
 * velocity and delegates to SnapAnimations.animateWithDecay.
 */
package ui.animation;

import kotlin.coroutines.Continuation;

import gesture.ScrollSession;

import intrinsics.CoroutineIntrinsics;

import kotlin.jvm.functions.Function1;

import motion.DecaySpec;

import motion.MotionState;

import motion.MotionStates;

public final class DecayAnimator implements AnimationRunner {
    public final DecaySpec decaySpec;

    public DecayAnimator(DecaySpec decaySpec) {
        this.decaySpec = decaySpec;
    }

    @Override // ui.animation.AnimationRunner
    public Object animate(ScrollSession scope, Object initialValue, Object targetValue, Function1 onFrame, Continuation continuation) {
        return animateDecay(scope, ((Number) initialValue).floatValue(), ((Number) targetValue).floatValue(), onFrame, continuation);
    }

    public Object animateDecay(ScrollSession scope, float offset, float velocity, Function1 onFrame, Continuation continuation) {
        MotionState initialState = MotionStates.create(0.0f, velocity, 0L, 0L, false, 28, null);
        // The target keeps the offset's magnitude but takes the velocity's sign, so offset -120
        // with velocity 800 gives 120.
        float signedOffset = Math.signum(velocity) * Math.abs(offset);
        Object obj = SnapAnimations.animateWithDecay(scope, signedOffset, offset, initialState, this.decaySpec, onFrame, continuation);
        // The coroutine suspension marker passes through so the caller can resume later; otherwise
        // the result is cast to AnimationResult.
        return obj == CoroutineIntrinsics.getSuspendedMarker() ? obj : (AnimationResult) obj;
    }
}
