/*
 * Each field is a public static int set from the matching R.string id when the class is first
 * initialised. The class is abstract and declares no methods, so it serves as a holder that is
 * read through its static fields.
 */
package checkoutres;

/**
 * String resource ids the checkout dialogs and views read, from R.string.
 */
public abstract class CheckoutStrings {
    public static int btn_continue_shopping = R.string.btn_continue_shopping;
    public static int btn_fix = R.string.btn_fix;
    public static int cancel = R.string.cancel;
    public static int confirmation = R.string.confirmation;
    public static int edit = R.string.edit;
    public static int email = R.string.email;
    public static int generic_error = R.string.generic_error;
    public static int go_to_cart = R.string.go_to_cart;
    public static int invoice_n_delivery = R.string.invoice_n_delivery;
    public static int ok = R.string.ok;
    public static int retry = R.string.retry;
    public static int something_wrong = R.string.something_wrong;
    public static int title_payment_method = R.string.title_payment_method;
}
