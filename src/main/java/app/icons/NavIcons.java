/*
 * Holds mutable static int values in alphabetical name order with ascending values; being
 * non-final, each is read at run time and can be reassigned.
 */
package app.icons;

public abstract class NavIcons {

    public static int arrow_icon = 2131230901;

    public static int ic_arrow_down = 2131231378;

    public static int ic_arrow_right = 2131231383;

    public static int ic_back_arrow = 2131231403;

    /**
     * Shares its value with DrawableIds.ic_close_cross, but the two are separate fields.
     */
    public static int ic_close_cross = 2131231499;
}
