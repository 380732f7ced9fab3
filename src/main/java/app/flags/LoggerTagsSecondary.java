/*
 * Starts with the same TAG text as LoggerTagsPrimary, but is a separate field that is reassigned
 * independently.
 */
package app.flags;

public abstract class LoggerTagsSecondary {
    public static String TAG = "bu0.c";
}
