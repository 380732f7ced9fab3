/*
 * Holds five keyframe values, two point lists, two scale lists and one rotation list, in final
 * fields set once by the constructor with no null checks.
 */
package animation.keyframe;

public class MaskKeyframes {
    public final PointKeyframes maskPath;
    public final PointKeyframes maskOpacity;
    public final ScaleKeyframes maskPathValues;
    public final ScaleKeyframes maskOpacityValues;
    public final RotationKeyframes maskExpansion;

    /**
     * The two PointKeyframes parameters share a type, as do the two ScaleKeyframes ones, so
     * swapped arguments still compile.
     */
    public MaskKeyframes(PointKeyframes maskPath, PointKeyframes maskOpacity, ScaleKeyframes maskPathValues, ScaleKeyframes maskOpacityValues, RotationKeyframes maskExpansion) {
        this.maskPath = maskPath;
        this.maskOpacity = maskOpacity;
        this.maskPathValues = maskPathValues;
        this.maskOpacityValues = maskOpacityValues;
        this.maskExpansion = maskExpansion;
    }
}
