/*
 * Combines separate x and y ScaleKeyframes into one value: the animation is a ba.n_2 built from
 * each axis's own animation, and the value is static only when both axes are.
 */
package animation.keyframe;

import java.util.List;

public class SplitDimensionKeyframes implements AnimatableValue {
    public final ScaleKeyframes xDimension;
    public final ScaleKeyframes yDimension;

    public SplitDimensionKeyframes(ScaleKeyframes xDimension, ScaleKeyframes yDimension) {
        this.xDimension = xDimension;
        this.yDimension = yDimension;
    }

    @Override
    public ba.a_2 createAnimation() {
        // Each call creates two fresh axis animations.
        return new ba.n_2(this.xDimension.createAnimation(), this.yDimension.createAnimation());
    }

    @Override
    public List getKeyframes() {
        // There is no single keyframe list to return, so this always throws
        // UnsupportedOperationException; callers must rely on isStatic and createAnimation.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean isStatic() {
        return this.xDimension.isStatic() && this.yDimension.isStatic();
    }
}
