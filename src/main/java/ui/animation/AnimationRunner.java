/*
 * Suspend-style contract; both runners here treat initialValue as an offset and targetValue as a
 * velocity.
 */
package ui.animation;

import kotlin.coroutines.Continuation;

import gesture.ScrollSession;

import kotlin.jvm.functions.Function1;

public interface AnimationRunner {
    Object animate(ScrollSession scope, Object initialValue, Object targetValue, Function1 onFrame, Continuation continuation);
}
