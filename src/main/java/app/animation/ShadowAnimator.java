/*
 * Turns five animations from a ja.j_2 shadow (color, opacity, rotation, distance and stroke width)
 * into an la.d_2 shadow for a layer. The constructor registers this object on each animation with
 * a(this) and adds each to the layer with layer.j, and a() forwards to the content listener.
 * getShadow reads the current values and applies parentMatrix, then the inverse of layer.x.i().
 * Each setter hands its callback to one animation's o, with opacity values rescaled first.
 */
package app.animation;

import android.graphics.Color;
import android.graphics.Matrix;

import app.animation.a_2;

public class ShadowAnimator implements a_2.b_2 {
    public final a_2.b_2 content;
    public final ha.b_2 layer;
    public final a_2 color;
    public final FloatKeyframeAnimation opacity;
    public final FloatKeyframeAnimation rotation;
    public final FloatKeyframeAnimation distance;
    public final FloatKeyframeAnimation strokeWidth;
    public Matrix matrix;

    public ShadowAnimator(a_2.b_2 listener, ha.b_2 layer, ja.j_2 shadow) {
        this.content = listener;
        this.layer = layer;
        this.color = shadow.a().a();
        this.color.a(this);
        layer.j(this.color);
        this.opacity = shadow.d().a();
        this.opacity.a(this);
        layer.j(this.opacity);
        this.rotation = shadow.b().a();
        this.rotation.a(this);
        layer.j(this.rotation);
        this.distance = shadow.c().a();
        this.distance.a(this);
        layer.j(this.distance);
        this.strokeWidth = shadow.e().a();
        this.strokeWidth.a(this);
        layer.j(this.strokeWidth);
    }

    @Override
    public void a() {
        this.content.a();
    }

    public la.d_2 getShadow(Matrix parentMatrix, int parentAlpha) {
        float angle = this.rotation.getFloatValue();
        // degrees to radians
        float angleRad = angle * 0.017453292f;
        float distance = (Float) this.distance.h();
        // In Android's y-down coordinates the angle runs clockwise from straight up: sin gives dx,
        // and cos(angle + PI), which equals -cos(angle), gives dy. For distance 10, 0 degrees
        // gives dx 0 and dy -10; 90 degrees gives dx 10 and dy about 0.
        float dx = (float) Math.sin(angleRad) * distance;
        float dy = (float) Math.cos(angleRad + Math.PI) * distance;
        float blurRadius = (Float) this.strokeWidth.h();
        int baseColor = (Integer) this.color.h();
        // Both parentAlpha and opacity are on 0..255, so their product is divided by 255: 255 with
        // opacity 127.5 gives 127.5, rounded to 128.
        int alpha = Math.round(((float) parentAlpha * (Float) this.opacity.h()) / 255.0f);
        int shadowColor = Color.argb(alpha, Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor));
        // The blur radius is the stroke width times 0.33, so 9 becomes 2.97.
        la.d_2 shadow = new la.d_2(blurRadius * 0.33f, dx, dy, shadowColor);
        shadow.k(parentMatrix);
        // The inverse matrix is created once and reused, so repeated calls allocate only the
        // la.d_2.
        if (this.matrix == null) {
            this.matrix = new Matrix();
        }
        this.layer.x.i().invert(this.matrix);
        shadow.k(this.matrix);
        return shadow;
    }

    public void setColorCallback(ma.c_2 callback) {
        this.color.o(callback);
    }

    public void setRotationCallback(ma.c_2 callback) {
        this.rotation.o(callback);
    }

    public void setDistanceCallback(ma.c_2 callback) {
        this.distance.o(callback);
    }

    public void setOpacityCallback(ma.c_2 callback) {
        if (callback == null) {
            this.opacity.o(null);
        } else {
            this.opacity.o(
                    new ma.c_2() {
                        @Override
                        public Float a(ma.b_2 frameInfo) {
                            // A null from the callback stays null; 50 becomes 127.5.
                            Float value = (Float) callback.a(frameInfo);
                            if (value == null) {
                                return null;
                            } else {
                                // percent to the 0..255 range
                                return value * 2.55f;
                            }
                        }
                    });
        }
    }

    public void setStrokeWidthCallback(ma.c_2 callback) {
        this.strokeWidth.o(callback);
    }
}
