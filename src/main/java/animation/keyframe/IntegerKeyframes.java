/*
 * Keyframe list whose animation is a new ba.o_2 over the same list, built on each call.
 */
package animation.keyframe;

import java.util.List;

public class IntegerKeyframes extends BaseKeyframeValue {
    public IntegerKeyframes(List list) {
        super(list);
    }

    @Override
    public ba.o_2 createAnimation() {
        return new ba.o_2(this.keyframes);
    }
}
