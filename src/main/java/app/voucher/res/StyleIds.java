/*
 * Integer style resource ids for the voucher screens. There is a base style, child styles for the
 * amount, buttons, descriptions, expiration date, information fields and payment reference, and
 * separate Full and Simple voucher styles. The names join parent and child with underscores;
 * AdyenCheckout_Voucher_Button_CopyCode, for example, extends the name
 * AdyenCheckout_Voucher_Button. The fields are public static but not final, so any code can
 * reassign them.
 */
package app.voucher.res;

public abstract class StyleIds {
    public static int AdyenCheckout_Voucher = 2132082804;

    public static int AdyenCheckout_Voucher_Amount = 2132082805;

    public static int AdyenCheckout_Voucher_Button = 2132082806;

    public static int AdyenCheckout_Voucher_Button_CopyCode = 2132082807;

    public static int AdyenCheckout_Voucher_Button_DownloadPdf = 2132082808;

    public static int AdyenCheckout_Voucher_Button_SaveImage = 2132082809;

    public static int AdyenCheckout_Voucher_CodeReference = 2132082810;

    public static int AdyenCheckout_Voucher_Description = 2132082811;

    public static int AdyenCheckout_Voucher_Description_Bacs = 2132082812;

    public static int AdyenCheckout_Voucher_Description_Boleto = 2132082813;

    public static int AdyenCheckout_Voucher_DownloadTextAppearance = 2132082814;

    public static int AdyenCheckout_Voucher_ExpirationDate = 2132082815;

    public static int AdyenCheckout_Voucher_ExpirationDateLabel = 2132082816;

    public static int AdyenCheckout_Voucher_Full = 2132082817;

    public static int AdyenCheckout_Voucher_Full_Description = 2132082818;

    public static int AdyenCheckout_Voucher_Full_ReadInstructions = 2132082819;

    public static int AdyenCheckout_Voucher_InformationFieldLabel = 2132082820;

    public static int AdyenCheckout_Voucher_InformationFieldValue = 2132082821;

    public static int AdyenCheckout_Voucher_PaymentReference = 2132082822;

    public static int AdyenCheckout_Voucher_Simple = 2132082823;

    public static int AdyenCheckout_Voucher_Simple_Description = 2132082824;


}
