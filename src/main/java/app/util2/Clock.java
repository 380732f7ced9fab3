/*
 * Returns wall-clock time in milliseconds since the epoch, from System.currentTimeMillis.
 */
package app.util2;

public abstract class Clock {

    public static long now() { return System.currentTimeMillis(); }
}
