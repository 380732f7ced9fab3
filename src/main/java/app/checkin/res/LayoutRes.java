/*
 * Holds named int values in mutable public static fields. The names match the prefixes of many
 * StringRes fields, such as dialog_daily and row_check_in.
 */
package app.checkin.res;

public abstract class LayoutRes {
    public static int dialog_congrats = 2131624064;
    public static int dialog_daily = 2131624067;
    public static int fragment_check_in = 2131624123;
    public static int fragment_subscribe_check_in = 2131624195;
    public static int layout_activate_notifications = 2131624233;
    public static int layout_enable_push_static = 2131624262;
    public static int layout_subscribe_to_earn = 2131624334;
    /**
     * row_check_in and row_check_in_header are distinct fields with different values.
     */
    public static int row_check_in = 2131624484;
    public static int row_check_in_header = 2131624485;
    public static int row_daily_week = 2131624499;
}
