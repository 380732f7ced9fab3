/*
 * Holds seven non-final integer identifiers whose values, 2131755009 to 2131755018, lie above
 * every IdResources and LayoutResources value, so none collides with them.
 */
package app.resources8;

public abstract class StringResources {
    public static int close = 2131755009;
    public static int delete = 2131755011;
    public static int done = 2131755012;
    public static int edit = 2131755013;
    public static int info = 2131755014;
    public static int reset = 2131755017;
    public static int search = 2131755018;
}
