/*
 * View ids as non-final static ints; the five action_bottom_ values run consecutively, 2131427427
 * to 2131427431, in declaration order.
 */
package app.core;

public abstract class IdResources {
    public static int action_bottom_lanvivex = 2131427427;
    public static int action_bottom_cart = 2131427428;
    public static int action_bottom_catalogue = 2131427429;
    public static int action_bottom_notifications = 2131427430;
    public static int action_bottom_share = 2131427431;
    public static int checkBox = 2131427778;
    public static int text_input_end_icon = 2131429399;
}
