package math;

/** Rounding of scaled pixel values to whole pixels. */
public final class PixelMath {

    private PixelMath() {
    }

    /** Rounds half up to the nearest whole pixel. */
    public static int round(final float value) {
        return Math.round(value);
    }
}
