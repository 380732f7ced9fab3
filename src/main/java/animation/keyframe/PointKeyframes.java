/*
 * Keyframe list whose animation is a new ba.b_2 over the same list, built on each call.
 */
package animation.keyframe;

import java.util.List;

public class PointKeyframes extends BaseKeyframeValue {
    public PointKeyframes(List list) {
        super(list);
    }

    @Override
    public ba.a_2 createAnimation() {
        return new ba.b_2(this.keyframes);
    }
}
