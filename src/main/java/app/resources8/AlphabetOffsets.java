/*
 * Holds three fixed int offsets, assigned once in a static initializer.
 */
package app.resources8;

public abstract class AlphabetOffsets {

    public static final int START_OFFSET;
    public static final int MIDDLE_OFFSET;
    public static final int END_OFFSET;

    static {
        START_OFFSET = 0;
        MIDDLE_OFFSET = 26;
        // The end offset lies 28 past the middle offset.
        END_OFFSET = 54;
    }
}
