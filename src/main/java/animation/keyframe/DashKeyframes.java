/*
 * Keyframe list whose animation is a new ba.m_2 over the same list, built on each call.
 */
package animation.keyframe;

import java.util.List;

public class DashKeyframes extends BaseKeyframeValue {
    public DashKeyframes(List list) {
        super(list);
    }

    @Override
    public ba.m_2 createAnimation() {
        return new ba.m_2(this.keyframes);
    }
}
