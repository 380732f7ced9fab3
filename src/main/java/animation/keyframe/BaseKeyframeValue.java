/*
 * Shared base for list-backed keyframe values: stores the given list and derives isStatic and
 * toString from it, leaving createAnimation to subclasses.
 */
package animation.keyframe;

import java.util.Arrays;
import java.util.List;

public abstract class BaseKeyframeValue implements AnimatableValue {
    public final List keyframes;

    public BaseKeyframeValue(List list) {
        this.keyframes = list;
    }

    @Override
    public List getKeyframes() {
        return this.keyframes;
    }

    @Override
    public boolean isStatic() {
        // Static when there are no keyframes, or exactly one whose i() is true; two or more
        // keyframes are never static.
        return this.keyframes.isEmpty() || (this.keyframes.size() == 1 && ((ma.a_2) this.keyframes.get(0)).i());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // An empty list yields an empty string rather than "values=[]".
        if (!this.keyframes.isEmpty()) {
            sb.append("values=");
            sb.append(Arrays.toString(this.keyframes.toArray()));
        }
        return sb.toString();
    }
}
