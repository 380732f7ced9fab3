/*
 * Copies ten layout resource ids from R.layout into public static ints when the class is first
 * initialized.
 */
package app.coupon3;

/**
 * The fields are not final, so readers get the field's current value at run time and any code can
 * reassign them.
 */
public abstract class LayoutIds {
    public static int dialog_coupon = R.layout.dialog_coupon;

    public static int dialog_coupon_enter = R.layout.dialog_coupon_enter;

    public static int empty_coupons = R.layout.empty_coupons;

    public static int fragment_active_offers = R.layout.fragment_active_offers;

    public static int fragment_coupons = R.layout.fragment_coupons;

    public static int fragment_delivery_discount_info = R.layout.fragment_delivery_discount_info;

    public static int fragment_user_generated_content = R.layout.fragment_user_generated_content;

    public static int row_coupon = R.layout.row_coupon;

    public static int row_coupon_spinner = R.layout.row_coupon_spinner;

    public static int row_coupon_spinner_footer = R.layout.row_coupon_spinner_footer;
}
