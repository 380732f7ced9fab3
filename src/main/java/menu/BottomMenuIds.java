package menu;

/**
 * Ids of the bottom navigation menu items that carry a badge (res/values/public.xml).
 */
public abstract class BottomMenuIds {

    public static int action_bottom_lanvivex = 2131427427;
    public static int action_bottom_cart = 2131427428;
    public static int action_bottom_notifications = 2131427430;
    public static int action_bottom_share = 2131427431;
}
