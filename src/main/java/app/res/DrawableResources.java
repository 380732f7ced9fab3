/*
 * Names drawables by int fields, one number per name. The fields are static but not final, so they
 * are not compile-time constants. Each use reads the field at run time, and an assignment anywhere
 * changes what every later reader gets. Each value is larger than the one declared above it, from
 * 2131230969 for bg_dotted to 2131231917 for switch_track_selector, so no two fields share a
 * number.
 */
package app.res;

public abstract class DrawableResources {
    public static int bg_dotted = 2131230969;
    public static int bg_garage_guest = 2131230981;
    public static int bg_order_package_status = 2131231005;
    public static int bg_order_progress = 2131231006;
    public static int bg_profile_menu_item_badge = 2131231009;
    public static int bg_red_rounded_rectangle = 2131231036;
    public static int bg_stroke_grey = 2131231048;
    public static int bg_switch = 2131231051;
    public static int circle_shape_fill_orange = 2131231111;
    public static int ic_account_alert = 2131231366;
    public static int ic_lanvivex_orange = 2131231399;
    public static int ic_lanvivex_plus = 2131231400;
    public static int ic_bank = 2131231405;
    /**
     * ic_bonus_balance through ic_bonus_yellow take six consecutive numbers, 2131231408 to
     * 2131231413, in declaration order, so ic_bonus_page_empty is ic_bonus_page plus 1.
     */
    public static int ic_bonus_balance = 2131231408;
    public static int ic_bonus_color = 2131231409;
    public static int ic_bonus_page = 2131231410;
    public static int ic_bonus_page_empty = 2131231411;
    public static int ic_bonus_sharing = 2131231412;
    public static int ic_bonus_yellow = 2131231413;
    public static int ic_circle_non_avatar = 2131231490;
    public static int ic_club_video = 2131231500;
    public static int ic_coupons = 2131231510;
    public static int ic_deposit = 2131231522;
    /**
     * ic_edit, ic_email_confirmation, ic_email_message and ic_empty run from 2131231530 to
     * 2131231533 with no gap.
     */
    public static int ic_edit = 2131231530;
    public static int ic_email_confirmation = 2131231531;
    public static int ic_email_message = 2131231532;
    public static int ic_empty = 2131231533;
    public static int ic_facebook = 2131231548;
    public static int ic_gift = 2131231557;
    public static int ic_headphones = 2131231561;
    public static int ic_heart_active = 2131231563;
    public static int ic_heart_stateful = 2131231565;
    public static int ic_invite = 2131231578;
    public static int ic_location = 2131231588;
    public static int ic_mail = 2131231601;
    public static int ic_mastercard_securecode = 2131231602;
    /**
     * ic_open_in_new, ic_order_progress and ic_orders are consecutive, 2131231631 to 2131231633.
     */
    public static int ic_open_in_new = 2131231631;
    public static int ic_order_progress = 2131231632;
    public static int ic_orders = 2131231633;
    public static int ic_pci_dss = 2131231641;
    public static int ic_sectigo = 2131231683;
    public static int ic_shield = 2131231690;
    public static int ic_star_profile_rate = 2131231698;
    public static int ic_success_plane = 2131231703;
    public static int ic_thumb_up = 2131231705;
    public static int ic_trophy = 2131231709;
    public static int ic_user = 2131231727;
    public static int ic_verified_by_visa = 2131231728;
    public static int ic_world = 2131231751;
    public static int line_divider_preference = 2131231767;
    public static int profile_item_text_color_state = 2131231885;
    public static int seek_bar_progress_drawable = 2131231898;
    public static int shape_bottom_radius = 2131231903;
    public static int start_line = 2131231914;
    /**
     * switch_thumb_selector and switch_track_selector are adjacent at 2131231916 and 2131231917,
     * while bg_switch sits apart at 2131231051.
     */
    public static int switch_thumb_selector = 2131231916;
    public static int switch_track_selector = 2131231917;
}
