package app.resources3;

/**
 * Three request codes with distinct values: 23, 26 and 47.
 */
public abstract class RequestCodes {
    public static final int REQUEST_FIRST;
    public static final int REQUEST_SECOND;
    public static final int REQUEST_THIRD;

    // Assigned in a static block, so the values are not inlined as compile-time constants.
    static {
        REQUEST_FIRST = 23;
        REQUEST_SECOND = 26;
        REQUEST_THIRD = 47;
    }
}
