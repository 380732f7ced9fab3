/*
 * Integer view ids for the voucher layouts. They cover the copy, download and save-image buttons,
 * the logo image, separators, the information-field list, spacers, and text views for the amount,
 * description, labels, introduction and references. This class is separate from the ViewIds in
 * app.payments2 that VoucherBinding imports, so each file's import decides which set it reads.
 */
package app.voucher.res;

public abstract class ViewIds {
    public static int button_copyCode = 2131427713;

    public static int button_downloadPdf = 2131427714;

    public static int button_saveImage = 2131427719;


    public static int imageView_logo = 2131428374;

    public static int informationSeparator = 2131428389;

    public static int layout_buttons = 2131428559;

    public static int paymentReferenceSeparator = 2131428924;

    public static int paymentReferenceSeparator2 = 2131428925;

    public static int recyclerView_informationFields = 2131429011;


    public static int space_buttons = 2131429218;

    public static int space_informationFields = 2131429220;


    public static int textView_amount = 2131429366;

    public static int textView_description = 2131429372;

    public static int textView_download = 2131429373;

    public static int textView_informationLabel = 2131429380;


    public static int textView_informationValue = 2131429381;

    public static int textView_introduction = 2131429384;

    public static int textView_paymentReference = 2131429390;

    public static int textView_readInstructions = 2131429391;

    public static int textView_reference_code = 2131429392;


}
