/*
 * Keyframe list whose animation is a new ba.d_2 over the same list, built on each call.
 */
package animation.keyframe;

import java.util.List;

public class ScaleKeyframes extends BaseKeyframeValue {
    public ScaleKeyframes(List list) {
        super(list);
    }

    @Override
    public ba.d_2 createAnimation() {
        return new ba.d_2(this.keyframes);
    }
}
