/*
 * Bundles twelve keyframe-based values and a mutable enabled flag, and passes itself to the ba.s_2
 * constructor when createTransform is called. The twelve fields are final and set once by the full
 * constructor. The no-argument constructor fills each of them with null, so any getter may return
 * null. Getters return the fields unchanged, and only enabled can change after construction.
 */
package animation.keyframe;

import com.airbnb.lottie.j_2;
import com.airbnb.lottie.m0_2;

public class AnimatableTransform implements ga.c_2 {
    public final KeyframeSequence position;
    public final AnimatableValue path;
    public final TextKeyframes rotation;
    public final ScaleKeyframes opacity;
    public final RotationKeyframes scale;
    public final ScaleKeyframes anchor;
    public final ScaleKeyframes skewAngle;
    public final ScaleKeyframes startOpacity;
    public final ScaleKeyframes endOpacity;
    public final ScaleKeyframes strokeWidth;
    public final ScaleKeyframes dashOffset;
    public final ScaleKeyframes blur;
    /**
     * Starts false for every instance whichever constructor is used, since the no-argument one
     * delegates to the full one.
     */
    public boolean enabled;

    public AnimatableTransform() {
        // Delegates with every value null, so callers of the getters must handle null.
        this(null, null, null, null, null, null, null, null, null, null, null, null);
    }

    @Override
    public aa.c_2 a(m0_2 drawable, j_2 composition, ha.b_2 layer) {
        return null;
    }

    /**
     * Each call builds a new ba.s_2 from this instance; nothing is cached.
     */
    public ba.s_2 createTransform() {
        return new ba.s_2(this);
    }

    public KeyframeSequence getPosition() {
        return this.position;
    }

    public ScaleKeyframes getSkewAngle() {
        return this.skewAngle;
    }

    public RotationKeyframes getScale() {
        return this.scale;
    }

    public AnimatableValue getPath() {
        return this.path;
    }

    public ScaleKeyframes getOpacity() {
        return this.opacity;
    }

    public ScaleKeyframes getStrokeWidth() {
        return this.strokeWidth;
    }

    public ScaleKeyframes getDashOffset() {
        return this.dashOffset;
    }

    public ScaleKeyframes getBlur() {
        return this.blur;
    }

    public TextKeyframes getRotation() {
        return this.rotation;
    }

    public ScaleKeyframes getStartOpacity() {
        return this.startOpacity;
    }

    public ScaleKeyframes getEndOpacity() {
        return this.endOpacity;
    }

    public ScaleKeyframes getAnchor() {
        return this.anchor;
    }

    /**
     * Parameters are stored in the order given; opacity takes a ScaleKeyframes, scale a
     * RotationKeyframes and rotation a TextKeyframes, so argument order alone decides which field
     * each value lands in.
     */
    public AnimatableTransform(KeyframeSequence position, AnimatableValue path, TextKeyframes rotation, ScaleKeyframes opacity, RotationKeyframes scale, ScaleKeyframes anchor, ScaleKeyframes skewAngle, ScaleKeyframes startOpacity, ScaleKeyframes endOpacity, ScaleKeyframes strokeWidth, ScaleKeyframes dashOffset, ScaleKeyframes blur) {
        this.enabled = false;
        this.position = position;
        this.path = path;
        this.rotation = rotation;
        this.opacity = opacity;
        this.scale = scale;
        this.anchor = anchor;
        this.skewAngle = skewAngle;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
        this.strokeWidth = strokeWidth;
        this.dashOffset = dashOffset;
        this.blur = blur;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
