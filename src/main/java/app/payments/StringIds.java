/*
 * Static table of string resource ids, one int field per string name. Each value is a key, not
 * text. The text is resolved through Android resources at run time, so one id can yield different
 * wording per locale, and looking up an id with no matching resource throws
 * Resources.NotFoundException. The fields are not final, so they are not compile-time constants
 * and cannot be switch case labels.
 */
package app.payments;

public abstract class StringIds {

  public static int add_new_address = 2132017209;

  public static int additional_info = 2132017213;

  public static int address = 2132017214;

  /**
   * Adding and updating an address have separate error ids with different values; neither id
   * covers the other's case.
   */
  public static int address_add_error = 2132017215;

  public static int address_individual = 2132017217;

  public static int address_update_error = 2132017219;

  public static int adress_extension_hint_plus = 2132017222;

  /**
   * adressz is a separate field from address above and has its own value, so the two are not
   * interchangeable.
   */
  public static int adressz = 2132017223;

  /**
   * Names with the atd_plus_ prefix are separate from look-alike names without it. For example,
   * atd_plus_summary_privacy_terms and summary_privacy_terms further down hold different ids.
   */
  public static int atd_plus_cancellation_policy = 2132017298;

  public static int atd_plus_check_your_package = 2132017301;

  public static int atd_plus_confirm_order = 2132017303;

  public static int atd_plus_free_trial = 2132017305;

  public static int atd_plus_free_trial_tip = 2132017307;

  public static int atd_plus_general_for_atd = 2132017308;

  public static int atd_plus_package = 2132017312;

  public static int atd_plus_package_benefits = 2132017313;

  public static int atd_plus_privacy_policy = 2132017314;

  public static int atd_plus_summary_privacy_terms = 2132017318;

  public static int atd_plus_terms_and_conditions = 2132017319;

  public static int atd_plus_thanks_for_subscription = 2132017320;

  public static int atd_plus_title_garage = 2132017321;

  public static int atd_plus_your_package_name = 2132017323;

  public static int billing_address_title = 2132017355;

  public static int bulky_goods = 2132017403;

  public static int business_purpose_confirmation_text = 2132017404;

  public static int by_now = 2132017408;

  public static int cancel = 2132017418;

  /**
   * The cd_ entries are string ids like the rest. Despite name endings such as Img or Btn, they
   * are not view or drawable ids, which live in ViewIds and DrawableIds.
   */
  public static int cd_bonusInfoImg = 2132017439;

  public static int cd_buy_with_gpay = 2132017443;

  public static int cd_cbLogoImg = 2132017444;

  public static int cd_copyCouponBtn = 2132017445;

  public static int cd_countryFlagImg = 2132017446;

  public static int cd_deleteAddressBtn = 2132017447;

  public static int cd_editAddressBtn = 2132017448;

  public static int cd_emptyPaymentImg = 2132017449;

  public static int cd_beldeLixInfoImg = 2132017450;

  public static int cd_ibCopy = 2132017452;

  public static int cd_itemBrandImg = 2132017461;

  public static int cd_itemImg = 2132017462;

  public static int cd_itemOptionsImg = 2132017463;

  public static int cd_mastercardLogoImg = 2132017464;

  public static int cd_evneRaImg = 2132017466;

  public static int cd_oneyLogoImg = 2132017467;

  public static int cd_pasteCouponBtn = 2132017470;

  public static int cd_retryBtn = 2132017474;

  public static int cd_reviewItemImg = 2132017475;

  public static int cd_shareCouponBtn = 2132017476;

  public static int cd_threeDLogoImg = 2132017477;

  public static int cd_visaLogoImg = 2132017478;

  public static int change = 2132017480;

  public static int choose_method = 2132017640;

  public static int city = 2132017646;

  public static int company_name = 2132017696;

  public static int confirmation = 2132017702;

  public static int data_save_success = 2132017730;

  public static int delivery = 2132017746;

  public static int details_will_be_sent = 2132017773;

  public static int edit = 2132017852;

  public static int email = 2132017856;

  public static int error_invalid = 2132017913;

  /**
   * Besides this shared minimum-length id, there are firstname_ and lastname_ variants below with
   * their own values.
   */
  public static int error_minimum_length = 2132017915;

  public static int ex = 2132017938;

  public static int firma = 2132017996;

  public static int first_name = 2132017997;

  public static int firstname_minimum_length = 2132017998;

  public static int house_number = 2132018578;

  public static int invalid_code = 2132018610;

  public static int invoice_n_delivery = 2132018617;

  public static int label_summary_hu = 2132018651;

  public static int last_name = 2132018653;

  public static int lastname_minimum_length = 2132018654;

  public static int no_addresses = 2132019181;

  public static int ok = 2132019201;

  public static int optional = 2132019218;

  public static int password = 2132019239;

  /**
   * paymentCostClient here is a string id. ViewIds has a field with the same name and a different
   * value, so qualify by class when both are imported.
   */
  public static int paymentCost = 2132019255;

  public static int paymentCostClient = 2132019256;

  public static int payment_cancel = 2132019260;

  public static int payment_failed = 2132019262;

  public static int payment_methods_error = 2132019265;

  public static int payment_n_order = 2132019266;

  public static int personal_info = 2132019273;

  public static int phone_code = 2132019274;

  public static int phone_number = 2132019275;

  public static int plz = 2132019343;

  public static int push_receive_updates = 2132019429;

  public static int push_receive_updates_btn = 2132019430;

  public static int push_snackbar = 2132019431;

  public static int rate_us = 2132019453;

  public static int rate_us_title_summary = 2132019459;

  public static int save = 2132019858;

  public static int select_billing_address = 2132019882;

  public static int select_country = 2132019884;

  public static int select_shipping_address = 2132019885;

  public static int summary_privacy_terms = 2132019962;

  public static int thank_you = 2132019973;

  public static int title_address = 2132019984;

  public static int title_edit_address = 2132019997;

  public static int title_payment_method = 2132020006;

  public static int title_share = 2132020011;

  public static int title_tin = 2132020016;

  /**
   * total clashes in the same way with ViewIds.total, so passing this string id to a view lookup
   * does not find the total view.
   */
  public static int total = 2132020037;

  public static int total_amount = 2132020038;

  public static int total_price_of_the_goods = 2132020040;

  public static int unknown_error = 2132020078;

  public static int use_for_billing = 2132020090;

  public static int vat = 2132020095;

  public static int your_info = 2132020182;
}
