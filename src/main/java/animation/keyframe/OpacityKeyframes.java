/*
 * Keyframe list whose animation is a new ba.k_2 over the same list, built on each call.
 */
package animation.keyframe;

import java.util.List;

public class OpacityKeyframes extends BaseKeyframeValue {
    public OpacityKeyframes(List list) {
        super(list);
    }

    @Override
    public ba.a_2 createAnimation() {
        return new ba.k_2(this.keyframes);
    }
}
