/*
 * Gathers integer identifiers for the cart's text entries, including the cd_ prefixed ones, under
 * named static fields so callers use names rather than numbers.
 */
package app.cart.resources;

public abstract class CartStringIds {
    /**
     * Like the other id holders, these fields are static and not final: callers read whatever
     * value is current, and these ids cannot be switch case labels, so comparisons must use if or
     * equals logic.
     */
    public static int basket_add_success = 2132017347;
    public static int bonus_with_plus_subscription = 2132017370;
    public static int bonuses_text_cart = 2132017371;
    public static int browse_the_catalogue = 2132017395;
    public static int cancel = 2132017418;
    public static int cart_total = 2132017435;
    /**
     * The cd_ prefix is the only grouping in this list; the class itself keeps them in one flat
     * sequence with the rest.
     */
    public static int cd_ThresholdInfo = 2132017438;
    public static int cd_btnPayPalCheckout = 2132017440;
    public static int cd_ibCopyCodeCart = 2132017453;
    public static int cd_ibCountMinus = 2132017454;
    public static int cd_ibCountPlus = 2132017455;
    public static int cd_ibDelete = 2132017456;
    public static int cd_ibDeleteEditMode = 2132017457;
    public static int cd_ibHazardInfo = 2132017458;
    public static int cd_ibInfoIcon = 2132017459;
    public static int cd_ibWishlistControl = 2132017460;
    public static int checkout = 2132017519;
    public static int coupon_offer = 2132017716;
    public static int decibel = 2132017733;
    public static int delivery = 2132017746;
    public static int delivery_discount_applied = 2132017748;
    public static int edd_pending = 2132017851;
    public static int empty_cart_title = 2132017873;
    public static int empty_string = 2132017891;
    public static int expert_check_of_spare_parts = 2132017944;
    public static int few_in_stock = 2132017970;
    public static int free = 2132018525;
    public static int free_delivery = 2132018526;
    public static int free_shipping_policy = 2132018528;
    public static int message_remove = 2132019073;
    public static int not_sure_if_part_will_fit = 2132019193;
    public static int only_for_new_users = 2132019213;
    public static int payment_cancel = 2132019260;
    public static int price_with_bonus = 2132019370;
    public static int price_with_plus_subscription = 2132019371;
    public static int recently_viewed_cart = 2132019470;
    public static int related_block_title = 2132019477;
    public static int safe_order_label_xdays = 2132019856;
    public static int secure_shiping = 2132019873;
    public static int something_wrong = 2132019917;
    public static int title_lanvivex_plus = 2132019985;
    public static int title_basket = 2132019987;
    public static int to_catalog = 2132020025;
    /**
     * Values rise strictly in declaration order and none repeat, so a new entry must get a value
     * distinct from all of these for two ids to stay distinguishable.
     */
    public static int wishlist_move_success = 2132020163;
}
