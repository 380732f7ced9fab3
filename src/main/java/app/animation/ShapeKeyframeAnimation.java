/*
 * Animates shape data by filling one ga.d_2 buffer that is shared across calls.
 */
package app.animation;

import app.animation.g_2;

import java.util.List;

public class ShapeKeyframeAnimation extends g_2 {
    public final ga.d_2 shapeData;

    public ShapeKeyframeAnimation(List list) {
        super(list);
        // The buffer is sized to the largest f() among the keyframe.b shapes; null shapes are
        // skipped, and an empty list gives size 0.
        int pointCount = 0;
        for (int keyframeIndex = 0; keyframeIndex < list.size(); ++keyframeIndex) {
            ma.a_2 keyframe = (ma.a_2) list.get(keyframeIndex);
            ga.d_2 shape = (ga.d_2) keyframe.b;
            if (shape == null) {
                continue;
            }
            pointCount = Math.max(pointCount, shape.f());
        }
        this.shapeData = new ga.d_2(new float[pointCount], new int[pointCount]);
    }

    @Override
    public ga.d_2 i(ma.a_2 keyframe, float keyframeProgress) {
        // Fills and returns the same shapeData on every call, so a previously returned value
        // changes when i runs again.
        this.shapeData.g(
                (ga.d_2) keyframe.b,
                (ga.d_2) keyframe.c,
                keyframeProgress);
        return this.shapeData;
    }
}
