/*
 * Re-exports the BtnFilter styleable attribute array and the index of its type attribute.
 */
package app.resources7;

public abstract class FilterIds {
    public static int[] BtnFilter = R.styleable.BtnFilter;
    public static int BtnFilter_type = R.styleable.BtnFilter_type;
}
