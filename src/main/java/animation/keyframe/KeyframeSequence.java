/*
 * Keyframe list that picks its animation from the first keyframe: ba.k_2 when that keyframe's i()
 * is true, otherwise ba.j_2.
 */
package animation.keyframe;

import java.util.List;

public class KeyframeSequence implements AnimatableValue {
    public final List keyframes;

    public KeyframeSequence(List list) {
        this.keyframes = list;
    }

    @Override
    public ba.a_2 createAnimation() {
        // Reads element 0, so an empty list throws IndexOutOfBoundsException here.
        return ((ma.a_2) this.keyframes.get(0)).i() ? new ba.k_2(this.keyframes) : new ba.j_2(this.keyframes);
    }

    @Override
    public List getKeyframes() {
        return this.keyframes;
    }

    @Override
    public boolean isStatic() {
        // Unlike BaseKeyframeValue, an empty list is not static here.
        return this.keyframes.size() == 1 && ((ma.a_2) this.keyframes.get(0)).i();
    }
}
