/*
 * Integer layout resource ids for the voucher views, held in public static fields that are not
 * final.
 */
package app.voucher.res;

public abstract class LayoutIds {
    public static int full_voucher_information_field = 2131624212;

    public static int full_voucher_view = 2131624213;


    public static int simple_voucher_view = 2131624630;


}
