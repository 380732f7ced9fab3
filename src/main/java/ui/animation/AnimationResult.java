/*
 * Immutable holder of an animation value and a MotionState; getAnimationSpec and getCurrentSpec
 * both return that one field.
 */
package ui.animation;

import motion.MotionState;

public final class AnimationResult {
    public final MotionState spec;
    public final Object value;

    /**
     * The constructor takes the value first and the MotionState second.
     */
    public AnimationResult(Object value, MotionState spec) {
        this.value = value;
        this.spec = spec;
    }

    public final Object getValue() {
        return this.value;
    }

    public final MotionState getAnimationSpec() {
        return this.spec;
    }

    public final MotionState getCurrentSpec() {
        return this.spec;
    }
}
