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
}
