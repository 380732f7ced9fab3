/*
 * Holds layout identifiers as public static int fields, read directly through the class name since
 * the class is never instantiated here. Each value is a distinct integer, and the fields are
 * listed in name order with their values rising. Callers pass these numbers wherever a layout
 * reference is expected. The fields are not final, so they are not compile-time constants and a
 * reassignment anywhere in the program would be seen by every later reader.
 */
package app.res;

/**
 * The Layout Resources sub-class consisting of static integer variables reference for the Layout
 * XMLs.
 */
public abstract class LayoutResources2 {
    /**
     * The values are not contiguous (this one is followed by 2131624001 and then jumps to
     * 2131624075), so no identifier can be derived from another by adding an offset; always read
     * the field by name.
     */
    public static int bank_footer = 2131624000;
    public static int bank_header = 2131624001;
    public static int dialog_welcome_back_bonus = 2131624075;
    public static int empty_bonus = 2131624084;
    public static int empty_deposit = 2131624088;
    public static int empty_history = 2131624089;
    public static int empty_order = 2131624090;
    /**
     * The fragment_ entries run from 2131624109 to 2131624189 and keep the ascending order; a new
     * entry should keep both its value unique and its position consistent with that order.
     */
    public static int fragment_bank_detail = 2131624109;
    public static int fragment_bank_form = 2131624110;
    public static int fragment_bonus = 2131624111;
    public static int fragment_bonus_balance = 2131624112;
    public static int fragment_bonus_info = 2131624113;
    public static int fragment_bonus_info_bottom = 2131624114;
    public static int fragment_delete_profile = 2131624125;
    public static int fragment_delete_profile_info = 2131624126;
    public static int fragment_deposit = 2131624128;
    public static int fragment_deposit_detail = 2131624129;
    public static int fragment_edit_profile = 2131624131;
    /**
     * The step fields are ordered alphabetically rather than by step, so step_three (2131624135)
     * precedes step_two (2131624136); the numeric value does not reflect the step sequence.
     */
    public static int fragment_edit_profile_step_one = 2131624134;
    public static int fragment_edit_profile_step_three = 2131624135;
    public static int fragment_edit_profile_step_two = 2131624136;
    public static int fragment_email_validation_confirm = 2131624137;
    public static int fragment_email_validation_question = 2131624138;
    public static int fragment_email_validation_update = 2131624139;
    public static int fragment_faq = 2131624141;
    public static int fragment_garage = 2131624144;
    public static int fragment_order_details = 2131624151;
    public static int fragment_order_items_list = 2131624153;
    public static int fragment_order_payment = 2131624154;
    public static int fragment_orders_history = 2131624155;
    public static int fragment_preference = 2131624166;
    public static int fragment_share = 2131624189;
    public static int garage_header = 2131624214;
    public static int garage_header_guest = 2131624215;
    /**
     * Because these fields are not final, they cannot be used as case labels in a switch
     * statement; compare them with if/else instead.
     */
    public static int layout_actualization_success = 2131624234;
    public static int layout_bonus_history_page = 2131624248;
    public static int layout_bonus_page = 2131624249;
    public static int layout_order_price = 2131624285;
    public static int layout_orders_list_package_divider = 2131624287;
    public static int layout_preference = 2131624297;
    public static int layout_preference_right_icon = 2131624298;
    public static int layout_preference_subscribe = 2131624299;
    public static int layout_preference_switch = 2131624300;
    public static int layout_price_table = 2131624302;
    public static int layout_promotion_banner = 2131624313;
    public static int layout_rate_order = 2131624317;
    /**
     * The row_ group starts here at 2131624466 and continues to the end of the class, with each
     * value larger than the one before.
     */
    public static int row_bonus_history = 2131624466;
    public static int row_bonus_history_header = 2131624467;
    public static int row_bonus_info_child = 2131624468;
    public static int row_bonus_info_header = 2131624469;
    public static int row_bonus_info_parent = 2131624470;
    public static int row_deposit = 2131624500;
    /**
     * These seven garage row fields hold consecutive values from 2131624516 to 2131624522, while
     * row_header_order that follows skips 2131624523.
     */
    public static int row_garage_list = 2131624516;
    public static int row_garage_list_badged = 2131624517;
    public static int row_garage_list_balance = 2131624518;
    public static int row_garage_list_country = 2131624519;
    public static int row_garage_list_plus = 2131624520;
    public static int row_garage_list_retura = 2131624521;
    public static int row_garage_list_share = 2131624522;
    public static int row_header_order = 2131624524;
    public static int row_order_address = 2131624533;
    public static int row_order_delivery = 2131624534;
    public static int row_order_details = 2131624535;
    public static int row_order_details_item = 2131624536;
    public static int row_order_details_return = 2131624537;
    public static int row_order_info = 2131624538;
    public static int row_order_info_clickable = 2131624539;
    public static int row_order_info_copyable = 2131624540;
    public static int row_order_info_rate = 2131624541;
    public static int row_order_list = 2131624542;
    public static int row_order_list_article = 2131624543;
    public static int row_order_list_package = 2131624544;
    /**
     * Consecutive package rows run from 2131624544 to 2131624549 without gaps, so an added package
     * row would need a value outside this run to stay unique.
     */
    public static int row_order_package_images_and_statuses = 2131624545;
    public static int row_order_package_number = 2131624546;
    public static int row_order_package_sold_by = 2131624547;
    public static int row_order_package_status = 2131624548;
    public static int row_order_package_tracking = 2131624549;
    public static int row_order_payment_info = 2131624550;
    public static int row_order_payment_invoice = 2131624551;
    public static int row_order_product_new = 2131624552;
    public static int row_order_rate = 2131624553;
    public static int row_order_rate_comment = 2131624554;
    public static int row_order_return = 2131624555;
    public static int row_profile_header = 2131624575;
    public static int row_promotion_banner = 2131624578;
    public static int row_reorder = 2131624584;
    public static int row_return_or_replace_order = 2131624585;
    /**
     * The last two fields end the class at 2131624594, the largest value in it.
     */
    public static int row_setting_list_star = 2131624593;
    public static int row_setting_list_switch = 2131624594;
}
