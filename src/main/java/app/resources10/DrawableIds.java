/*
 * Named int values for drawables, held as public static fields and read by name. The fields are
 * not final, so they are not compile-time constants. They cannot be switch case labels, and any
 * code may reassign one at run time, which every later reader sees. Entries run in strictly
 * ascending value order, and gaps between neighbours are common.
 */
package app.resources10;

/**
 * Abstract, so new DrawableIds() does not compile. All access goes through the static fields.
 */
public abstract class DrawableIds {
    static public int bg_bonus_price_subs = 2131230924;
    static public int bg_checkout_radius_light_grey_2dp = 2131230961;
    static public int bg_checkout_white_orange_border_4dp = 2131230962;
    static public int bg_country_selector = 2131230966;
    static public int bg_elevated_gradient = 2131230970;
    static public int bg_grey_border = 2131230986;
    /**
     * The three progress-step values are consecutive, from 2131231011 for active to 2131231013 for
     * upcoming.
     */
    static public int bg_progress_step_active = 2131231011;
    static public int bg_progress_step_completed = 2131231012;
    static public int bg_progress_step_upcoming = 2131231013;
    static public int bg_radius_black_plus_8dp = 2131231016;
    static public int bg_ripple_white_grey_border_4dp = 2131231040;
    /**
     * The five bg_spinner fields form an unbroken run, from 2131231043 to 2131231047.
     */
    static public int bg_spinner_delivery = 2131231043;
    static public int bg_spinner_delivery_disabled = 2131231044;
    static public int bg_spinner_delivery_enabled = 2131231045;
    static public int bg_spinner_pickup_store_popup = 2131231046;
    static public int bg_spinner_pickup_store_popup_divider = 2131231047;
    static public int bg_subscribe_coupon = 2131231049;
    static public int bg_white_ripple_checkout = 2131231073;

    static public int buy_with_googlepay_button_content = 2131231095;
    static public int googlepay_button_no_shadow_background = 2131231360;
    static public int googlepay_button_overlay = 2131231362;
    static public int ic_arrow_right_light = 2131231384;

    static public int ic_bsk_applied_coupon = 2131231422;

    /**
     * This field and the next hold 2131231423 and 2131231424. 2131231425 is absent, so
     * ic_bsk_check_orange_12dp starts again at 2131231426.
     */
    static public int ic_bsk_arrow_right_row = 2131231423;
    static public int ic_bsk_lanvivex_plus = 2131231424;

    static public int ic_bsk_check_orange_12dp = 2131231426;
    static public int ic_bsk_checkout_flag = 2131231427;
    static public int ic_bsk_checkout_flag_final = 2131231428;
    static public int ic_bsk_close = 2131231429;
    static public int ic_bsk_minus_orange = 2131231438;
    static public int ic_bsk_pencil_orange = 2131231440;
    static public int ic_bsk_plus = 2131231441;
    static public int ic_bsk_plus_orange = 2131231442;
    static public int ic_bsk_refresh = 2131231445;
    static public int ic_bsk_warning = 2131231446;
    /**
     * The wheel fields run unbroken from ic_bsk_wheel_a at 2131231447 to ic_bsk_wheel_winter at
     * 2131231457, eleven values in all. ic_btn_add and ic_btn_subtract continue the run at
     * 2131231458 and 2131231459.
     */
    static public int ic_bsk_wheel_a = 2131231447;
    static public int ic_bsk_wheel_all_seasons = 2131231448;
    static public int ic_bsk_wheel_b = 2131231449;
    static public int ic_bsk_wheel_c = 2131231450;
    static public int ic_bsk_wheel_d = 2131231451;
    static public int ic_bsk_wheel_e = 2131231452;
    static public int ic_bsk_wheel_f = 2131231453;
    static public int ic_bsk_wheel_g = 2131231454;
    static public int ic_bsk_wheel_h = 2131231455;
    static public int ic_bsk_wheel_summer = 2131231456;
    static public int ic_bsk_wheel_winter = 2131231457;
    static public int ic_btn_add = 2131231458;
    static public int ic_btn_subtract = 2131231459;
    static public int ic_checkout_arrow_right_row = 2131231485;

    static public int ic_checkout_copy_outlined = 2131231487;

    static public int ic_copy = 2131231506;
    static public int ic_expert_check_checkout = 2131231543;
    static public int ic_gie_cb = 2131231556;
    static public int ic_google = 2131231559;

    static public int ic_icon_order_status = 2131231568;

    static public int ic_info_checkout = 2131231572;
    /**
     * The two card logos are adjacent values, 2131231593 and 2131231594.
     */
    static public int ic_logo_master = 2131231593;
    static public int ic_logo_visa = 2131231594;

    static public int ic_more_vert = 2131231614;
    static public int ic_oney = 2131231629;
    static public int ic_out_of_stock_24 = 2131231636;

    static public int ic_share_checkout = 2131231689;
    static public int ic_success_plane = 2131231703;
    static public int line_bsk_divider_left_margin_16 = 2131231762;
    static public int line_divider_left_86 = 2131231764;
    /**
     * no_payment holds the largest value here, 2131231863, so an entry added in value order goes
     * after it.
     */
    static public int no_payment = 2131231863;
}
