/*
 * Holds named int values as public static fields, one per line, that other code reads directly
 * through the class name; there are no methods, so every lookup is a field read. Because the
 * fields are not final, each read happens at run time and any assignment changes what every later
 * reader gets. Values are distinct and strictly increase in declaration order, from 2132017207 to
 * 2132020188, though several names break alphabetical order, so ordering by value matches file
 * order rather than name order. A few names also appear in the other classes of this package with
 * unrelated values.
 */
package app.resources10;

/**
 * Abstract, and no member needs an instance, so the class serves only as a namespace for the
 * static fields below.
 */
public abstract class StringIds {
    /**
     * Lowest value in the class; numbers skip ahead unevenly between neighbours, so no id can be
     * derived from another by adding a fixed step.
     */
    public static int add_coupon = 2132017207;
    public static int add_new_address = 2132017209;
    public static int additional_info = 2132017213;
    public static int address = 2132017214;
    public static int address_add_error = 2132017215;
    public static int address_individual = 2132017217;
    public static int address_update_error = 2132017219;
    public static int address_vat_we_confirm = 2132017220;
    public static int adress_extension_hint = 2132017221;
    public static int adressz = 2132017223;
    public static int apply = 2132017276;
    public static int apply_bonus_or_coupon = 2132017277;
    public static int apply_coupon_offer = 2132017278;
    public static int article_number = 2132017284;
    public static int atd_cancellation_policy = 2132017286;
    public static int atd_plus_coupon_will_send_soon = 2132017304;
    public static int atd_privacy_policy = 2132017324;
    public static int atd_summary_privacy_terms = 2132017325;
    public static int atd_terms_and_conditions = 2132017326;
    /**
     * Sits after the atd_ names although its name sorts later; its value, 2132017334, still lies
     * between 2132017326 above and 2132017354 below, so placement follows value order, not name
     * order.
     */
    public static int lanvivex_plus_title = 2132017334;
    public static int billing_address = 2132017354;
    public static int bonus = 2132017359;
    public static int bonus_with_plus_subscription = 2132017370;
    public static int bt_sign = 2132017396;
    public static int btn_continue_shopping = 2132017397;
    public static int btn_fix = 2132017400;
    public static int bulky_goods = 2132017403;
    public static int business_purpose_confirmation_text = 2132017404;
    /**
     * A different field from googlepay_button_content_description further down (2132017405 versus
     * 2132018557), and unrelated to LayoutIds.buy_with_googlepay_button, which lives in another
     * class with another value.
     */
    public static int buy_with_googlepay_button_content_description = 2132017405;
    public static int by_now = 2132017408;
    public static int cancel = 2132017418;
    public static int card_title_delete = 2132017427;
    public static int cd_ThresholdInfo = 2132017438;
    public static int cd_bonusInfoImg = 2132017439;
    public static int cd_cbLogoImg = 2132017444;
    public static int cd_copyCouponBtn = 2132017445;
    public static int cd_countryFlagImg = 2132017446;
    public static int cd_deleteAddressBtn = 2132017447;
    public static int cd_editAddressBtn = 2132017448;
    public static int cd_emptyPaymentImg = 2132017449;
    /**
     * Like cd_evneRaImg below, this name is out of alphabetical order among the cd_ fields, yet
     * its value continues the rising sequence: 2132017449, then 2132017450, then 2132017452.
     */
    public static int cd_beldeLixInfoImg = 2132017450;
    public static int cd_ibCopy = 2132017452;
    public static int cd_ibHazardInfo = 2132017458;
    public static int cd_itemBrandImg = 2132017461;
    public static int cd_itemImg = 2132017462;
    public static int cd_itemOptionsImg = 2132017463;
    public static int cd_mastercardLogoImg = 2132017464;
    public static int cd_minus_button = 2132017465;
    public static int cd_evneRaImg = 2132017466;
    public static int cd_oneyLogoImg = 2132017467;
    public static int cd_pasteCouponBtn = 2132017470;
    public static int cd_plus_button = 2132017471;
    public static int cd_retryBtn = 2132017474;
    public static int cd_reviewItemImg = 2132017475;
    public static int cd_shareCouponBtn = 2132017476;
    public static int cd_threeDLogoImg = 2132017477;
    public static int cd_visaLogoImg = 2132017478;
    public static int change = 2132017480;
    public static int change_address = 2132017481;
    public static int change_password = 2132017486;
    public static int change_payment = 2132017487;
    /**
     * checkout_delivery_option_home, checkout_delivery_option_pickup and
     * checkout_delivery_store_placeholder hold consecutive values, 2132017578 to 2132017580, after
     * a gap of 91 from change_payment.
     */
    public static int checkout_delivery_option_home = 2132017578;
    public static int checkout_delivery_option_pickup = 2132017579;
    public static int checkout_delivery_store_placeholder = 2132017580;
    /**
     * The three checkout_progress_state fields and checkout_progress_step_cd take consecutive
     * values, 2132017594 through 2132017597.
     */
    public static int checkout_progress_state_active = 2132017594;
    public static int checkout_progress_state_completed = 2132017595;
    public static int checkout_progress_state_upcoming = 2132017596;
    public static int checkout_progress_step_cd = 2132017597;
    public static int checkout_tv_title_delivery_method = 2132017615;
    public static int choose_method = 2132017640;
    public static int city = 2132017646;
    public static int company_name = 2132017696;
    /**
     * Same simple name as StyleIds.confirmation, which holds 2131755010 instead of 2132017702;
     * statically importing both makes the bare name ambiguous and fails to compile, so refer to it
     * through the class.
     */
    public static int confirmation = 2132017702;
    public static int continue_with_google = 2132017708;
    public static int copied_to_clipboard = 2132017709;
    public static int coupon_applied = 2132017714;
    public static int coupon_offer = 2132017716;
    public static int coupons_unavailable_during_promotion = 2132017724;
    public static int create_password = 2132017727;
    public static int data_save_success = 2132017730;
    public static int decibel = 2132017733;
    public static int delete = 2132017739;
    public static int delete_items = 2132017741;
    public static int delivery = 2132017746;
    public static int delivery_discount_applied = 2132017748;
    public static int delivery_info = 2132017755;
    public static int deposit_check = 2132017757;
    public static int deposit_content = 2132017758;
    public static int deposit_text = 2132017760;
    public static int deposit_title = 2132017761;
    public static int details_will_be_sent = 2132017773;
    public static int discount_coupon = 2132017841;
    public static int edd_pending = 2132017851;
    public static int edit = 2132017852;
    public static int email = 2132017856;
    public static int empty_string = 2132017891;
    public static int empty_title_address = 2132017892;
    public static int enter_new_password = 2132017900;
    public static int enter_vin = 2132017903;
    public static int enter_your_password = 2132017904;
    public static int error_invalid = 2132017913;
    public static int error_minimum_length = 2132017915;
    public static int error_password_minimum = 2132017918;
    public static int estimated_delivery_description = 2132017927;
    public static int ex = 2132017938;
    public static int expert_check_availability_message = 2132017941;
    public static int expert_check_not_available = 2132017943;
    public static int expert_check_of_spare_parts = 2132017944;
    public static int field_cannot_be_empty = 2132017971;
    public static int firma = 2132017996;
    public static int first_name = 2132017997;
    public static int firstname_minimum_length = 2132017998;
    /**
     * The step from firstname_minimum_length at 2132017998 to this field at 2132018526 is 528, the
     * widest gap between neighbouring values in this class.
     */
    public static int free_delivery = 2132018526;
    public static int generic_error = 2132018544;
    public static int go_to_cart = 2132018550;
    public static int googlepay_button_content_description = 2132018557;
    public static int hint_add_vin_code = 2132018567;
    public static int house_number = 2132018578;
    public static int in_order_to_get_invoice = 2132018600;
    public static int incl_vat_customs_ch = 2132018603;
    public static int invalid_code = 2132018610;
    /**
     * invite_part1, invite_part2 and invite_part3 are three separate fields with consecutive
     * values, 2132018612 to 2132018614, and each is read on its own.
     */
    public static int invite_part1 = 2132018612;
    public static int invite_part2 = 2132018613;
    public static int invite_part3 = 2132018614;
    public static int invoice_n_delivery = 2132018617;
    public static int items_in_your_order = 2132018633;
    public static int join_lanvivex = 2132018641;
    public static int join_to_atd = 2132018642;
    public static int label_summary_hu = 2132018651;
    public static int last_name = 2132018653;
    public static int lastname_minimum_length = 2132018654;
    /**
     * least_4_characters and least_6_characters are adjacent values, 2132018940 and 2132018941,
     * after a gap of 286 from lastname_minimum_length.
     */
    public static int least_4_characters = 2132018940;
    public static int least_6_characters = 2132018941;
    /**
     * Another wide step: message_payment_error at 2132019072 is 131 above least_6_characters.
     */
    public static int message_payment_error = 2132019072;
    public static int message_reset_email = 2132019074;
    public static int min_count_char = 2132019081;
    public static int more = 2132019085;
    public static int move_to_wishlist = 2132019087;
    public static int moved_to_wishlist = 2132019088;
    public static int newsletter_consent_text_new = 2132019174;
    public static int next = 2132019176;
    public static int no_addresses = 2132019181;
    public static int no_thanks = 2132019189;
    public static int not_sure_if_part_will_fit = 2132019193;
    public static int ok = 2132019201;
    public static int oney_toolbar_title = 2132019212;
    public static int only_for_new_users = 2132019213;
    public static int optional = 2132019218;
    public static int or_sign_in_with_social = 2132019221;
    public static int order_has_been_accepted = 2132019225;
    public static int order_is_accepted = 2132019228;
    public static int password = 2132019239;
    public static int password_length_error = 2132019240;
    /**
     * paymentCost and paymentCostClient use camelCase, unlike the snake_case names around them;
     * references must match that spelling exactly, since Java field names are case-sensitive.
     */
    public static int paymentCost = 2132019255;
    public static int paymentCostClient = 2132019256;
    public static int payment_cancel = 2132019260;
    public static int payment_failed = 2132019262;
    public static int payment_issue_message = 2132019263;
    public static int payment_methods_error = 2132019265;
    public static int payment_n_order = 2132019266;
    public static int payment_with_bank_name_placeholder = 2132019269;
    public static int personal_info = 2132019273;
    public static int phone_code = 2132019274;
    public static int phone_number = 2132019275;
    public static int please_note_our_privacy_policy = 2132019287;
    public static int please_pay_in_time = 2132019288;
    public static int please_pay_using_bank = 2132019289;
    public static int pledge = 2132019296;
    public static int plz = 2132019343;
    public static int pop_title_confirmation = 2132019346;
    public static int price_with_plus_subscription = 2132019371;
    public static int privacy_policy = 2132019372;
    /**
     * The three push_ fields take consecutive values, 2132019429 to 2132019431.
     */
    public static int push_receive_updates = 2132019429;
    public static int push_receive_updates_btn = 2132019430;
    public static int push_snackbar = 2132019431;
    public static int radeem_coupon_registering = 2132019443;
    public static int rate_us = 2132019453;
    public static int rate_us_title_summary = 2132019459;
    public static int register = 2132019473;
    public static int reset_code = 2132019490;
    public static int reset_code_desc = 2132019491;
    public static int reset_parol = 2132019492;
    public static int retry = 2132019497;
    /**
     * The value jumps by 359 here, from retry at 2132019497 to 2132019856.
     */
    public static int safe_order_label_xdays = 2132019856;
    public static int save = 2132019858;
    public static int secure_shiping = 2132019873;
    public static int security_code = 2132019875;
    public static int select_billing_address = 2132019882;
    public static int select_country = 2132019884;
    public static int select_shipping_address = 2132019885;
    public static int share_link = 2132019892;
    public static int shipping_address = 2132019893;
    public static int something_wrong = 2132019917;
    public static int submit = 2132019939;
    public static int subscribe = 2132019941;
    /**
     * Starts a run of five consecutive values, 2132019956 through 2132019960, ending at
     * success_title_question.
     */
    public static int success_feedback_hint = 2132019956;
    public static int success_order_posted = 2132019957;
    public static int success_remove = 2132019958;
    public static int success_subtitle_question = 2132019959;
    public static int success_title_question = 2132019960;
    public static int thank_you = 2132019973;
    public static int thank_you_for_your_subscription = 2132019975;
    public static int title_address = 2132019984;
    /**
     * Another name out of alphabetical order: title_lanvivex_plus falls between title_address and
     * title_bank, and its value 2132019985 fits between theirs, 2132019984 and 2132019986.
     */
    public static int title_lanvivex_plus = 2132019985;
    public static int title_bank = 2132019986;
    public static int title_basket = 2132019987;
    public static int title_edit_address = 2132019997;
    /**
     * title_payment_method at 2132020006 is 9 above title_edit_address at 2132019997, so values
     * cross into the 2132020000 range here without breaking the rising order.
     */
    public static int title_payment_method = 2132020006;
    public static int title_share = 2132020011;
    public static int title_support = 2132020015;
    public static int title_tin = 2132020016;
    public static int to_save_your_info = 2132020030;
    public static int total = 2132020037;
    public static int total_amount = 2132020038;
    public static int total_price = 2132020039;
    public static int total_price_of_the_goods = 2132020040;
    public static int track_your_order_status = 2132020044;
    /**
     * Follows track_your_order_status directly, at 2132020045 against 2132020044, as a separate
     * field.
     */
    public static int track_your_order_status_linkpart = 2132020045;
    /**
     * tv_description_expert_check, tv_expert_check and tv_privacy_policy take consecutive values,
     * 2132020059 to 2132020061; the expert_check fields in LayoutIds are distinct fields with
     * their own values.
     */
    public static int tv_description_expert_check = 2132020059;
    public static int tv_expert_check = 2132020060;
    public static int tv_privacy_policy = 2132020061;
    public static int tv_vin_code = 2132020068;
    public static int txt_forgot = 2132020070;
    public static int tyre_delivery_charge = 2132020074;
    public static int unknown_error = 2132020078;
    public static int use_bonus = 2132020083;
    public static int use_coupons = 2132020084;
    public static int use_for_billing = 2132020090;
    public static int use_oney = 2132020091;
    public static int vat = 2132020095;
    public static int verify = 2132020098;
    /**
     * vin_expert_time and vin_validation follow verify after a step of 54, at 2132020152 and
     * 2132020153.
     */
    public static int vin_expert_time = 2132020152;
    public static int vin_validation = 2132020153;
    public static int welcome_back_again = 2132020157;
    public static int yes_i_want_to_receive_email_newsletters = 2132020175;
    public static int you_can_use_for_your_bonus_account = 2132020177;
    public static int your_info = 2132020182;
    /**
     * zeroes_phone_code and zeroes_phone_number end the class; 2132020188 is the highest value,
     * and a new field with a larger number keeps the rising order.
     */
    public static int zeroes_phone_code = 2132020187;
    public static int zeroes_phone_number = 2132020188;
}
