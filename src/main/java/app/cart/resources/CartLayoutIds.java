/*
 * Gathers integer identifiers for the cart layouts under named static fields in an abstract
 * holder, so callers refer to each one by name.
 */
package app.cart.resources;

public abstract class CartLayoutIds {
    /**
     * The fields are static but not final, so they are not compile-time constants: every use reads
     * the current value, and none can serve as a switch case label.
     */
    public static int dialog_free_shipping_policy = 2131624068;
    public static int empty_cart = 2131624086;
    public static int fragment_cart = 2131624120;
    public static int layout_cart_bottom = 2131624253;
    public static int layout_cart_holder = 2131624254;
    public static int layout_cart_layer_discount = 2131624255;
    public static int layout_coundown_timer_view = 2131624257;
    public static int layout_save_order_cart = 2131624324;
    public static int row_banner_delivery_cart = 2131624462;
    public static int row_cart_delivery_disclaimer = 2131624478;
    public static int row_cart_threshold = 2131624479;
    public static int row_cart_tyre_icons = 2131624480;
    public static int row_free_cart_expert_check = 2131624514;
    public static int row_product_proposal = 2131624573;
    public static int row_promotion_banner_cart = 2131624579;
    public static int row_promotion_coupon_cart = 2131624580;
    public static int row_safe_order = 2131624589;
    public static int row_sold_by = 2131624596;
}
