/*
 * Keyframe list whose animation is a new ba.l_2 over the same list, built on each call.
 */
package animation.keyframe;

import java.util.List;

public class TextKeyframes extends BaseKeyframeValue {
    public TextKeyframes(List list) {
        super(list);
    }

    @Override
    public ba.a_2 createAnimation() {
        return new ba.l_2(this.keyframes);
    }
}
