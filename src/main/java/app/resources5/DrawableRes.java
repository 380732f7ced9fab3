/*
 * Re-exposes one Android drawable resource id from R as a mutable static int.
 */
package app.resources5;

public abstract class DrawableRes {

    public static int bg_white_ripple = R.drawable.bg_white_ripple;
}
