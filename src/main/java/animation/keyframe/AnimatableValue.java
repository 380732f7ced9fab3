/*
 * Contract for a keyframe-backed value: build a ba.a_2 animation, expose the keyframes, and report
 * whether the value is static.
 */
package animation.keyframe;

import java.util.List;

public interface AnimatableValue {
    ba.a_2 createAnimation();

    List getKeyframes();

    boolean isStatic();
}
