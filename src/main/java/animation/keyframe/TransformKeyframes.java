/*
 * Holds three RotationKeyframes and one ga.u_2 in final fields that the constructor sets once.
 */
package animation.keyframe;

public class TransformKeyframes {
    public final RotationKeyframes position;
    public final RotationKeyframes path;
    public final RotationKeyframes rotation;
    public final ga.u_2 opacity;

    /**
     * The three RotationKeyframes parameters share a type, so argument order alone decides which
     * field each value lands in.
     */
    public TransformKeyframes(RotationKeyframes position, RotationKeyframes path, RotationKeyframes rotation, ga.u_2 opacity) {
        this.position = position;
        this.path = path;
        this.rotation = rotation;
        this.opacity = opacity;
    }
}
