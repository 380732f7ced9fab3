package com.paypal.messages;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int paypal_amount = 0x7f0404a7;

    public static int paypal_buyer_country = 0x7f0404a8;

    public static int paypal_client_id = 0x7f0404a9;

    public static int paypal_logo_type = 0x7f0404aa;

    public static int paypal_offer_type = 0x7f0404ab;

    public static int paypal_page_type = 0x7f0404ac;

    public static int paypal_text_align = 0x7f0404ad;

    public static int paypal_text_color = 0x7f0404ae;
  }

  public static final class color {
    private color() {}

    public static int black = 0x7f060034;

    public static int blue_600 = 0x7f06003a;

    public static int gray_700 = 0x7f060103;

    public static int transparent = 0x7f0604e7;

    public static int white = 0x7f060506;
  }

  public static final class drawable {
    private drawable() {}

    public static int bottom_sheet_dialog_rounded = 0x7f080166;

    public static int custom_progress = 0x7f0801b5;

    public static int custom_progress_faster = 0x7f0801b6;

    public static int ic_close = 0x7f080308;

    public static int logo_alternative_grayscale = 0x7f080419;

    public static int logo_alternative_monochrome = 0x7f08041a;

    public static int logo_alternative_standard = 0x7f08041b;

    public static int logo_alternative_white = 0x7f08041c;

    public static int logo_credit_alternative_grayscale = 0x7f08041d;

    public static int logo_credit_alternative_monochrome = 0x7f08041e;

    public static int logo_credit_alternative_standard = 0x7f08041f;

    public static int logo_credit_alternative_white = 0x7f080420;

    public static int logo_credit_inline_grayscale = 0x7f080421;

    public static int logo_credit_inline_monochrome = 0x7f080422;

    public static int logo_credit_inline_standard = 0x7f080423;

    public static int logo_credit_inline_white = 0x7f080424;

    public static int logo_credit_primary_grayscale = 0x7f080425;

    public static int logo_credit_primary_monochrome = 0x7f080426;

    public static int logo_credit_primary_standard = 0x7f080427;

    public static int logo_credit_primary_white = 0x7f080428;

    public static int logo_inline_grayscale = 0x7f080429;

    public static int logo_inline_monochrome = 0x7f08042a;

    public static int logo_inline_standard = 0x7f08042b;

    public static int logo_inline_white = 0x7f08042c;

    public static int logo_paypal_color = 0x7f08042d;

    public static int logo_paypal_monochrome = 0x7f08042e;

    public static int logo_primary_grayscale = 0x7f08042f;

    public static int logo_primary_monochrome = 0x7f080430;

    public static int logo_primary_standard = 0x7f080431;

    public static int logo_primary_white = 0x7f080432;

    public static int rounded_corner_bottomsheetdialog = 0x7f080493;

    public static int rounded_dialog = 0x7f080494;

    public static int rounded_dialog_loading = 0x7f080495;
  }

  public static final class id {
    private id() {}

    public static int CART = 0x7f0b0003;

    public static int CHECKOUT = 0x7f0b0004;

    public static int HOME = 0x7f0b000c;

    public static int MINI_CART = 0x7f0b000e;

    public static int ModalCloseButton = 0x7f0b000f;

    public static int ModalErrorText = 0x7f0b0010;

    public static int ModalLayout = 0x7f0b0011;

    public static int ModalWebView = 0x7f0b0012;

    public static int PAYPAL_CREDIT_NO_INTEREST = 0x7f0b0019;

    public static int PAY_LATER_LONG_TERM = 0x7f0b001a;

    public static int PAY_LATER_PAY_IN_1 = 0x7f0b001b;

    public static int PAY_LATER_SHORT_TERM = 0x7f0b001c;

    public static int PRODUCT_DETAILS = 0x7f0b001d;

    public static int PRODUCT_LISTING = 0x7f0b001e;

    public static int SEARCH_RESULTS = 0x7f0b0020;

    public static int alternative = 0x7f0b008d;

    public static int black = 0x7f0b00de;

    public static int center = 0x7f0b01b5;

    public static int content = 0x7f0b0276;

    public static int grayscale = 0x7f0b03c3;

    public static int inline = 0x7f0b0427;

    public static int left = 0x7f0b04d7;

    public static int monochrome = 0x7f0b05a3;

    public static int none = 0x7f0b05f1;

    public static int primary = 0x7f0b066a;

    public static int progress_bar = 0x7f0b0674;

    public static int right = 0x7f0b06a0;

    public static int white = 0x7f0b0a83;
  }

  public static final class layout {
    private layout() {}

    public static int paypal_message_modal_sheet_layout = 0x7f0e01db;

    public static int paypal_message_view = 0x7f0e01dc;
  }

  public static final class string {
    private string() {}

    public static int clear_text_config = 0x7f1401f5;

    public static int logo_none_label_credit = 0x7f140707;

    public static int logo_none_label_default = 0x7f140708;

    public static int paypal_checkout_sdk_app_name = 0x7f140846;
  }

  public static final class style {
    private style() {}

    public static int BottomSheetModal = 0x7f150228;

    public static int PayPalModalAnimation = 0x7f150344;

    public static int PayPalModalOverlay = 0x7f150345;

    public static int ShapeAppearanceOverlay_PayPal = 0x7f15040b;

    public static int ShapeAppearanceOverlay_PayPal_BottomSheet = 0x7f15040c;

    public static int Theme_PayPalModal = 0x7f15053e;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] PayPalMessageView = {
      0x7f0404a7, 0x7f0404a8, 0x7f0404a9, 0x7f0404aa,
      0x7f0404ab, 0x7f0404ac, 0x7f0404ad, 0x7f0404ae
    };

    public static int PayPalMessageView_paypal_amount = 0;

    public static int PayPalMessageView_paypal_buyer_country = 1;

    public static int PayPalMessageView_paypal_client_id = 2;

    public static int PayPalMessageView_paypal_logo_type = 3;

    public static int PayPalMessageView_paypal_offer_type = 4;

    public static int PayPalMessageView_paypal_page_type = 5;

    public static int PayPalMessageView_paypal_text_align = 6;

    public static int PayPalMessageView_paypal_text_color = 7;
  }

  public static final class xml {
    private xml() {}

    public static int network_security_config = 0x7f17000e;
  }
}
