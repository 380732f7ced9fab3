/*
 * Computes float values for a g_2 keyframe animation. getFloatValue feeds this.b() and this.d()
 * into getFloatValueAt, and the override i delegates there too, so every path shares one rule: a
 * non-null result from this.e wins, otherwise la.l_2.i computes it from keyframe.g(), keyframe.d()
 * and progress.
 */
package app.animation;

import app.animation.g_2;

import java.util.List;

public class FloatKeyframeAnimation extends g_2 {
    public FloatKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    public float getFloatValue() {
        return this.getFloatValueAt(this.b(), this.d());
    }

    public float getFloatValueAt(ma.a_2 keyframe, float progress) {
        if (keyframe.b == null || keyframe.c == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        if (this.e != null) {
            Float value =
                    (Float) this.e.b(keyframe.g, keyframe.h, (Float) keyframe.b, (Float) keyframe.c, progress, this.e(), this.f());
            if (value != null) {
                return value;
            }
        }
        return la.l_2.i(keyframe.g(), keyframe.d(), progress);
    }

    @Override
    public Float i(ma.a_2 keyframe, float progress) {
        return getFloatValueAt(keyframe, progress);
    }
}
