/*
 * Holds two public static final int values, 25 and 47, which are compile-time constants.
 */
package app.plus.res;

public abstract class Constants {
    public static final int firstValue = 25;
    public static final int secondValue = 47;
}
