/*
 * Integer ids under message and label names, followed by ids under layout-prefixed names. Every
 * field is public, static and non-final, so callers read the current value at run time rather than
 * one inlined at compile time.
 */
package app.address;

public abstract class AddressStringIds {
  public static int invalid_code = 2132018610;

  public static int phone_code = 2132019274;

  public static int select_country = 2132019884;

  public static int phone_number = 2132019275;

  public static int firstname_minimum_length = 2132017998;

  public static int lastname_minimum_length = 2132018654;

  /**
   * adressz is a separate field from address further down and holds a different value, so the two
   * cannot be swapped for each other.
   */
  public static int adressz = 2132017223;

  public static int field_cannot_be_empty = 2132017971;

  public static int first_name = 2132017997;

  public static int last_name = 2132018653;

  public static int company_name = 2132017696;

  public static int city = 2132017646;

  public static int address = 2132017214;

  public static int additional_info = 2132017213;

  public static int cancel = 2132017418;

  public static int ex = 2132017938;

  public static int change = 2132017480;

  public static int add_new_address = 2132017209;

  public static int address_message_remove = 2132017218;

  public static int empty_title_address = 2132017892;

  public static int save = 2132019858;

  public static int error_invalid = 2132017913;

  public static int error_minimum_length = 2132017915;

  public static int optional = 2132019218;

  public static int personal_info = 2132019273;

  public static int vat = 2132020095;

  public static int title_tin = 2132020016;

  public static int plz = 2132019343;

  public static int business_purpose_confirmation_text = 2132017404;

  public static int use_for_billing = 2132020090;

  /**
   * firma and fragment_address_firma are distinct fields with distinct values, so referencing one
   * in place of the other looks up a different id.
   */
  public static int firma = 2132017996;

  public static int house_number = 2132018578;

  /**
   * address_individual and fragment_address_individual differ in value as well, so each must be
   * referenced by its exact name.
   */
  public static int address_individual = 2132017217;

  public static int address_data_save_success = 2132017216;

  public static int address_add_error = 2132017215;

  public static int address_update_error = 2132017219;

  public static int title_address = 2132019984;

  public static int title_edit_address = 2132019997;


  /**
   * From here on, each name starts with the name of a field in AddressLayoutIds and then adds a
   * suffix, which groups these ids by layout. The prefix is only a naming convention, and nothing
   * in the code links these fields to the layout fields.
   */
  public static int item_phonecode_autocomplete_text1 = 2132018625;

  public static int fragment_address_bVatBarrier = 2132018007;

  public static int fragment_address_btSaveAddress = 2132018008;

  public static int fragment_address_cbUseAddressForBilling = 2132018009;

  public static int fragment_address_firma = 2132018012;

  public static int fragment_address_individual = 2132018013;

  public static int fragment_address_ivCountryFlag = 2132018014;

  public static int fragment_address_ivPhoneFlag = 2132018015;

  /**
   * Ids prefixed fragment_address_list_ go with fragment_address_list, not fragment_address, so
   * the shorter prefix alone does not identify the layout.
   */
  public static int fragment_address_list_coordinator = 2132018016;

  public static int fragment_address_list_emptyView = 2132018017;

  public static int fragment_address_list_fab = 2132018018;

  public static int fragment_address_list_pvPreloader = 2132018019;

  public static int fragment_address_list_rvAddressList = 2132018020;

  public static int fragment_address_list_toolbar = 2132018021;

  public static int fragment_address_llAddress = 2132018022;

  public static int fragment_address_llPostcodeCity = 2132018023;

  public static int fragment_address_llRoot = 2132018024;

  public static int fragment_address_llVat = 2132018025;

  public static int fragment_address_lvBottom = 2132018026;

  public static int fragment_address_lvCountry = 2132018027;

  public static int fragment_address_nestedScrollViewAddress = 2132018028;

  public static int fragment_address_radioGroup = 2132018029;

  public static int fragment_address_tvAdditionalInfo = 2132018030;

  public static int fragment_address_tvBusinessConfirmation = 2132018031;

  public static int fragment_address_tvChangeCountry = 2132018032;

  public static int fragment_address_tvCountryName = 2132018033;

  public static int fragment_address_tvPlus = 2132018034;

  public static int fragment_address_tvTitle = 2132018035;

  public static int fragment_address_viewDividerPhone = 2132018036;

  /**
   * The row_country_dialog_ and dialog_address_country_ ids follow the same prefix convention for
   * the two country-named layouts in AddressLayoutIds.
   */
  public static int row_country_dialog_ctvCountry = 2132019615;

  public static int dialog_address_country_rvCountriesList = 2132017774;

  /**
   * row_address_list_btnDelete and row_address_list_btnDeleteAddress are two fields with different
   * values, so each must be referenced by its full name.
   */
  public static int row_address_list_btnDelete = 2132019522;

  public static int row_address_list_btnDeleteAddress = 2132019523;

  public static int row_address_list_btnEditAddress = 2132019524;

  public static int row_address_list_ivRightArrow = 2132019525;

  public static int row_address_list_lvAction = 2132019526;

  public static int row_address_list_row = 2132019527;

  public static int row_address_list_swipeContent = 2132019528;

  public static int row_address_list_tvTitle = 2132019529;
}
