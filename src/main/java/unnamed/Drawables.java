/*
 * The fields are public, static and not final: each takes its R.drawable id when the class
 * initialises, and any code can store a different id in it later, so readers see whatever was
 * stored last.
 */
package unnamed;

/**
 * Drawable resource ids the screens read, from R.drawable.
 */
public abstract class Drawables {
    /**
     * Each field names the drawable of the same name, so removing or renaming that resource stops
     * this line from compiling.
     */
    public static int ic_bank = R.drawable.ic_bank;
    public static int ic_bonus_color = R.drawable.ic_bonus_color;
    public static int ic_coupons = R.drawable.ic_coupons;
    public static int ic_deposit = R.drawable.ic_deposit;
    public static int ic_edit = R.drawable.ic_edit;
    public static int ic_headphones = R.drawable.ic_headphones;
    public static int ic_heart_active = R.drawable.ic_heart_active;
    public static int ic_invite = R.drawable.ic_invite;
    public static int ic_lanvivex_orange = R.drawable.ic_lanvivex_orange;
    public static int ic_location = R.drawable.ic_location;
    public static int ic_menu_search = R.drawable.ic_menu_search;
    public static int ic_orders = R.drawable.ic_orders;
    public static int ic_rate_star = R.drawable.ic_rate_star;
    public static int ic_shield = R.drawable.ic_shield;
    public static int ic_star_profile_rate = R.drawable.ic_star_profile_rate;
    public static int ic_world = R.drawable.ic_world;
}
