/*
 * Holds a public static String TAG that is not final, so any code may reassign it.
 */
package app.flags;

public abstract class LoggerTagsPrimary {
    public static String TAG = "bu0.c";
}
