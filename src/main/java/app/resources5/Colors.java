/*
 * Re-exposes two Android color resource ids from R as mutable static ints.
 */
package app.resources5;

public abstract class Colors {

    public static int grey = R.color.grey;

    public static int white = R.color.white;
}
