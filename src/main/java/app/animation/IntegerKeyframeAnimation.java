/*
 * Computes int values for a g_2 keyframe animation; getIntValue and the override i both end in
 * getIntValueAt, which throws when keyframe.b or keyframe.c is null.
 */
package app.animation;

import app.animation.g_2;

import java.util.List;

public class IntegerKeyframeAnimation extends g_2 {
    public IntegerKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    public int getIntValue() {
        return getIntValueAt(this.b(), this.d());
    }

    public int getIntValueAt(ma.a_2 keyframe, float progress) {
        if (keyframe.b == null || keyframe.c == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        if (this.e != null) {
            Float endFrame = keyframe.h;
            // Unlike the float animation, this.e is consulted only when keyframe.h is set; a null
            // h goes straight to the fallback below.
            if (endFrame != null) {
                Integer value =
                        (Integer) this.e.b(keyframe.g, endFrame, (Integer) keyframe.b, (Integer) keyframe.c, progress, this.e(), this.f());
                if (value != null) {
                    return value;
                }
            }
        }
        // The fallback hands la.e_2.c the progress after la.l_2.b with 0.0 and 1.0, plus
        // keyframe.b and keyframe.c as Integers.
        return la.e_2.c(la.l_2.b(progress, 0.0f, 1.0f), (Integer) keyframe.b, (Integer) keyframe.c);
    }

    @Override
    public Integer i(ma.a_2 keyframe, float progress) {
        return getIntValueAt(keyframe, progress);
    }
}
