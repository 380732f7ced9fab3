/*
 * Integer ids under layout names, held as public non-final statics, so any assignment changes the
 * value every later reader sees.
 */
package app.address;

public abstract class AddressLayoutIds {
  public static int item_phonecode_autocomplete = 2131624227;

  public static int layout_phone_number = 2131624290;

  public static int fragment_address = 2131624104;

  public static int empty_address = 2131624083;

  public static int row_address_list = 2131624446;

  public static int fragment_address_list = 2131624105;

  public static int dialog_address_country = 2131624059;

  public static int row_country_dialog = 2131624493;
}
