package ui.animation;

import androidx.compose.ui.unit.Density;

import gesture.ScrollAxis;

import layout.ViewportInfo;

public abstract class SnapUtils {
    /**
     * Below the minimum velocity threshold, converted to pixels, the snap goes to the closest
     * item. Above it, the sign of the velocity picks forward or backward.
     */
    public static final int snapDirection(Density density, float velocity) {
        return Math.abs(velocity) < density.toPx_0680j_4(SnapAnimations.getMinVelocityThreshold()) ? SnapDirection.Companion.getClosest() : velocity > 0.0f ? SnapDirection.Companion.getForward() : SnapDirection.Companion.getBackward();
    }

    // The packed value holds the horizontal part in the high 32 bits and the vertical part in the low 32 bits.
    public static final int getOffsetInOrientation(ViewportInfo info) {
        // Example: a packed value of (10L << 32) | 20 gives 20 when vertical and 10 otherwise.
        return (int) (info.getOrientation() == ScrollAxis.Vertical ? info.getPackedOffset() & 4294967295L : info.getPackedOffset() >> 32);
    }
}
