/*
 * Keyframe list whose animation is a new ba.f_2 over the same list, built on each call.
 */
package animation.keyframe;

import java.util.List;

public class RotationKeyframes extends BaseKeyframeValue {
    public RotationKeyframes(List list) {
        super(list);
    }

    @Override
    public ba.a_2 createAnimation() {
        return new ba.f_2(this.keyframes);
    }
}
