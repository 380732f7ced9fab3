/*
 * Supplies a value for an animation property. computeValue loads the frame range, the endpoint
 * values and the three progress figures into the single valueInterpolator held here, then hands
 * the result of set to getValue. By default getValue ignores that input and returns the stored
 * value. Each computeValue call overwrites the same interpolator instance.
 */
package app.animation3;

import androidx.annotation.Nullable;

import animation.AnimationCallback;

public class ValueCallback<T> {
    @Nullable public AnimationCallback valueCallback;
    public final ValueInterpolator valueInterpolator = new ValueInterpolator();
    @Nullable public T value = null;

    public ValueCallback() {}
    public ValueCallback(T value) {
        this.value = value;
    }

    /**
     * Override this if you can provide a static value or if it is calculated on the fly.
     */
    public T getValue(ValueInterpolator valueInterpolator) {
        return value;
    }

    public final T computeValue(float startFrame, float endFrame, T startValue, T endValue, float linearKeyframeProgress,
                         float interpolatedKeyframeProgress, float overallProgress) {
        return getValue(this.valueInterpolator.set(startFrame, endFrame, startValue, endValue, linearKeyframeProgress, interpolatedKeyframeProgress, overallProgress));
    }

    public final void setValueCallback(@Nullable AnimationCallback valueCallback) {
        this.valueCallback = valueCallback;
    }
}
