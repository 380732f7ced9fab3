package app.resources9;

/**
 * Compile-time constants: callers inline these values, so a change only reaches code that is
 * recompiled.
 */
public abstract class Dimens {

    public static final int    smallMargin  = 10;
    /**
     * Differs from largeMargin by one: 25 versus 26.
     */
    public static final int    mediumMargin = 25;
    public static final int    largeMargin  = 26;

    // Variable ids of the category and subcategory row bindings.
    public static final int    category = 1;
    public static final int    subcategory = 2;
    public static final int    subcategoryChild = 3;
}
