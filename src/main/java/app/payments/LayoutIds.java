/*
 * Static table of layout resource ids, one int field per layout name. Because the fields are not
 * final, they are read at run time rather than inlined, so a reassignment affects every later
 * read.
 */
package app.payments;

public abstract class LayoutIds {

  /**
   * Ids are plain ints, so passing a layout id where a string or view id is expected still
   * compiles but does not resolve to the intended resource.
   */
  public static int buy_with_googlepay_button = 2131624009;

  public static int dialog_address_country = 2131624059;

  public static int dialog_plus_address_country = 2131624073;

  public static int empty_payments = 2131624091;

  public static int fragment_plus_address = 2131624161;

  public static int fragment_plus_order_summary = 2131624163;

  public static int fragment_plus_payment = 2131624164;

  public static int fragment_select_plus_address = 2131624186;

  public static int item_phonecode_autocomplete = 2131624227;

  public static int layout_phone_number_plus = 2131624291;

  public static int layout_plus_description_view = 2131624292;

  public static int layout_plus_push_promo = 2131624294;

  public static int layout_plus_rate_summary = 2131624295;

  public static int layout_plus_success_purchase = 2131624296;

  public static int plus_fragment_summary = 2131624413;

  public static int progress_checkout_plus = 2131624434;

  public static int row_checkout_plus_payment = 2131624488;

  public static int row_country_plus_dialog = 2131624494;

  public static int row_plus_alldata_detail = 2131624561;

  public static int row_plus_layout_shipping_address = 2131624565;

  public static int row_plus_payment = 2131624566;

  public static int row_subscriptions_checkout_benefit = 2131624604;
}
