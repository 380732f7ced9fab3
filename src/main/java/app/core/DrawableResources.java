/*
 * Drawable ids as public static int fields, read by name. Values ascend in declaration order from
 * 2131231414 to 2131231817 but are not contiguous, so no id can be computed from its neighbour.
 */
package app.core;

public abstract class DrawableResources {
    /**
     * Non-final: any code can reassign these, so they are not compile-time constants and cannot
     * label switch cases.
     */
    public static int ic_bottom_cart = 2131231414;
    public static int ic_bottom_catalog = 2131231415;
    public static int ic_bottom_notification = 2131231416;
    public static int ic_bottom_profile = 2131231417;
    public static int ic_bottom_sharing = 2131231418;
    public static int ic_bottom_video = 2131231420;
    public static int ic_cart_tab = 2131231477;
    public static int ic_catalog = 2131231478;
    public static int ic_headset_mic = 2131231562;
    public static int ic_launcher_background = 2131231583;
    public static int ic_launcher_foreground = 2131231584;
    public static int ic_launcher_monochrome = 2131231585;
    public static int ic_line_dotted_vertical = 2131231587;
    public static int ic_logo_white = 2131231595;
    public static int ic_person = 2131231644;
    public static int ic_shopping_cart = 2131231692;
    public static int ic_shortcut_cart = 2131231693;
    public static int ic_shortcut_star = 2131231694;
    public static int ic_video = 2131231729;
    public static int menu_background_color = 2131231817;
}
