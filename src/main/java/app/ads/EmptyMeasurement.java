/*
 * Supplies a static run method that contains no statements, so invoking it changes nothing.
 */
package app.ads;

public abstract class EmptyMeasurement {
    public static void run() {
    }
}
