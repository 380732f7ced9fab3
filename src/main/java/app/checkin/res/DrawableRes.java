/*
 * Holds named int values in public static fields that are not final. Any code can reassign them,
 * and readers then see the current value rather than a copy fixed when they were built.
 */
package app.checkin.res;

public abstract class DrawableRes {
    public static int ic_coin = 2131231501;
    public static int ic_connect_line = 2131231503;
    public static int ic_extra_bonus_1 = 2131231544;
    public static int ic_extra_bonus_2 = 2131231545;
    public static int ic_extra_bonus_3 = 2131231546;
    public static int ic_green_triangle = 2131231560;
    public static int ic_horizontal_line = 2131231567;
    public static int ic_phone_contour = 2131231645;
    public static int ic_phone_contour_tablet = 2131231646;
}
