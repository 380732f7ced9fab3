/*
 * Describes one animation segment: a start and end value, the frame where it begins, an optional
 * end frame, and either one interpolator or separate x and y interpolators. Frames become
 * fractions of the composition's length only when first asked for, and the result is cached in
 * startProgress and endProgress. The numeric getters unbox startValue and endValue once each and
 * cache the result. A keyframe built without a composition always spans progress 0 to 1.
 */
package app.animation3;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

public class Keyframe<T> {
    // Markers for cached values that have not been computed yet.
    private static final float UNSET_FLOAT = -3987645.8f;
    private static final int UNSET_INT = 784923401;

    public final LottieComposition composition;
    public final T startValue;

    @Nullable @SuppressWarnings("WeakerAccess") public T endValue;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;

    public final float startFrame;
    public @Nullable Float endFrame;

    @Nullable public PointF pathCp1 = null;
    @Nullable public PointF pathCp2 = null;

    /**
     * Float.MIN_VALUE is the smallest positive float, not a negative number. Here it marks a
     * progress that has not been computed yet.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;

    public float cachedStartFloat = UNSET_FLOAT;
    public float cachedEndFloat = UNSET_FLOAT;
    public int cachedStartInt = UNSET_INT;
    public int cachedEndInt = UNSET_INT;

    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                             @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        // The single-interpolator form leaves the per-axis interpolators null, so only
        // interpolator drives easing.
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                             @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator,
                             float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                             @Nullable Interpolator interpolator, @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator,
                             float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Builds a static keyframe with no composition, so the progress getters return 0 and 1. The
     * end value is the same object as the start value.
     */
    public Keyframe(T startValue) {
        composition = null;
        this.startValue = startValue;
        this.endValue = startValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    /**
     * Builds a composition-free keyframe between two values. It covers the whole 0 to 1 range,
     * whatever frames are stored.
     */
    public Keyframe(T startValue, T endValue) {
        composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    /**
     * The range is half-open, so a boundary value belongs to the following keyframe. For example,
     * with start 0.25 and end 0.5, progress 0.5 returns false.
     */
    public boolean containsProgress(float progress) {
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    /**
     * Returns true only when all three interpolators are null, whichever constructor was used.
     */
    public boolean isHold() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            // Example: a composition starting at frame 0 and lasting 100 frames, with startFrame
            // 25, gives 25 / 100 = 0.25.
            startProgress = (startFrame - composition.getStartFrame())
                                    / composition.getDurationFrames();
        }
        return startProgress;
    }

    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            // A missing end frame makes the keyframe run to the end of the composition.
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float durationFrames = endFrame - startFrame;
                // The frame span is divided in double precision and then added to the start
                // progress. Example: frames 25 to 50 over 100 frames give 0.25 + 0.25 = 0.5.
                double durationProgress = (double) durationFrames / composition.getDurationFrames();
                endProgress = (float) (getStartProgress() + durationProgress);
            }
        }
        return endProgress;
    }

    public float getStartFloatValue() {
        if (cachedStartFloat == Keyframe.UNSET_FLOAT) {
            // The cast and unboxing throw if startValue is null or is not a Float.
            cachedStartFloat = (Float) startValue;
        }
        return cachedStartFloat;
    }

    public float getEndFloatValue() {
        if (cachedEndFloat == Keyframe.UNSET_FLOAT) {
            cachedEndFloat = (Float) endValue;
        }
        return cachedEndFloat;
    }

    public int getStartIntValue() {
        if (cachedStartInt == Keyframe.UNSET_INT) {
            // The cast and unboxing throw if startValue is null or is not an Integer.
            cachedStartInt = (Integer) startValue;
        }
        return cachedStartInt;
    }

    public int getEndIntValue() {
        if (cachedEndInt == Keyframe.UNSET_INT) {
            cachedEndInt = (Integer) endValue;
        }
        return cachedEndInt;
    }

    @Override public String toString() {
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame="
                       + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
    }

    public Keyframe<T> withValues(@Nullable T startValue, @Nullable T endValue) {
        // The copy carries no composition, frames or interpolators, so it always spans progress 0
        // to 1 and counts as a hold.
        return new Keyframe<>(startValue, endValue);
    }
}
