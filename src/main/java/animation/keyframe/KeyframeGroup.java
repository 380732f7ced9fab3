/*
 * Pairs a MaskKeyframes with a TransformKeyframes in two final fields that the constructor sets
 * once.
 */
package animation.keyframe;

public class KeyframeGroup {
    public final MaskKeyframes startKeyframe;
    public final TransformKeyframes endKeyframe;

    public KeyframeGroup(MaskKeyframes startKeyframe, TransformKeyframes endKeyframe) {
        this.startKeyframe = startKeyframe;
        this.endKeyframe = endKeyframe;
    }
}
