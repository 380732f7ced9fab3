/*
 * Static table of drawable resource ids, one int field per drawable name. The fields are not
 * final, so they are not compile-time constants: they cannot serve as switch case labels, and any
 * code can reassign them.
 */
package app.payments;

public abstract class DrawableIds {

  public static int bg_checkout_expert_check = 2131230958;

  public static int bg_checkout_plus_btn_gray = 2131230959;

  public static int bg_checkout_plus_btn_orange = 2131230960;

  public static int bg_country_plus_selector = 2131230965;

  public static int bg_grey_border = 2131230986;

  public static int buy_with_googlepay_button_content = 2131231095;

  public static int googlepay_button_no_shadow_background = 2131231360;

  public static int googlepay_button_overlay = 2131231362;

  public static int ic_arrow_right_light = 2131231384;

  public static int ic_checkout_lanvivex_plus = 2131231486;

  public static int ic_icon_order_status = 2131231568;

  public static int no_payment = 2131231863;
}
