/*
 * Maps drawable names for button backgrounds, scrollbars and icons to numeric resource IDs held in
 * static int fields. Because the fields are not final, each read returns the field's current value
 * rather than a constant fixed when the caller was compiled.
 */
package app.resources6;

public abstract class DrawableResources {
    public static int bg_radius_button = 2131231017;
    public static int bg_radius_button_gray = 2131231018;
    public static int bg_radius_button_orange = 2131231019;
    public static int bg_rectangle_btn_gray = 2131231030;
    public static int bg_rectangle_btn_orange = 2131231031;
    public static int bg_rectangle_button = 2131231032;
    public static int bg_rectangle_button_white = 2131231033;
    public static int bg_rectangle_transparent_ripple = 2131231034;
    public static int bsk_scrollbar = 2131231080;
    public static int ic_bsk_recycle_v2 = 2131231444;
    public static int ic_courier_image_placeholder = 2131231512;
    public static int ic_splash_icon = 2131231696;
    public static int scrollbar_track = 2131231896;
    public static int text_bsk_orange_dialog = 2131231921;
}
