/*
 * The fields are public, static and not final: each is set to its R.string id when the class
 * initialises, and any code may assign a different id later, after which every reader sees the new
 * value. The abstract class declares no constructor and no methods, only these names.
 */
package unnamed;

/**
 * String resource ids the screens read, from R.string.
 */
public abstract class Strings {
    /**
     * Each field name matches its string resource exactly, so a removed or renamed resource stops
     * this line from compiling.
     */
    public static int add_new_address = R.string.add_new_address;
    public static int address_add_error = R.string.address_add_error;
    public static int address_update_error = R.string.address_update_error;
    public static int atd_plus_advantages = R.string.atd_plus_advantages;
    public static int atd_plus_learn_more = R.string.atd_plus_learn_more;
    public static int btn_update = R.string.btn_update;
    public static int cancel = R.string.cancel;
    public static int data_save_success = R.string.data_save_success;
    public static int delivery = R.string.delivery;
    public static int error_invalid = R.string.error_invalid;
    public static int ex = R.string.ex;
    public static int history = R.string.history;
    public static int incl_vat = R.string.incl_vat;
    public static int message_update = R.string.message_update;
    public static int order = R.string.order;
    public static int order_details = R.string.order_details;
    public static int payment_failed = R.string.payment_failed;
    public static int plz = R.string.plz;
    public static int select_country = R.string.select_country;
    public static int title_edit_address = R.string.title_edit_address;
    public static int title_lanvivex_plus = R.string.title_lanvivex_plus;
    public static int title_quikOrder = R.string.title_quikOrder;
    public static int vat = R.string.vat;
    public static int your_order = R.string.your_order;
}
