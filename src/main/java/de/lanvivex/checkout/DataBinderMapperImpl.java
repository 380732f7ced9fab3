/*
 * Maps Android layout resource ids and view tags to the binding classes of this module's checkout
 * screens, so the data binding runtime can build the right binding object for an inflated view. A
 * static table turns each platform layout id into a small local id from 1 to 69. getDataBinder
 * reads the view's tag, splits the local id into blocks of 50 and hands off to one of two block
 * methods, which compare the tag against the layout and layout-sw600dp variants and construct the
 * matching binding. getLayoutId runs the reverse path, from tag string back to layout id, through
 * LayoutTagMap. collectDependencies lists the mappers of five other modules, and
 * convertBrIdToString resolves binding variable ids through a one-entry table.
 */
package de.lanvivex.checkout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import bindings.BottomSheetBeldeLixBinding;
import bindings.CouponInputOrPasteTextContentBinding;
import bindings.DialogJoinBottomBinding;
import bindings.EmptyPaymentsBinding;
import bindings.FragmentGuestBinding;
import bindings.FragmentGuestShippingAddressBinding;
import bindings.FragmentGuestShippingAddressSw600dpBinding;
import bindings.FragmentGuestSw600dpBinding;
import bindings.FragmentEvneRaBinding;
import bindings.FragmentEvneRaSw600dpBinding;
import bindings.FragmentOrderFinishBinding;
import bindings.FragmentPaymentBinding;
import bindings.FragmentPaymentListBinding;
import bindings.FragmentSelectAddressBinding;
import bindings.FragmentShippingAddressBinding;
import bindings.FragmentShippingAddressSw600dpBinding;
import bindings.FragmentSummaryBinding;
import bindings.ItemFeedbackCardBinding;
import bindings.LayoutAddressCheckoutPhoneNumberBinding;
import bindings.LayoutAddressCheckoutPhoneNumberSw600dpBinding;
import bindings.LayoutBankDetailsBinding;
import bindings.LayoutBannerDeliveryBinding;
import bindings.LayoutBannerDeliverySw600dpBinding;
import bindings.LayoutBaseSubscribeLayoutBinding;
import bindings.LayoutBonusSummaryBinding;
import bindings.LayoutDepositSummaryBinding;
import bindings.LayoutDiscountBinding;
import bindings.LayoutDiscountSw600dpBinding;
import bindings.LayoutBeldeLixBinding;
import bindings.LayoutBeldeLixSw600dpBinding;
import bindings.LayoutGuestEmailBinding;
import bindings.LayoutGuestEmailSw600dpBinding;
import bindings.LayoutGuestPasswordBinding;
import bindings.LayoutGuestPasswordSw600dpBinding;
import bindings.LayoutInvoiceDiscountHolderBinding;
import bindings.LayoutInvoiceDiscountHolderSw600dpBinding;
import bindings.LayoutInvoiceHolderBinding;
import bindings.LayoutInvoiceHolderSw600dpBinding;
import bindings.LayoutInvoicePlusDeliveryHolderBinding;
import bindings.LayoutInvoicePlusDeliveryHolderSw600dpBinding;
import bindings.LayoutItemsInYourOrderBinding;
import bindings.LayoutOrderFinishInviteEarnBinding;
import bindings.LayoutOrderSuccessDetailsBinding;
import bindings.LayoutOrderSuccessDetailsOldBinding;
import bindings.LayoutOrderSuccessDetailsOldSw600dpBinding;
import bindings.LayoutOrderSuccessDetailsSw600dpBinding;
import bindings.LayoutPaymentHolderBinding;
import bindings.LayoutPaymentHolderSw600dpBinding;
import bindings.LayoutPlusLayerDiscountBinding;
import bindings.LayoutPlusLayerDiscountSw600dpBinding;
import bindings.LayoutPromotionBannerBinding;
import bindings.LayoutPromotionBannerSw600dpBinding;
import bindings.LayoutPromotionCouponBinding;
import bindings.LayoutPromotionCouponSw600dpBinding;
import bindings.LayoutPushPromoBinding;
import bindings.LayoutResetCodeBinding;
import bindings.LayoutResetPasswordBinding;
import bindings.LayoutSaveOrderSummaryBinding;
import bindings.LayoutThreeDSecureInfoBinding;
import bindings.LayoutThreeDSecureInfoSw600dpBinding;
import bindings.RowAddAddressShippingBinding;
import bindings.RowAlldataDetailBinding;
import bindings.RowBankDetailsBinding;
import bindings.RowBankDetailsFooterBinding;
import bindings.RowBankDetailsHeaderBinding;
import bindings.RowBankDetailsWithCopyBinding;
import bindings.RowBlockEvneRaBinding;
import bindings.RowCheckoutDeliveryDisclaimerBinding;
import bindings.RowCheckoutDeliveryDisclaimerSw600dpBinding;
import bindings.RowCheckoutTyreIconsBinding;
import bindings.RowCountryCheckoutDialogBinding;
import bindings.RowEstimateDeliveryItemBinding;
import bindings.RowFreeBeldeLixBinding;
import bindings.RowItemImageBinding;
import bindings.RowOneyPaymentBinding;
import bindings.RowOneyPaymentSw600dpBinding;
import bindings.RowOrderSuccessArticleBinding;
import bindings.RowOrderSuccessDetailsSellerBinding;
import bindings.RowPaymentBinding;
import bindings.RowPaymentSw600dpBinding;
import bindings.RowProductBeldeLixBinding;
import bindings.RowProductVinBinding;
import bindings.RowRateSummaryBinding;
import bindings.RowShippingAddressHolderBinding;
import bindings.RowSummaryDetailHolderBinding;
import bindings.RowSummaryEmptyHeaderSellerBinding;
import bindings.RowSummaryHeaderSellerBinding;
import bindings.RowSummaryHeaderSellerSw600dpBinding;
import bindings.RowSummaryInvoiceHolderBinding;
import bindings.RowSummaryInvoiceHolderSw600dpBinding;
import bindings.RowSummaryOptionHolderBinding;
import bindings.RowSummaryProductHolderBinding;
import bindings.RowSummaryProductHolderSw600dpBinding;
import bindings.RowSummaryStepsHolderBinding;
import bindings.RowThresholdSummaryBinding;
import bindings.RowThresholdSummarySw600dpBinding;

import res.layout;

/**
 * Subclass of the data binding library's DataBinderMapper. All of its state lives in static tables
 * that are filled once at class load, so every instance answers the same way and none keeps data
 * between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids are dense, start at 1 and follow the alphabetical order of the layout resource
     * names. 0 is left free because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as a layout this class does not map. Local id 1 is built by
     * BottomSheetBeldeLixBinding, even though the constant keeps the layout's name.
     */
    private static final int LAYOUT_BOTTOMSHEETEXPERTCHECK = 1;
    private static final int LAYOUT_COUPONINPUTORPASTETEXTCONTENT = 2;
    private static final int LAYOUT_DIALOGJOINBOTTOM = 3;
    private static final int LAYOUT_EMPTYPAYMENTS = 4;
    private static final int LAYOUT_FRAGMENTGUEST = 5;
    private static final int LAYOUT_FRAGMENTGUESTSHIPPINGADDRESS = 6;
    /**
     * Local id 7 belongs to the fragment_oney_info layout, whose two variants are built by the
     * FragmentEvneRa binding classes.
     */
    private static final int LAYOUT_FRAGMENTONEYINFO = 7;
    private static final int LAYOUT_FRAGMENTORDERFINISH = 8;
    private static final int LAYOUT_FRAGMENTPAYMENT = 9;
    private static final int LAYOUT_FRAGMENTPAYMENTLIST = 10;
    private static final int LAYOUT_FRAGMENTSELECTADDRESS = 11;
    private static final int LAYOUT_FRAGMENTSHIPPINGADDRESS = 12;
    private static final int LAYOUT_FRAGMENTSUMMARY = 13;
    private static final int LAYOUT_ITEMFEEDBACKCARD = 14;
    private static final int LAYOUT_LAYOUTADDRESSCHECKOUTPHONENUMBER = 15;
    private static final int LAYOUT_LAYOUTBANKDETAILS = 16;
    private static final int LAYOUT_LAYOUTBANNERDELIVERY = 17;
    private static final int LAYOUT_LAYOUTBASESUBSCRIBELAYOUT = 18;
    private static final int LAYOUT_LAYOUTBONUSSUMMARY = 19;
    private static final int LAYOUT_LAYOUTDEPOSITSUMMARY = 20;
    private static final int LAYOUT_LAYOUTDISCOUNT = 21;
    private static final int LAYOUT_LAYOUTEXPERTCHECK = 22;
    private static final int LAYOUT_LAYOUTGUESTEMAIL = 23;
    private static final int LAYOUT_LAYOUTGUESTPASSWORD = 24;
    private static final int LAYOUT_LAYOUTINVOICEDISCOUNTHOLDER = 25;
    private static final int LAYOUT_LAYOUTINVOICEHOLDER = 26;
    private static final int LAYOUT_LAYOUTINVOICEPLUSDELIVERYHOLDER = 27;
    private static final int LAYOUT_LAYOUTITEMSINYOURORDER = 28;
    private static final int LAYOUT_LAYOUTORDERFINISHINVITEEARN = 29;
    private static final int LAYOUT_LAYOUTORDERSUCCESSDETAILS = 30;
    private static final int LAYOUT_LAYOUTORDERSUCCESSDETAILSOLD = 31;
    private static final int LAYOUT_LAYOUTPAYMENTHOLDER = 32;
    private static final int LAYOUT_LAYOUTPLUSLAYERDISCOUNT = 33;
    private static final int LAYOUT_LAYOUTPROMOTIONBANNER = 34;
    private static final int LAYOUT_LAYOUTPROMOTIONCOUPON = 35;
    private static final int LAYOUT_LAYOUTPUSHPROMO = 36;
    private static final int LAYOUT_LAYOUTRESETCODE = 37;
    private static final int LAYOUT_LAYOUTRESETPASSWORD = 38;
    private static final int LAYOUT_LAYOUTSAVEORDERSUMMARY = 39;
    private static final int LAYOUT_LAYOUTTHREEDSECUREINFO = 40;
    private static final int LAYOUT_ROWADDADDRESSSHIPPING = 41;
    private static final int LAYOUT_ROWALLDATADETAIL = 42;
    private static final int LAYOUT_ROWBANKDETAILS = 43;
    private static final int LAYOUT_ROWBANKDETAILSFOOTER = 44;
    private static final int LAYOUT_ROWBANKDETAILSHEADER = 45;
    private static final int LAYOUT_ROWBANKDETAILSWITHCOPY = 46;
    private static final int LAYOUT_ROWBLOCKONEYINFO = 47;
    private static final int LAYOUT_ROWCHECKOUTDELIVERYDISCLAIMER = 48;
    private static final int LAYOUT_ROWCHECKOUTTYREICONS = 49;
    /**
     * Local id 50 is the last one that getFirstBlockDataBinder serves, because (50 - 1) / 50 = 0.
     */
    private static final int LAYOUT_ROWCOUNTRYCHECKOUTDIALOG = 50;
    /**
     * Local id 51 opens the second block, because (51 - 1) / 50 = 1, so getDataBinder sends it to
     * getSecondBlockDataBinder. Renumbering across this boundary means moving the matching case
     * from one block method to the other.
     */
    private static final int LAYOUT_ROWESTIMATEDELIVERYITEM = 51;
    private static final int LAYOUT_ROWFREEEXPERTCHECK = 52;
    private static final int LAYOUT_ROWITEMIMAGE = 53;
    private static final int LAYOUT_ROWONEYPAYMENT = 54;
    private static final int LAYOUT_ROWORDERSUCCESSARTICLE = 55;
    private static final int LAYOUT_ROWORDERSUCCESSDETAILSSELLER = 56;
    private static final int LAYOUT_ROWPAYMENT = 57;
    private static final int LAYOUT_ROWPRODUCTEXPERTCHECK = 58;
    private static final int LAYOUT_ROWPRODUCTVIN = 59;
    private static final int LAYOUT_ROWRATESUMMARY = 60;
    private static final int LAYOUT_ROWSHIPPINGADDRESSHOLDER = 61;
    private static final int LAYOUT_ROWSUMMARYDETAILHOLDER = 62;
    private static final int LAYOUT_ROWSUMMARYEMPTYHEADERSELLER = 63;
    private static final int LAYOUT_ROWSUMMARYHEADERSELLER = 64;
    private static final int LAYOUT_ROWSUMMARYINVOICEHOLDER = 65;
    private static final int LAYOUT_ROWSUMMARYOPTIONHOLDER = 66;
    private static final int LAYOUT_ROWSUMMARYPRODUCTHOLDER = 67;
    private static final int LAYOUT_ROWSUMMARYSTEPSHOLDER = 68;
    /**
     * 69 is the highest local id, which is why the table below is sized for 69 entries and only
     * blocks 0 and 1 exist. An id of 101 or more would land in block 2, which getDataBinder has no
     * case for, so it would yield null.
     */
    private static final int LAYOUT_ROWTHRESHOLDSUMMARY = 69;

    /**
     * Public lookup from platform layout resource id to local id, filled by the static block
     * below. The capacity of 69 equals the number of puts, so the array never has to grow.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(69);

    static {
        // Each put pairs one layout resource with its local constant. A layout left out of this
        // block gets 0 from layoutIds.get, and getDataBinder then returns null for it, even if a
        // case for it exists further down.
        layoutIds.put(layout.bottom_sheet_expert_check, LAYOUT_BOTTOMSHEETEXPERTCHECK);
        layoutIds.put(layout.coupon_input_or_paste_text_content, LAYOUT_COUPONINPUTORPASTETEXTCONTENT);
        layoutIds.put(layout.dialog_join_bottom, LAYOUT_DIALOGJOINBOTTOM);
        layoutIds.put(layout.empty_payments, LAYOUT_EMPTYPAYMENTS);
        layoutIds.put(layout.fragment_guest, LAYOUT_FRAGMENTGUEST);
        layoutIds.put(layout.fragment_guest_shipping_address, LAYOUT_FRAGMENTGUESTSHIPPINGADDRESS);
        layoutIds.put(layout.fragment_oney_info, LAYOUT_FRAGMENTONEYINFO);
        layoutIds.put(layout.fragment_order_finish, LAYOUT_FRAGMENTORDERFINISH);
        layoutIds.put(layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
        layoutIds.put(layout.fragment_payment_list, LAYOUT_FRAGMENTPAYMENTLIST);
        layoutIds.put(layout.fragment_select_address, LAYOUT_FRAGMENTSELECTADDRESS);
        layoutIds.put(layout.fragment_shipping_address, LAYOUT_FRAGMENTSHIPPINGADDRESS);
        layoutIds.put(layout.fragment_summary, LAYOUT_FRAGMENTSUMMARY);
        layoutIds.put(layout.item_feedback_card, LAYOUT_ITEMFEEDBACKCARD);
        layoutIds.put(layout.layout_address_checkout_phone_number, LAYOUT_LAYOUTADDRESSCHECKOUTPHONENUMBER);
        layoutIds.put(layout.layout_bank_details, LAYOUT_LAYOUTBANKDETAILS);
        layoutIds.put(layout.layout_banner_delivery, LAYOUT_LAYOUTBANNERDELIVERY);
        layoutIds.put(layout.layout_base_subscribe_layout, LAYOUT_LAYOUTBASESUBSCRIBELAYOUT);
        layoutIds.put(layout.layout_bonus_summary, LAYOUT_LAYOUTBONUSSUMMARY);
        layoutIds.put(layout.layout_deposit_summary, LAYOUT_LAYOUTDEPOSITSUMMARY);
        layoutIds.put(layout.layout_discount, LAYOUT_LAYOUTDISCOUNT);
        layoutIds.put(layout.layout_expert_check, LAYOUT_LAYOUTEXPERTCHECK);
        layoutIds.put(layout.layout_guest_email, LAYOUT_LAYOUTGUESTEMAIL);
        layoutIds.put(layout.layout_guest_password, LAYOUT_LAYOUTGUESTPASSWORD);
        layoutIds.put(layout.layout_invoice_discount_holder, LAYOUT_LAYOUTINVOICEDISCOUNTHOLDER);
        layoutIds.put(layout.layout_invoice_holder, LAYOUT_LAYOUTINVOICEHOLDER);
        layoutIds.put(layout.layout_invoice_plus_delivery_holder, LAYOUT_LAYOUTINVOICEPLUSDELIVERYHOLDER);
        layoutIds.put(layout.layout_items_in_your_order, LAYOUT_LAYOUTITEMSINYOURORDER);
        layoutIds.put(layout.layout_order_finish_invite_earn, LAYOUT_LAYOUTORDERFINISHINVITEEARN);
        layoutIds.put(layout.layout_order_success_details, LAYOUT_LAYOUTORDERSUCCESSDETAILS);
        layoutIds.put(layout.layout_order_success_details_old, LAYOUT_LAYOUTORDERSUCCESSDETAILSOLD);
        layoutIds.put(layout.layout_payment_holder, LAYOUT_LAYOUTPAYMENTHOLDER);
        layoutIds.put(layout.layout_plus_layer_discount, LAYOUT_LAYOUTPLUSLAYERDISCOUNT);
        layoutIds.put(layout.layout_promotion_banner, LAYOUT_LAYOUTPROMOTIONBANNER);
        layoutIds.put(layout.layout_promotion_coupon, LAYOUT_LAYOUTPROMOTIONCOUPON);
        layoutIds.put(layout.layout_push_promo, LAYOUT_LAYOUTPUSHPROMO);
        layoutIds.put(layout.layout_reset_code, LAYOUT_LAYOUTRESETCODE);
        layoutIds.put(layout.layout_reset_password, LAYOUT_LAYOUTRESETPASSWORD);
        layoutIds.put(layout.layout_save_order_summary, LAYOUT_LAYOUTSAVEORDERSUMMARY);
        layoutIds.put(layout.layout_three_d_secure_info, LAYOUT_LAYOUTTHREEDSECUREINFO);
        layoutIds.put(layout.row_add_address_shipping, LAYOUT_ROWADDADDRESSSHIPPING);
        layoutIds.put(layout.row_alldata_detail, LAYOUT_ROWALLDATADETAIL);
        layoutIds.put(layout.row_bank_details, LAYOUT_ROWBANKDETAILS);
        layoutIds.put(layout.row_bank_details_footer, LAYOUT_ROWBANKDETAILSFOOTER);
        layoutIds.put(layout.row_bank_details_header, LAYOUT_ROWBANKDETAILSHEADER);
        layoutIds.put(layout.row_bank_details_with_copy, LAYOUT_ROWBANKDETAILSWITHCOPY);
        layoutIds.put(layout.row_block_oney_info, LAYOUT_ROWBLOCKONEYINFO);
        layoutIds.put(layout.row_checkout_delivery_disclaimer, LAYOUT_ROWCHECKOUTDELIVERYDISCLAIMER);
        layoutIds.put(layout.row_checkout_tyre_icons, LAYOUT_ROWCHECKOUTTYREICONS);
        // row_country_checkout_dialog gets local id 50, the last entry served by the first block
        // method. Every put after this line is served by the second block method.
        layoutIds.put(layout.row_country_checkout_dialog, LAYOUT_ROWCOUNTRYCHECKOUTDIALOG);
        layoutIds.put(layout.row_estimate_delivery_item, LAYOUT_ROWESTIMATEDELIVERYITEM);
        layoutIds.put(layout.row_free_expert_check, LAYOUT_ROWFREEEXPERTCHECK);
        layoutIds.put(layout.row_item_image, LAYOUT_ROWITEMIMAGE);
        layoutIds.put(layout.row_oney_payment, LAYOUT_ROWONEYPAYMENT);
        layoutIds.put(layout.row_order_success_article, LAYOUT_ROWORDERSUCCESSARTICLE);
        layoutIds.put(layout.row_order_success_details_seller, LAYOUT_ROWORDERSUCCESSDETAILSSELLER);
        layoutIds.put(layout.row_payment, LAYOUT_ROWPAYMENT);
        layoutIds.put(layout.row_product_expert_check, LAYOUT_ROWPRODUCTEXPERTCHECK);
        layoutIds.put(layout.row_product_vin, LAYOUT_ROWPRODUCTVIN);
        layoutIds.put(layout.row_rate_summary, LAYOUT_ROWRATESUMMARY);
        layoutIds.put(layout.row_shipping_address_holder, LAYOUT_ROWSHIPPINGADDRESSHOLDER);
        layoutIds.put(layout.row_summary_detail_holder, LAYOUT_ROWSUMMARYDETAILHOLDER);
        layoutIds.put(layout.row_summary_empty_header_seller, LAYOUT_ROWSUMMARYEMPTYHEADERSELLER);
        layoutIds.put(layout.row_summary_header_seller, LAYOUT_ROWSUMMARYHEADERSELLER);
        layoutIds.put(layout.row_summary_invoice_holder, LAYOUT_ROWSUMMARYINVOICEHOLDER);
        layoutIds.put(layout.row_summary_option_holder, LAYOUT_ROWSUMMARYOPTIONHOLDER);
        layoutIds.put(layout.row_summary_product_holder, LAYOUT_ROWSUMMARYPRODUCTHOLDER);
        layoutIds.put(layout.row_summary_steps_holder, LAYOUT_ROWSUMMARYSTEPSHOLDER);
        layoutIds.put(layout.row_threshold_summary, LAYOUT_ROWTHRESHOLDSUMMARY);
    }

    /**
     * Builds a fresh list on every call, with one mapper per dependency module and the library's
     * base adapters first. This lets the data binding library also look up layouts that those
     * modules own. The capacity of 5 matches the five adds.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.eudycontreras.boneslibrary.DataBinderMapperImpl());
        result.add(new de.lanvivex.kit.DataBinderMapperImpl());
        result.add(new de.lanvivex.shared.DataBinderMapperImpl());
        result.add(new de.lanvivex.ui.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves a binding for one root view. The platform layout id is first turned into a local
     * id. A result of 0 means the layout is not one this class maps, and then null is returned
     * without touching the view. For a known layout, the view's tag picks the concrete variant, so
     * the tag must be present before dispatch.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an unknown key, and local ids start at 1, so the test
        // below separates this module's layouts from all others.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read once here and passed down, so both block methods compare against the
            // same object and never call getTag themselves.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root view carries no tag cannot be matched to any variant.
                // The method therefore throws a RuntimeException here instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            // Layout ids are handled in blocks of 50 per method.
            int block = (localizedLayoutId - 1) / 50;
            // Worked example: local id 13 gives (13 - 1) / 50 = 0 and goes to the first block
            // method; local id 60 gives 59 / 50 = 1 and goes to the second. Any other block value
            // falls out of the switch to the null return.
            switch(block) {
                case 0: {
                    return getFirstBlockDataBinder(mapper, view, localizedLayoutId, tag);
                }
                case 1: {
                    return getSecondBlockDataBinder(mapper, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for layouts this class does not map and for a block with no case. A null
        // returned by a block method for an id it has no case for goes back to the caller
        // unchanged through the returns above.
        return null;
    }

    /**
     * Handles local ids 1 to 50. Each case compares the tag with the exact strings of that
     * layout's variants and builds the binding for the one that matches. A non-String tag, or a
     * tag from a different layout, ends in an IllegalArgumentException. A local id with no case
     * here returns null. The method is public and does not check that the id it receives really
     * belongs to this block.
     */
    public final ViewDataBinding getFirstBlockDataBinder(DataBindingComponent mapper, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // bottom_sheet_expert_check has only one variant, built by BottomSheetBeldeLixBinding.
            // Any other tag, including a layout-sw600dp one, is rejected below.
            case  LAYOUT_BOTTOMSHEETEXPERTCHECK: {
                if ("layout/bottom_sheet_expert_check_0".equals(tag)) {
                    return new BottomSheetBeldeLixBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_expert_check is invalid. Received: " + tag);
            }
            // One variant only. The whole string, including the _0 suffix, must match, so a tag
            // that differs in any character ends in the exception below.
            case  LAYOUT_COUPONINPUTORPASTETEXTCONTENT: {
                if ("layout/coupon_input_or_paste_text_content_0".equals(tag)) {
                    return new CouponInputOrPasteTextContentBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for coupon_input_or_paste_text_content is invalid. Received: " + tag);
            }
            // One variant only. The tag is compared with String.equals called on the literal, so a
            // tag of another type simply fails the test instead of throwing a ClassCastException.
            case  LAYOUT_DIALOGJOINBOTTOM: {
                if ("layout/dialog_join_bottom_0".equals(tag)) {
                    return new DialogJoinBottomBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for dialog_join_bottom is invalid. Received: " + tag);
            }
            // One variant only. The exception message names the layout and echoes the received
            // tag, which shows at once which layout the view was really inflated from.
            case  LAYOUT_EMPTYPAYMENTS: {
                if ("layout/empty_payments_0".equals(tag)) {
                    return new EmptyPaymentsBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for empty_payments is invalid. Received: " + tag);
            }
            // Two variants share local id 5. A view tagged from the layout folder gets
            // FragmentGuestBinding, and one tagged from layout-sw600dp gets
            // FragmentGuestSw600dpBinding. The tag reflects the folder the view was inflated from,
            // so the device's screen size decides which class is built.
            case  LAYOUT_FRAGMENTGUEST: {
                if ("layout/fragment_guest_0".equals(tag)) {
                    return new FragmentGuestBinding(mapper, view);
                }
                if ("layout-sw600dp/fragment_guest_0".equals(tag)) {
                    return new FragmentGuestSw600dpBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_guest is invalid. Received: " + tag);
            }
            // Here the layout-sw600dp tag is tested first, unlike fragment_guest above. The two
            // strings are distinct, so either order builds the same binding.
            case  LAYOUT_FRAGMENTGUESTSHIPPINGADDRESS: {
                if ("layout-sw600dp/fragment_guest_shipping_address_0".equals(tag)) {
                    return new FragmentGuestShippingAddressSw600dpBinding(mapper, view);
                }
                if ("layout/fragment_guest_shipping_address_0".equals(tag)) {
                    return new FragmentGuestShippingAddressBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_guest_shipping_address is invalid. Received: " + tag);
            }
            // fragment_oney_info is built by the FragmentEvneRa classes, with a separate class for
            // each folder. A tag from either folder is accepted, and each gets its own class.
            case  LAYOUT_FRAGMENTONEYINFO: {
                if ("layout-sw600dp/fragment_oney_info_0".equals(tag)) {
                    return new FragmentEvneRaSw600dpBinding(mapper, view);
                }
                if ("layout/fragment_oney_info_0".equals(tag)) {
                    return new FragmentEvneRaBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_oney_info is invalid. Received: " + tag);
            }
            // fragment_order_finish exists only in the default folder, so a view tagged
            // layout-sw600dp/fragment_order_finish_0 would throw below. Adding a large-screen
            // variant needs a new branch here and a new entry in LayoutTagMap.
            case  LAYOUT_FRAGMENTORDERFINISH: {
                if ("layout/fragment_order_finish_0".equals(tag)) {
                    return new FragmentOrderFinishBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_finish is invalid. Received: " + tag);
            }
            // One variant only. Its tag has to be listed in LayoutTagMap as well, or getLayoutId
            // would return 0 for it while this method still accepts it.
            case  LAYOUT_FRAGMENTPAYMENT: {
                if ("layout/fragment_payment_0".equals(tag)) {
                    return new FragmentPaymentBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
            }
            // One variant only. fragment_payment_list is a separate resource from
            // fragment_payment, with local id 10 rather than 9, and the full-string match keeps
            // the two apart.
            case  LAYOUT_FRAGMENTPAYMENTLIST: {
                if ("layout/fragment_payment_list_0".equals(tag)) {
                    return new FragmentPaymentListBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_payment_list is invalid. Received: " + tag);
            }
            // One variant only. A view from any other layout that somehow reaches local id 11 is
            // rejected instead of being bound with the wrong class.
            case  LAYOUT_FRAGMENTSELECTADDRESS: {
                if ("layout/fragment_select_address_0".equals(tag)) {
                    return new FragmentSelectAddressBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_address is invalid. Received: " + tag);
            }
            // Two variants. The layout-sw600dp tag selects FragmentShippingAddressSw600dpBinding
            // and the plain layout tag selects FragmentShippingAddressBinding. Any third folder
            // would need its own branch.
            case  LAYOUT_FRAGMENTSHIPPINGADDRESS: {
                if ("layout-sw600dp/fragment_shipping_address_0".equals(tag)) {
                    return new FragmentShippingAddressSw600dpBinding(mapper, view);
                }
                if ("layout/fragment_shipping_address_0".equals(tag)) {
                    return new FragmentShippingAddressBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shipping_address is invalid. Received: " + tag);
            }
            // One variant only.
            case  LAYOUT_FRAGMENTSUMMARY: {
                if ("layout/fragment_summary_0".equals(tag)) {
                    return new FragmentSummaryBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_summary is invalid. Received: " + tag);
            }
            // One variant only.
            case  LAYOUT_ITEMFEEDBACKCARD: {
                if ("layout/item_feedback_card_0".equals(tag)) {
                    return new ItemFeedbackCardBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_feedback_card is invalid. Received: " + tag);
            }
            // Two variants, with the default folder checked first. Each tag string appears once
            // here and once in LayoutTagMap, and both must change together if the layout is
            // renamed.
            case  LAYOUT_LAYOUTADDRESSCHECKOUTPHONENUMBER: {
                if ("layout/layout_address_checkout_phone_number_0".equals(tag)) {
                    return new LayoutAddressCheckoutPhoneNumberBinding(mapper, view);
                }
                if ("layout-sw600dp/layout_address_checkout_phone_number_0".equals(tag)) {
                    return new LayoutAddressCheckoutPhoneNumberSw600dpBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for layout_address_checkout_phone_number is invalid. Received: " + tag);
            }
            // One variant only. layout_bank_details is a separate resource from the
            // row_bank_details layouts further down, which have their own local ids in the range
            // 43 to 46.
            case  LAYOUT_LAYOUTBANKDETAILS: {
                if ("layout/layout_bank_details_0".equals(tag)) {
                    return new LayoutBankDetailsBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for layout_bank_details is invalid. Received: " + tag);
            }
            // Two variants, with the layout-sw600dp tag checked first. A mismatch on both tests
            // reaches the exception, never a silent null.
            case  LAYOUT_LAYOUTBANNERDELIVERY: {
                if ("layout-sw600dp/layout_banner_delivery_0".equals(tag)) {
                    return new LayoutBannerDeliverySw600dpBinding(mapper, view);
                }
                if ("layout/layout_banner_delivery_0".equals(tag)) {
                    return new LayoutBannerDeliveryBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for layout_banner_delivery is invalid. Received: " + tag);
            }
            // One variant only.
            case  LAYOUT_LAYOUTBASESUBSCRIBELAYOUT: {
                if ("layout/layout_base_subscribe_layout_0".equals(tag)) {
                    return new LayoutBaseSubscribeLayoutBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for layout_base_subscribe_layout is invalid. Received: " + tag);
            }
            // One variant only.
            case  LAYOUT_LAYOUTBONUSSUMMARY: {
                if ("layout/layout_bonus_summary_0".equals(tag)) {
                    return new LayoutBonusSummaryBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for layout_bonus_summary is invalid. Received: " + tag);
            }
            // One variant only.
            case  LAYOUT_LAYOUTDEPOSITSUMMARY: {
                if ("layout/layout_deposit_summary_0".equals(tag)) {
                    return new LayoutDepositSummaryBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for layout_deposit_summary is invalid. Received: " + tag);
            }
            // Two variants, with layout-sw600dp checked first. The two branches build different
            // classes from the same view, so the tag is the only thing that tells them apart.
            case  LAYOUT_LAYOUTDISCOUNT: {
                if ("layout-sw600dp/layout_discount_0".equals(tag)) {
                    return new LayoutDiscountSw600dpBinding(mapper, view);
                }
                if ("layout/layout_discount_0".equals(tag)) {
                    return new LayoutDiscountBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for layout_discount is invalid. Received: " + tag);
            }
            // layout_expert_check is built by the LayoutBeldeLix classes, one for each folder, and
            // the default folder is checked first.
            case  LAYOUT_LAYOUTEXPERTCHECK: {
                if ("layout/layout_expert_check_0".equals(tag)) {
                    return new LayoutBeldeLixBinding(mapper, view);
                }
                if ("layout-sw600dp/layout_expert_check_0".equals(tag)) {
                    return new LayoutBeldeLixSw600dpBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for layout_expert_check is invalid. Received: " + tag);
            }
            // Two variants, with the layout-sw600dp tag checked first.
            case  LAYOUT_LAYOUTGUESTEMAIL: {
                if ("layout-sw600dp/layout_guest_email_0".equals(tag)) {
                    return new LayoutGuestEmailSw600dpBinding(mapper, view);
                }
                if ("layout/layout_guest_email_0".equals(tag)) {
                    return new LayoutGuestEmailBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for layout_guest_email is invalid. Received: " + tag);
            }
            // Two variants, with the default tag checked first. Like its neighbours, the result
            // does not depend on this order because the tags never coincide.
            case  LAYOUT_LAYOUTGUESTPASSWORD: {
                if ("layout/layout_guest_password_0".equals(tag)) {
                    return new LayoutGuestPasswordBinding(mapper, view);
                }
                if ("layout-sw600dp/layout_guest_password_0".equals(tag)) {
                    return new LayoutGuestPasswordSw600dpBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for layout_guest_password is invalid. Received: " + tag);
            }
            // Two variants. layout_invoice_discount_holder has its own local id, 25, separate from
            // layout_invoice_holder at 26.
            case  LAYOUT_LAYOUTINVOICEDISCOUNTHOLDER: {
                if ("layout-sw600dp/layout_invoice_discount_holder_0".equals(tag)) {
                    return new LayoutInvoiceDiscountHolderSw600dpBinding(mapper, view);
                }
                if ("layout/layout_invoice_discount_holder_0".equals(tag)) {
                    return new LayoutInvoiceDiscountHolderBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for layout_invoice_discount_holder is invalid. Received: " + tag);
            }
            // Two variants, with the layout-sw600dp tag checked first.
            case  LAYOUT_LAYOUTINVOICEHOLDER: {
                if ("layout-sw600dp/layout_invoice_holder_0".equals(tag)) {
                    return new LayoutInvoiceHolderSw600dpBinding(mapper, view);
                }
                if ("layout/layout_invoice_holder_0".equals(tag)) {
                    return new LayoutInvoiceHolderBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for layout_invoice_holder is invalid. Received: " + tag);
            }
            // Two variants. The default layout tag is checked before the layout-sw600dp one.
            case  LAYOUT_LAYOUTINVOICEPLUSDELIVERYHOLDER: {
                if ("layout/layout_invoice_plus_delivery_holder_0".equals(tag)) {
                    return new LayoutInvoicePlusDeliveryHolderBinding(mapper, view);
                }
                if ("layout-sw600dp/layout_invoice_plus_delivery_holder_0".equals(tag)) {
                    return new LayoutInvoicePlusDeliveryHolderSw600dpBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for layout_invoice_plus_delivery_holder is invalid. Received: " + tag);
            }
            // One variant only.
            case  LAYOUT_LAYOUTITEMSINYOURORDER: {
                if ("layout/layout_items_in_your_order_0".equals(tag)) {
                    return new LayoutItemsInYourOrderBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for layout_items_in_your_order is invalid. Received: " + tag);
            }
            // One variant only.
            case  LAYOUT_LAYOUTORDERFINISHINVITEEARN: {
                if ("layout/layout_order_finish_invite_earn_0".equals(tag)) {
                    return new LayoutOrderFinishInviteEarnBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_finish_invite_earn is invalid. Received: " + tag);
            }
            // Two variants, with the default tag checked first.
            case  LAYOUT_LAYOUTORDERSUCCESSDETAILS: {
                if ("layout/layout_order_success_details_0".equals(tag)) {
                    return new LayoutOrderSuccessDetailsBinding(mapper, view);
                }
                if ("layout-sw600dp/layout_order_success_details_0".equals(tag)) {
                    return new LayoutOrderSuccessDetailsSw600dpBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_success_details is invalid. Received: " + tag);
            }
            // The _old layout is a separate resource with local id 31. Its tags differ from those
            // of layout_order_success_details only by the _old part, and each string must match in
            // full, so the two layouts never pick up each other's binding.
            case  LAYOUT_LAYOUTORDERSUCCESSDETAILSOLD: {
                if ("layout-sw600dp/layout_order_success_details_old_0".equals(tag)) {
                    return new LayoutOrderSuccessDetailsOldSw600dpBinding(mapper, view);
                }
                if ("layout/layout_order_success_details_old_0".equals(tag)) {
                    return new LayoutOrderSuccessDetailsOldBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_success_details_old is invalid. Received: " + tag);
            }
            // Two variants, with the default tag checked first.
            case  LAYOUT_LAYOUTPAYMENTHOLDER: {
                if ("layout/layout_payment_holder_0".equals(tag)) {
                    return new LayoutPaymentHolderBinding(mapper, view);
                }
                if ("layout-sw600dp/layout_payment_holder_0".equals(tag)) {
                    return new LayoutPaymentHolderSw600dpBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for layout_payment_holder is invalid. Received: " + tag);
            }
            // Two variants, with the layout-sw600dp tag checked first.
            case  LAYOUT_LAYOUTPLUSLAYERDISCOUNT: {
                if ("layout-sw600dp/layout_plus_layer_discount_0".equals(tag)) {
                    return new LayoutPlusLayerDiscountSw600dpBinding(mapper, view);
                }
                if ("layout/layout_plus_layer_discount_0".equals(tag)) {
                    return new LayoutPlusLayerDiscountBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for layout_plus_layer_discount is invalid. Received: " + tag);
            }
            // Two variants, with the default tag checked first.
            case  LAYOUT_LAYOUTPROMOTIONBANNER: {
                if ("layout/layout_promotion_banner_0".equals(tag)) {
                    return new LayoutPromotionBannerBinding(mapper, view);
                }
                if ("layout-sw600dp/layout_promotion_banner_0".equals(tag)) {
                    return new LayoutPromotionBannerSw600dpBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for layout_promotion_banner is invalid. Received: " + tag);
            }
            // Two variants, with the default tag checked first.
            case  LAYOUT_LAYOUTPROMOTIONCOUPON: {
                if ("layout/layout_promotion_coupon_0".equals(tag)) {
                    return new LayoutPromotionCouponBinding(mapper, view);
                }
                if ("layout-sw600dp/layout_promotion_coupon_0".equals(tag)) {
                    return new LayoutPromotionCouponSw600dpBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for layout_promotion_coupon is invalid. Received: " + tag);
            }
            // One variant only.
            case  LAYOUT_LAYOUTPUSHPROMO: {
                if ("layout/layout_push_promo_0".equals(tag)) {
                    return new LayoutPushPromoBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for layout_push_promo is invalid. Received: " + tag);
            }
            // One variant only.
            case  LAYOUT_LAYOUTRESETCODE: {
                if ("layout/layout_reset_code_0".equals(tag)) {
                    return new LayoutResetCodeBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for layout_reset_code is invalid. Received: " + tag);
            }
            // One variant only.
            case  LAYOUT_LAYOUTRESETPASSWORD: {
                if ("layout/layout_reset_password_0".equals(tag)) {
                    return new LayoutResetPasswordBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for layout_reset_password is invalid. Received: " + tag);
            }
            // One variant only.
            case  LAYOUT_LAYOUTSAVEORDERSUMMARY: {
                if ("layout/layout_save_order_summary_0".equals(tag)) {
                    return new LayoutSaveOrderSummaryBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for layout_save_order_summary is invalid. Received: " + tag);
            }
            // Two variants, with the default tag checked first.
            case  LAYOUT_LAYOUTTHREEDSECUREINFO: {
                if ("layout/layout_three_d_secure_info_0".equals(tag)) {
                    return new LayoutThreeDSecureInfoBinding(mapper, view);
                }
                if ("layout-sw600dp/layout_three_d_secure_info_0".equals(tag)) {
                    return new LayoutThreeDSecureInfoSw600dpBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for layout_three_d_secure_info is invalid. Received: " + tag);
            }
            // One variant only. From here on the cases cover the row_ layouts, and the first block
            // ends at row_country_checkout_dialog.
            case  LAYOUT_ROWADDADDRESSSHIPPING: {
                if ("layout/row_add_address_shipping_0".equals(tag)) {
                    return new RowAddAddressShippingBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for row_add_address_shipping is invalid. Received: " + tag);
            }
            // One variant only.
            case  LAYOUT_ROWALLDATADETAIL: {
                if ("layout/row_alldata_detail_0".equals(tag)) {
                    return new RowAlldataDetailBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for row_alldata_detail is invalid. Received: " + tag);
            }
            // One variant only.
            case  LAYOUT_ROWBANKDETAILS: {
                if ("layout/row_bank_details_0".equals(tag)) {
                    return new RowBankDetailsBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for row_bank_details is invalid. Received: " + tag);
            }
            // One variant only.
            case  LAYOUT_ROWBANKDETAILSFOOTER: {
                if ("layout/row_bank_details_footer_0".equals(tag)) {
                    return new RowBankDetailsFooterBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for row_bank_details_footer is invalid. Received: " + tag);
            }
            // One variant only.
            case  LAYOUT_ROWBANKDETAILSHEADER: {
                if ("layout/row_bank_details_header_0".equals(tag)) {
                    return new RowBankDetailsHeaderBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for row_bank_details_header is invalid. Received: " + tag);
            }
            // One variant only. Each bank-details row layout has its own local id and tag, so the
            // header, footer and copy rows never share a binding class.
            case  LAYOUT_ROWBANKDETAILSWITHCOPY: {
                if ("layout/row_bank_details_with_copy_0".equals(tag)) {
                    return new RowBankDetailsWithCopyBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for row_bank_details_with_copy is invalid. Received: " + tag);
            }
            // row_block_oney_info is built by RowBlockEvneRaBinding and has only one variant.
            case  LAYOUT_ROWBLOCKONEYINFO: {
                if ("layout/row_block_oney_info_0".equals(tag)) {
                    return new RowBlockEvneRaBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for row_block_oney_info is invalid. Received: " + tag);
            }
            // Two variants, with the default tag checked first.
            case  LAYOUT_ROWCHECKOUTDELIVERYDISCLAIMER: {
                if ("layout/row_checkout_delivery_disclaimer_0".equals(tag)) {
                    return new RowCheckoutDeliveryDisclaimerBinding(mapper, view);
                }
                if ("layout-sw600dp/row_checkout_delivery_disclaimer_0".equals(tag)) {
                    return new RowCheckoutDeliveryDisclaimerSw600dpBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for row_checkout_delivery_disclaimer is invalid. Received: " + tag);
            }
            // One variant only.
            case  LAYOUT_ROWCHECKOUTTYREICONS: {
                if ("layout/row_checkout_tyre_icons_0".equals(tag)) {
                    return new RowCheckoutTyreIconsBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for row_checkout_tyre_icons is invalid. Received: " + tag);
            }
            // One variant only. This is local id 50, the last case this method serves.
            case  LAYOUT_ROWCOUNTRYCHECKOUTDIALOG: {
                if ("layout/row_country_checkout_dialog_0".equals(tag)) {
                    return new RowCountryCheckoutDialogBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for row_country_checkout_dialog is invalid. Received: " + tag);
            }
        }
        // Reached only when the local id has no case in this block, for example an id of 51 or
        // more passed to this method directly. A matched case always either returns or throws
        // before this line.
        return null;
    }

    /**
     * Handles local ids 51 to 69 with the same rule as the first block. An exact tag match builds
     * a binding, a wrong tag throws, and an id without a case returns null.
     */
    public final ViewDataBinding getSecondBlockDataBinder(DataBindingComponent mapper, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // One variant only. This is local id 51, the first case this method serves.
            case  LAYOUT_ROWESTIMATEDELIVERYITEM: {
                if ("layout/row_estimate_delivery_item_0".equals(tag)) {
                    return new RowEstimateDeliveryItemBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for row_estimate_delivery_item is invalid. Received: " + tag);
            }
            // row_free_expert_check is built by RowFreeBeldeLixBinding and has only one variant.
            case  LAYOUT_ROWFREEEXPERTCHECK: {
                if ("layout/row_free_expert_check_0".equals(tag)) {
                    return new RowFreeBeldeLixBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for row_free_expert_check is invalid. Received: " + tag);
            }
            // One variant only.
            case  LAYOUT_ROWITEMIMAGE: {
                if ("layout/row_item_image_0".equals(tag)) {
                    return new RowItemImageBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for row_item_image is invalid. Received: " + tag);
            }
            // Two variants, with the layout-sw600dp tag checked first.
            case  LAYOUT_ROWONEYPAYMENT: {
                if ("layout-sw600dp/row_oney_payment_0".equals(tag)) {
                    return new RowOneyPaymentSw600dpBinding(mapper, view);
                }
                if ("layout/row_oney_payment_0".equals(tag)) {
                    return new RowOneyPaymentBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for row_oney_payment is invalid. Received: " + tag);
            }
            // One variant only.
            case  LAYOUT_ROWORDERSUCCESSARTICLE: {
                if ("layout/row_order_success_article_0".equals(tag)) {
                    return new RowOrderSuccessArticleBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for row_order_success_article is invalid. Received: " + tag);
            }
            // One variant only.
            case  LAYOUT_ROWORDERSUCCESSDETAILSSELLER: {
                if ("layout/row_order_success_details_seller_0".equals(tag)) {
                    return new RowOrderSuccessDetailsSellerBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for row_order_success_details_seller is invalid. Received: " + tag);
            }
            // Two variants, with the layout-sw600dp tag checked first. row_payment is local id 57,
            // separate from row_oney_payment at 54.
            case  LAYOUT_ROWPAYMENT: {
                if ("layout-sw600dp/row_payment_0".equals(tag)) {
                    return new RowPaymentSw600dpBinding(mapper, view);
                }
                if ("layout/row_payment_0".equals(tag)) {
                    return new RowPaymentBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for row_payment is invalid. Received: " + tag);
            }
            // row_product_expert_check is built by RowProductBeldeLixBinding and has only one
            // variant.
            case  LAYOUT_ROWPRODUCTEXPERTCHECK: {
                if ("layout/row_product_expert_check_0".equals(tag)) {
                    return new RowProductBeldeLixBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for row_product_expert_check is invalid. Received: " + tag);
            }
            // One variant only.
            case  LAYOUT_ROWPRODUCTVIN: {
                if ("layout/row_product_vin_0".equals(tag)) {
                    return new RowProductVinBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for row_product_vin is invalid. Received: " + tag);
            }
            // One variant only.
            case  LAYOUT_ROWRATESUMMARY: {
                if ("layout/row_rate_summary_0".equals(tag)) {
                    return new RowRateSummaryBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for row_rate_summary is invalid. Received: " + tag);
            }
            // One variant only.
            case  LAYOUT_ROWSHIPPINGADDRESSHOLDER: {
                if ("layout/row_shipping_address_holder_0".equals(tag)) {
                    return new RowShippingAddressHolderBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for row_shipping_address_holder is invalid. Received: " + tag);
            }
            // One variant only.
            case  LAYOUT_ROWSUMMARYDETAILHOLDER: {
                if ("layout/row_summary_detail_holder_0".equals(tag)) {
                    return new RowSummaryDetailHolderBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for row_summary_detail_holder is invalid. Received: " + tag);
            }
            // One variant only. It has its own local id, 63, separate from
            // row_summary_header_seller at 64, even though the two names overlap.
            case  LAYOUT_ROWSUMMARYEMPTYHEADERSELLER: {
                if ("layout/row_summary_empty_header_seller_0".equals(tag)) {
                    return new RowSummaryEmptyHeaderSellerBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for row_summary_empty_header_seller is invalid. Received: " + tag);
            }
            // Two variants, with the default tag checked first.
            case  LAYOUT_ROWSUMMARYHEADERSELLER: {
                if ("layout/row_summary_header_seller_0".equals(tag)) {
                    return new RowSummaryHeaderSellerBinding(mapper, view);
                }
                if ("layout-sw600dp/row_summary_header_seller_0".equals(tag)) {
                    return new RowSummaryHeaderSellerSw600dpBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for row_summary_header_seller is invalid. Received: " + tag);
            }
            // Two variants, with the default tag checked first.
            case  LAYOUT_ROWSUMMARYINVOICEHOLDER: {
                if ("layout/row_summary_invoice_holder_0".equals(tag)) {
                    return new RowSummaryInvoiceHolderBinding(mapper, view);
                }
                if ("layout-sw600dp/row_summary_invoice_holder_0".equals(tag)) {
                    return new RowSummaryInvoiceHolderSw600dpBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for row_summary_invoice_holder is invalid. Received: " + tag);
            }
            // One variant only.
            case  LAYOUT_ROWSUMMARYOPTIONHOLDER: {
                if ("layout/row_summary_option_holder_0".equals(tag)) {
                    return new RowSummaryOptionHolderBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for row_summary_option_holder is invalid. Received: " + tag);
            }
            // Two variants, with the layout-sw600dp tag checked first.
            case  LAYOUT_ROWSUMMARYPRODUCTHOLDER: {
                if ("layout-sw600dp/row_summary_product_holder_0".equals(tag)) {
                    return new RowSummaryProductHolderSw600dpBinding(mapper, view);
                }
                if ("layout/row_summary_product_holder_0".equals(tag)) {
                    return new RowSummaryProductHolderBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for row_summary_product_holder is invalid. Received: " + tag);
            }
            // One variant only.
            case  LAYOUT_ROWSUMMARYSTEPSHOLDER: {
                if ("layout/row_summary_steps_holder_0".equals(tag)) {
                    return new RowSummaryStepsHolderBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for row_summary_steps_holder is invalid. Received: " + tag);
            }
            // Two variants. This is local id 69, the last case in either block.
            case  LAYOUT_ROWTHRESHOLDSUMMARY: {
                if ("layout/row_threshold_summary_0".equals(tag)) {
                    return new RowThresholdSummaryBinding(mapper, view);
                }
                if ("layout-sw600dp/row_threshold_summary_0".equals(tag)) {
                    return new RowThresholdSummarySw600dpBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for row_threshold_summary is invalid. Received: " + tag);
            }
        }
        // Reached only for a local id with no case here, such as an id from 1 to 50 passed to this
        // method directly.
        return null;
    }

    /**
     * Multi-root form of getDataBinder, which is handed several root views. It returns null for a
     * null or empty array and otherwise only checks that the first view has a tag. No branch here
     * builds a binding, so every path that does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
        // This check runs before views[0] is read, so an empty array returns null instead of
        // throwing ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // The lookup is the same as in the single-view method, so only layouts in layoutIds reach
        // the tag check.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read. The other views in the array are never examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // The rule is the same as for a single view: a known layout whose first root has
                // no tag throws.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that gets past the checks above, whether the layout is known or not, ends
        // here.
        return null;
    }

    /**
     * Reverse lookup from a view tag to the platform layout resource id. Both folder variants of a
     * layout map to the same id, so the layout and layout-sw600dp tags of fragment_guest both
     * return layout.fragment_guest.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag is answered with 0, the same value an unknown tag gets below, without
        // touching the map.
        if (tag == null) {
            return 0;
        }
        // A tag that is not in the map gives a null Integer. Returning it directly would throw a
        // NullPointerException on unboxing, so it becomes 0 instead.
        Integer tmpVal = LayoutTagMap.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Holds the tag-to-layout table. It is abstract and has only static members, so it is never
     * instantiated. Java loads it the first time getLayoutId touches it, not when the outer class
     * loads.
     */
    public abstract static class LayoutTagMap {
        /**
         * The keys are the same strings the block methods compare against, so a new variant must
         * be added both here and in its case. The capacity of 96 equals the number of puts below:
         * HashMap rounds it up to a table of 128 with a resize threshold of 96, so all 96 entries
         * fit without a rehash.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(96);

        static {
            // Keys include the resource folder. A layout present in both layout and layout-sw600dp
            // therefore takes two entries that point at the same id.
            layoutIdsByTag.put("layout/bottom_sheet_expert_check_0", layout.bottom_sheet_expert_check);
            layoutIdsByTag.put("layout/coupon_input_or_paste_text_content_0", layout.coupon_input_or_paste_text_content);
            layoutIdsByTag.put("layout/dialog_join_bottom_0", layout.dialog_join_bottom);
            layoutIdsByTag.put("layout/empty_payments_0", layout.empty_payments);
            layoutIdsByTag.put("layout/fragment_guest_0", layout.fragment_guest);
            // This is the second fragment_guest entry. Together with the previous line it maps
            // both folder tags to one layout id.
            layoutIdsByTag.put("layout-sw600dp/fragment_guest_0", layout.fragment_guest);
            layoutIdsByTag.put("layout-sw600dp/fragment_guest_shipping_address_0", layout.fragment_guest_shipping_address);
            layoutIdsByTag.put("layout/fragment_guest_shipping_address_0", layout.fragment_guest_shipping_address);
            // Both fragment_oney_info tags map to the same layout id, even though
            // getFirstBlockDataBinder builds a different class for each.
            layoutIdsByTag.put("layout-sw600dp/fragment_oney_info_0", layout.fragment_oney_info);
            layoutIdsByTag.put("layout/fragment_oney_info_0", layout.fragment_oney_info);
            layoutIdsByTag.put("layout/fragment_order_finish_0", layout.fragment_order_finish);
            layoutIdsByTag.put("layout/fragment_payment_0", layout.fragment_payment);
            layoutIdsByTag.put("layout/fragment_payment_list_0", layout.fragment_payment_list);
            layoutIdsByTag.put("layout/fragment_select_address_0", layout.fragment_select_address);
            layoutIdsByTag.put("layout-sw600dp/fragment_shipping_address_0", layout.fragment_shipping_address);
            layoutIdsByTag.put("layout/fragment_shipping_address_0", layout.fragment_shipping_address);
            layoutIdsByTag.put("layout/fragment_summary_0", layout.fragment_summary);
            layoutIdsByTag.put("layout/item_feedback_card_0", layout.item_feedback_card);
            layoutIdsByTag.put("layout/layout_address_checkout_phone_number_0", layout.layout_address_checkout_phone_number);
            layoutIdsByTag.put("layout-sw600dp/layout_address_checkout_phone_number_0", layout.layout_address_checkout_phone_number);
            layoutIdsByTag.put("layout/layout_bank_details_0", layout.layout_bank_details);
            layoutIdsByTag.put("layout-sw600dp/layout_banner_delivery_0", layout.layout_banner_delivery);
            layoutIdsByTag.put("layout/layout_banner_delivery_0", layout.layout_banner_delivery);
            layoutIdsByTag.put("layout/layout_base_subscribe_layout_0", layout.layout_base_subscribe_layout);
            layoutIdsByTag.put("layout/layout_bonus_summary_0", layout.layout_bonus_summary);
            layoutIdsByTag.put("layout/layout_deposit_summary_0", layout.layout_deposit_summary);
            layoutIdsByTag.put("layout-sw600dp/layout_discount_0", layout.layout_discount);
            layoutIdsByTag.put("layout/layout_discount_0", layout.layout_discount);
            layoutIdsByTag.put("layout/layout_expert_check_0", layout.layout_expert_check);
            layoutIdsByTag.put("layout-sw600dp/layout_expert_check_0", layout.layout_expert_check);
            layoutIdsByTag.put("layout-sw600dp/layout_guest_email_0", layout.layout_guest_email);
            layoutIdsByTag.put("layout/layout_guest_email_0", layout.layout_guest_email);
            layoutIdsByTag.put("layout/layout_guest_password_0", layout.layout_guest_password);
            layoutIdsByTag.put("layout-sw600dp/layout_guest_password_0", layout.layout_guest_password);
            layoutIdsByTag.put("layout-sw600dp/layout_invoice_discount_holder_0", layout.layout_invoice_discount_holder);
            layoutIdsByTag.put("layout/layout_invoice_discount_holder_0", layout.layout_invoice_discount_holder);
            layoutIdsByTag.put("layout-sw600dp/layout_invoice_holder_0", layout.layout_invoice_holder);
            layoutIdsByTag.put("layout/layout_invoice_holder_0", layout.layout_invoice_holder);
            layoutIdsByTag.put("layout/layout_invoice_plus_delivery_holder_0", layout.layout_invoice_plus_delivery_holder);
            layoutIdsByTag.put("layout-sw600dp/layout_invoice_plus_delivery_holder_0", layout.layout_invoice_plus_delivery_holder);
            layoutIdsByTag.put("layout/layout_items_in_your_order_0", layout.layout_items_in_your_order);
            layoutIdsByTag.put("layout/layout_order_finish_invite_earn_0", layout.layout_order_finish_invite_earn);
            // The plain and _old order-success layouts each get two entries here, four in all,
            // pointing at two different layout ids.
            layoutIdsByTag.put("layout/layout_order_success_details_0", layout.layout_order_success_details);
            layoutIdsByTag.put("layout-sw600dp/layout_order_success_details_0", layout.layout_order_success_details);
            layoutIdsByTag.put("layout-sw600dp/layout_order_success_details_old_0", layout.layout_order_success_details_old);
            layoutIdsByTag.put("layout/layout_order_success_details_old_0", layout.layout_order_success_details_old);
            layoutIdsByTag.put("layout/layout_payment_holder_0", layout.layout_payment_holder);
            layoutIdsByTag.put("layout-sw600dp/layout_payment_holder_0", layout.layout_payment_holder);
            layoutIdsByTag.put("layout-sw600dp/layout_plus_layer_discount_0", layout.layout_plus_layer_discount);
            layoutIdsByTag.put("layout/layout_plus_layer_discount_0", layout.layout_plus_layer_discount);
            layoutIdsByTag.put("layout/layout_promotion_banner_0", layout.layout_promotion_banner);
            layoutIdsByTag.put("layout-sw600dp/layout_promotion_banner_0", layout.layout_promotion_banner);
            layoutIdsByTag.put("layout/layout_promotion_coupon_0", layout.layout_promotion_coupon);
            layoutIdsByTag.put("layout-sw600dp/layout_promotion_coupon_0", layout.layout_promotion_coupon);
            layoutIdsByTag.put("layout/layout_push_promo_0", layout.layout_push_promo);
            layoutIdsByTag.put("layout/layout_reset_code_0", layout.layout_reset_code);
            layoutIdsByTag.put("layout/layout_reset_password_0", layout.layout_reset_password);
            layoutIdsByTag.put("layout/layout_save_order_summary_0", layout.layout_save_order_summary);
            layoutIdsByTag.put("layout/layout_three_d_secure_info_0", layout.layout_three_d_secure_info);
            layoutIdsByTag.put("layout-sw600dp/layout_three_d_secure_info_0", layout.layout_three_d_secure_info);
            layoutIdsByTag.put("layout/row_add_address_shipping_0", layout.row_add_address_shipping);
            layoutIdsByTag.put("layout/row_alldata_detail_0", layout.row_alldata_detail);
            layoutIdsByTag.put("layout/row_bank_details_0", layout.row_bank_details);
            layoutIdsByTag.put("layout/row_bank_details_footer_0", layout.row_bank_details_footer);
            layoutIdsByTag.put("layout/row_bank_details_header_0", layout.row_bank_details_header);
            layoutIdsByTag.put("layout/row_bank_details_with_copy_0", layout.row_bank_details_with_copy);
            layoutIdsByTag.put("layout/row_block_oney_info_0", layout.row_block_oney_info);
            layoutIdsByTag.put("layout/row_checkout_delivery_disclaimer_0", layout.row_checkout_delivery_disclaimer);
            layoutIdsByTag.put("layout-sw600dp/row_checkout_delivery_disclaimer_0", layout.row_checkout_delivery_disclaimer);
            layoutIdsByTag.put("layout/row_checkout_tyre_icons_0", layout.row_checkout_tyre_icons);
            layoutIdsByTag.put("layout/row_country_checkout_dialog_0", layout.row_country_checkout_dialog);
            // From this entry on, the layouts are the ones served by getSecondBlockDataBinder. The
            // map itself has no blocks and holds all of them together.
            layoutIdsByTag.put("layout/row_estimate_delivery_item_0", layout.row_estimate_delivery_item);
            layoutIdsByTag.put("layout/row_free_expert_check_0", layout.row_free_expert_check);
            layoutIdsByTag.put("layout/row_item_image_0", layout.row_item_image);
            layoutIdsByTag.put("layout-sw600dp/row_oney_payment_0", layout.row_oney_payment);
            layoutIdsByTag.put("layout/row_oney_payment_0", layout.row_oney_payment);
            layoutIdsByTag.put("layout/row_order_success_article_0", layout.row_order_success_article);
            layoutIdsByTag.put("layout/row_order_success_details_seller_0", layout.row_order_success_details_seller);
            layoutIdsByTag.put("layout-sw600dp/row_payment_0", layout.row_payment);
            layoutIdsByTag.put("layout/row_payment_0", layout.row_payment);
            layoutIdsByTag.put("layout/row_product_expert_check_0", layout.row_product_expert_check);
            layoutIdsByTag.put("layout/row_product_vin_0", layout.row_product_vin);
            layoutIdsByTag.put("layout/row_rate_summary_0", layout.row_rate_summary);
            layoutIdsByTag.put("layout/row_shipping_address_holder_0", layout.row_shipping_address_holder);
            layoutIdsByTag.put("layout/row_summary_detail_holder_0", layout.row_summary_detail_holder);
            layoutIdsByTag.put("layout/row_summary_empty_header_seller_0", layout.row_summary_empty_header_seller);
            layoutIdsByTag.put("layout/row_summary_header_seller_0", layout.row_summary_header_seller);
            layoutIdsByTag.put("layout-sw600dp/row_summary_header_seller_0", layout.row_summary_header_seller);
            layoutIdsByTag.put("layout/row_summary_invoice_holder_0", layout.row_summary_invoice_holder);
            layoutIdsByTag.put("layout-sw600dp/row_summary_invoice_holder_0", layout.row_summary_invoice_holder);
            layoutIdsByTag.put("layout/row_summary_option_holder_0", layout.row_summary_option_holder);
            layoutIdsByTag.put("layout-sw600dp/row_summary_product_holder_0", layout.row_summary_product_holder);
            layoutIdsByTag.put("layout/row_summary_product_holder_0", layout.row_summary_product_holder);
            layoutIdsByTag.put("layout/row_summary_steps_holder_0", layout.row_summary_steps_holder);
            layoutIdsByTag.put("layout/row_threshold_summary_0", layout.row_threshold_summary);
            // This is the last of the 96 entries. row_threshold_summary is the final layout with
            // both folder variants.
            layoutIdsByTag.put("layout-sw600dp/row_threshold_summary_0", layout.row_threshold_summary);
        }
    }

    /**
     * Turns a binding variable id into its name through InnerBrLookup. Only id 0 is present, and
     * SparseArray.get returns null for any other id, which is passed back unchanged.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Nested holder, so the table is only built on the first call to convertBrIdToString.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 1 matches the single entry put below.
         */
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

        static {
            // Id 0 is the data binding library's _all name, which stands for every property of a
            // binding.
            sKeys.put(0, "_all");
        }
    }
}
