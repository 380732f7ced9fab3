/*
 * Integer string resource ids for the voucher checkout screen. They cover the copy, download,
 * save-image and finish labels, introduction texts, expiration, reference and phone-number
 * captions, and toast and failure messages. The values run in a consecutive sequence in the order
 * declared. The fields are public static and not final, so any code can reassign them.
 */
package app.voucher.res;

public abstract class StringIds {
    public static int checkout_voucher_collection_institution_number = 2132017616;

    public static int checkout_voucher_copied_toast = 2132017617;

    public static int checkout_voucher_copy_code = 2132017618;

    public static int checkout_voucher_download_pdf = 2132017619;


    public static int checkout_voucher_expiration_date = 2132017620;

    public static int checkout_voucher_expiration_entity = 2132017621;

    public static int checkout_voucher_finish = 2132017622;

    public static int checkout_voucher_image_failed = 2132017623;

    public static int checkout_voucher_image_saved = 2132017624;

    public static int checkout_voucher_introduction = 2132017625;

    /**
     * The bacs and econtext introduction variants sit next to the plain introduction text.
     */
    public static int checkout_voucher_introduction_bacs = 2132017626;

    public static int checkout_voucher_introduction_econtext = 2132017627;


    public static int checkout_voucher_payment_reference = 2132017628;

    public static int checkout_voucher_permission_denied = 2132017629;

    public static int checkout_voucher_phone_number = 2132017630;

    public static int checkout_voucher_read_instructions = 2132017631;

    public static int checkout_voucher_save_image = 2132017632;

    public static int checkout_voucher_shopper_reference = 2132017633;


}
