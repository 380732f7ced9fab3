/*
 * Holds named int values as public static fields that other code reads by name, so a lookup is a
 * plain field access with no methods or logic. The fields are not final, so their values are not
 * compile-time constants: callers read them at run time instead of inlining them, and an
 * assignment anywhere changes the value every later reader sees. The declared values are distinct
 * and rise with each line, from 2131624004 up to 2131624661, with gaps of varying size between
 * neighbours.
 */
package app.resources10;

/**
 * Declared abstract so it cannot be created with new; every member is static, so code reaches the
 * fields through the class name, as in LayoutIds.fragment_payment.
 */
public abstract class LayoutIds {
    /**
     * Lowest value in the class, 2131624004; the next field is 5 higher and the one after that 31
     * higher, so steps between neighbours vary.
     */
    public static int bottom_sheet_expert_check = 2131624004;
    public static int buy_with_googlepay_button = 2131624009;
    public static int coupon_input_or_paste_text_content = 2131624040;
    public static int dialog_checkout_address_country = 2131624063;
    public static int dialog_join_bottom = 2131624069;
    public static int empty_payments = 2131624091;
    public static int fragment_guest = 2131624145;
    public static int fragment_guest_shipping_address = 2131624146;
    public static int fragment_oney_info = 2131624150;
    public static int fragment_order_finish = 2131624152;
    public static int fragment_payment = 2131624157;
    public static int fragment_payment_list = 2131624158;
    public static int fragment_select_address = 2131624185;
    public static int fragment_shipping_address = 2131624190;
    public static int fragment_summary = 2131624200;
    public static int item_feedback_card = 2131624226;
    public static int item_phonecode_autocomplete = 2131624227;
    public static int layout_address_checkout_phone_number = 2131624235;
    public static int layout_bank_details = 2131624243;
    public static int layout_banner_delivery = 2131624245;
    public static int layout_base_subscribe_layout = 2131624246;
    public static int layout_bonus_summary = 2131624250;
    public static int layout_deposit_summary = 2131624258;
    public static int layout_expert_check = 2131624263;
    public static int layout_guest_email = 2131624266;
    public static int layout_guest_password = 2131624267;
    public static int layout_invoice_discount_holder = 2131624271;
    public static int layout_invoice_holder = 2131624272;
    public static int layout_invoice_plus_delivery_holder = 2131624273;
    public static int layout_items_in_your_order = 2131624274;
    public static int layout_order_finish_invite_earn = 2131624284;
    public static int layout_order_success_details = 2131624286;
    public static int layout_payment_holder = 2131624289;
    public static int layout_plus_layer_discount = 2131624293;
    public static int layout_promotion_banner = 2131624313;
    public static int layout_promotion_coupon = 2131624314;
    public static int layout_push_promo = 2131624315;
    public static int layout_reset_code = 2131624320;
    public static int layout_reset_password = 2131624321;
    public static int layout_save_order_summary = 2131624325;
    /**
     * Jumps from 2131624325 to 2131624433, the widest gap between neighbouring values here;
     * because values are not contiguous, no id can be computed from another by adding an offset.
     */
    public static int progress_checkout = 2131624433;
    public static int row_add_address_shipping = 2131624443;
    public static int row_alldata_detail = 2131624448;
    /**
     * row_bank_details and its footer, header and with_copy variants hold four consecutive values,
     * 2131624457 to 2131624460.
     */
    public static int row_bank_details = 2131624457;
    public static int row_bank_details_footer = 2131624458;
    public static int row_bank_details_header = 2131624459;
    public static int row_bank_details_with_copy = 2131624460;
    public static int row_block_oney_info = 2131624465;
    public static int row_checkout_delivery_disclaimer = 2131624486;
    public static int row_checkout_delivery_methods = 2131624487;
    public static int row_checkout_tyre_icons = 2131624489;
    public static int row_country_checkout_dialog = 2131624492;
    public static int row_estimate_delivery_item = 2131624504;
    public static int row_free_expert_check = 2131624515;
    public static int row_item_image = 2131624526;
    public static int row_oney_payment = 2131624532;
    public static int row_order_success_article = 2131624556;
    public static int row_order_success_details_seller = 2131624557;
    public static int row_payment = 2131624558;
    public static int row_payment_option = 2131624559;
    public static int row_payment_with_options = 2131624560;
    public static int row_product_expert_check = 2131624568;
    public static int row_product_vin = 2131624574;
    public static int row_rate_summary = 2131624582;
    public static int row_shipping_address_holder = 2131624595;
    /**
     * The seven row_summary fields from here to row_summary_steps_holder run from 2131624607 to
     * 2131624613 with no gap.
     */
    public static int row_summary_detail_holder = 2131624607;
    public static int row_summary_empty_header_seller = 2131624608;
    public static int row_summary_header_seller = 2131624609;
    public static int row_summary_invoice_holder = 2131624610;
    public static int row_summary_option_holder = 2131624611;
    public static int row_summary_product_holder = 2131624612;
    public static int row_summary_steps_holder = 2131624613;
    public static int row_threshold_summary = 2131624615;
    public static int spinner_item_delivery_pickup_store = 2131624632;
    public static int spinner_selected_delivery_pickup_store = 2131624634;
    /**
     * Highest value in the class, 2131624661; a field added with a larger number keeps the rising
     * order.
     */
    public static int vin_code_autocomplete = 2131624661;
}
