/*
 * Maps this package's Android layout resources to their data-binding classes and builds the right
 * binding for an inflated root view. getLayoutId turns a root view's tag string, such as
 * "layout/bank_footer_0" or its "layout-sw600dp/..." twin, into a layout resource id through
 * LayoutTagMap. getDataBinder goes the other way: it looks up a layout id's own index, 1 to 82, in
 * layoutIdByViewId. It then hands the view to createBindingLow for 1 to 50 or createBindingHigh
 * for 51 to 82, which match the tag and construct the binding class. collectDependencies lists
 * further mappers from other packages, and convertBrIdToString resolves binding variable ids
 * through InnerBrLookup.
 */
package de.lanvivex.profile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResources2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AccountBalanceBinding;
import app.databinding.ActualizationSuccessBinding;
import app.databinding.AnnotatedTextBinding;
import app.databinding.AnnotatedTextBinding2;
import app.databinding.ArrowLabelBinding;
import app.databinding.BankDetailsBinding;
import app.databinding.BankFormBinding;
import app.databinding.BonusBalanceBinding;
import app.databinding.BonusBalanceDialogBinding;
import app.databinding.BonusFragmentBinding;
import app.databinding.BonusInfoDialogBinding;
import app.databinding.BonusesBinding;
import app.databinding.CatalogueButtonBinding;
import app.databinding.ConstraintPaymentInfoBinding;
import app.databinding.CopyButtonRowBinding;
import app.databinding.CountryItemBinding;
import app.databinding.CountryItemBinding2;
import app.databinding.DeleteInfoBinding;
import app.databinding.DeleteInfoCompactBinding;
import app.databinding.DeleteProfileBinding;
import app.databinding.DeleteProfileBinding2;
import app.databinding.OrderHistoryItemBinding;
import app.databinding.DepositOrderBinding;
import app.databinding.EditProfileBinding2;
import app.databinding.FragmentDeleteAccountBinding;
import app.databinding.DeleteAccountFormBinding;
import app.databinding.PasswordInputBinding;
import app.databinding.EditProfileStepTwoBinding;
import app.databinding.EmailQuestionBinding;
import app.databinding.EmailUpdateBinding;
import app.databinding.EmailConfirmBinding;
import app.databinding.EmailValidationConfirmFragmentBindingImpl;
import app.databinding.EmptyBonusBinding;
import app.databinding.FaqFragmentBinding;
import app.databinding.FragmentBankDetailsBinding;
import app.databinding.FragmentBonusInfoBindingImpl;
import app.databinding.FragmentDepositBinding;
import app.databinding.FragmentOrderPaymentBinding;
import app.databinding.CouponBinding;
import app.databinding.ContentBonusCouponBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.GarageBinding;
import app.databinding.GarageCountryRowBinding;
import app.databinding.GarageHeaderBinding2;
import app.databinding.GuestProfileBinding;
import app.databinding.GuestProfileBinding2;
import app.databinding.ImageBindingImpl;
import app.databinding.InvoiceBinding;
import app.databinding.ItemDateBinding;
import app.databinding.ItemRateOrderBinding;
import app.databinding.LayoutBonusHistoryPageBinding;
import app.databinding.LinearContainerBinding;
import app.databinding.LinearPaymentInfoBinding;
import app.databinding.OrderCardBinding;
import app.databinding.OrderCardBinding2;
import app.databinding.OrderDetailBinding;
import app.databinding.OrderDetailCompactBinding;
import app.databinding.TitleItemsBinding;
import app.databinding.ItemsBlockBinding;
import app.databinding.OrderHistoryBinding;
import app.databinding.TitleSubtitleBinding;
import app.databinding.OrderListBinding;
import app.databinding.OrderPackageBinding;
import app.databinding.OrderPackageStatusBinding;
import app.databinding.OrderPaymentBinding2;
import app.databinding.OrderProductItemBinding;
import app.databinding.OrderProductItemBinding2;
import app.databinding.OrderReturnBinding;
import app.databinding.OrderSummaryBinding;
import app.databinding.OrdersListFragmentBinding;
import app.databinding.PackageNumberBinding;
import app.databinding.PackageNumberBinding2;
import app.databinding.PackageStatusBinding;
import app.databinding.PackageStatusItemBinding;
import app.databinding.PlusArrowItemBinding;
import app.databinding.PriceTableBinding;
import app.databinding.ProfilePhotoBinding;
import app.databinding.PromoBannerBinding;
import app.databinding.BannerImageBinding;
import app.databinding.AnnotatedTextBinding3;
import app.databinding.RateOrderBinding;
import app.databinding.RatingSubmitBinding;
import app.databinding.RetryButtonBinding;
import app.databinding.ReturnDetailBinding;
import app.databinding.RowGarageListBadgedBinding;
import app.databinding.RowGarageListBalanceBinding;
import app.databinding.RowGarageListBinding;
import app.databinding.RowGarageListShareBinding;
import app.databinding.RowOrderDetailsBinding;
import app.databinding.CouponCopyBinding;
import app.databinding.RowTextPairBinding;
import app.databinding.RowOrderPackageImagesAndStatusesBinding;
import app.databinding.RowOrderRateCommentBinding;
import app.databinding.SingleTextBindingImpl;
import app.databinding.SingleTextViewBinding;
import app.databinding.SoldByTextBinding;
import app.databinding.ThumbnailImageBinding;
import app.databinding.TitleTextBinding;
import app.databinding.TrackPackageItemBinding;
import app.databinding.TrackingItemBinding;
import app.databinding.TwoStateButtonBinding2;
import app.databinding.PreloaderListBinding;
import app.databinding.WelcomeBackBonusBinding;
import app.databinding.WelcomeBackBonusBinding2;
import app.databinding.StatusBinding;
import app.databinding.OrderDetailBinding2;
import app.databinding.ToolbarRecyclerBinding;
import app.databinding.PreloadedListBinding;
import app.databinding.BonusItemBinding;

/**
 * Holds no instance state, so any two instances behave the same. layoutIdByViewId is filled when
 * this class is first initialized. The tag table in LayoutTagMap is built only when that nested
 * class is first touched, which here is the first getLayoutId call. The three tables must agree: a
 * layout needs a tag key, an index and a switch case with that same index.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Despite its name, the keys are layout resource ids from LayoutResources2 and the values are
     * this mapper's own indexes 1 to 82. SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads that 0 as a layout this mapper does not handle.
     */
    public static final  SparseIntArray layoutIdByViewId;
    /**
     * Declared abstract and holding only a static member, so it is never instantiated. Its static
     * block runs on first access to layoutTagToId, in keeping with Java class initialization.
     */
    public abstract static class LayoutTagMap {
        /**
         * Raw HashMap from tag String to Integer layout resource id, with 121 entries, one per
         * folder variant of a layout. A layout that has both a default and a sw600dp key therefore
         * appears twice, with the same resource id as both values.
         */
        public static final  HashMap layoutTagToId = new  HashMap(121);
        static {
            // Each key is the layout folder, a slash, the layout name and the suffix _0. That is
            // the exact string the create methods compare against the view's tag, so a key spelled
            // differently here would make getLayoutId return 0 for a valid tag.
            layoutTagToId.put("layout/bank_footer_0", LayoutResources2.bank_footer);
            layoutTagToId.put("layout/bank_header_0", LayoutResources2.bank_header);
            // layout-sw600dp is the Android resource qualifier for devices whose smallest width is
            // at least 600dp. Both keys map to the same resource id, so getLayoutId cannot tell
            // the two variants apart; only createBindingLow and createBindingHigh can.
            layoutTagToId.put("layout-sw600dp/dialog_welcome_back_bonus_0", LayoutResources2.dialog_welcome_back_bonus);
            layoutTagToId.put("layout/dialog_welcome_back_bonus_0", LayoutResources2.dialog_welcome_back_bonus);
            // Layouts with a single key, like this one, have no sw600dp key in this map, so
            // getLayoutId returns 0 for a "layout-sw600dp/empty_bonus_0" tag.
            layoutTagToId.put("layout/empty_bonus_0", LayoutResources2.empty_bonus);
            layoutTagToId.put("layout/empty_deposit_0", LayoutResources2.empty_deposit);
            layoutTagToId.put("layout/empty_history_0", LayoutResources2.empty_history);
            layoutTagToId.put("layout/empty_order_0", LayoutResources2.empty_order);
            layoutTagToId.put("layout/fragment_bank_detail_0", LayoutResources2.fragment_bank_detail);
            layoutTagToId.put("layout/fragment_bank_form_0", LayoutResources2.fragment_bank_form);
            layoutTagToId.put("layout/fragment_bonus_0", LayoutResources2.fragment_bonus);
            // The order of the two puts for one layout does not matter, because the keys differ
            // and neither overwrites the other.
            layoutTagToId.put("layout-sw600dp/fragment_bonus_balance_0", LayoutResources2.fragment_bonus_balance);
            layoutTagToId.put("layout/fragment_bonus_balance_0", LayoutResources2.fragment_bonus_balance);
            layoutTagToId.put("layout/fragment_bonus_info_0", LayoutResources2.fragment_bonus_info);
            layoutTagToId.put("layout-sw600dp/fragment_bonus_info_bottom_0", LayoutResources2.fragment_bonus_info_bottom);
            layoutTagToId.put("layout/fragment_bonus_info_bottom_0", LayoutResources2.fragment_bonus_info_bottom);
            layoutTagToId.put("layout-sw600dp/fragment_delete_profile_0", LayoutResources2.fragment_delete_profile);
            layoutTagToId.put("layout/fragment_delete_profile_0", LayoutResources2.fragment_delete_profile);
            layoutTagToId.put("layout-sw600dp/fragment_delete_profile_info_0", LayoutResources2.fragment_delete_profile_info);
            layoutTagToId.put("layout/fragment_delete_profile_info_0", LayoutResources2.fragment_delete_profile_info);
            layoutTagToId.put("layout/fragment_deposit_0", LayoutResources2.fragment_deposit);
            layoutTagToId.put("layout/fragment_deposit_detail_0", LayoutResources2.fragment_deposit_detail);
            layoutTagToId.put("layout/fragment_edit_profile_0", LayoutResources2.fragment_edit_profile);
            // Here the default key comes before the sw600dp key, the reverse of the neighbouring
            // pairs, and the map behaves the same either way.
            layoutTagToId.put("layout/fragment_edit_profile_step_one_0", LayoutResources2.fragment_edit_profile_step_one);
            layoutTagToId.put("layout-sw600dp/fragment_edit_profile_step_one_0", LayoutResources2.fragment_edit_profile_step_one);
            layoutTagToId.put("layout/fragment_edit_profile_step_three_0", LayoutResources2.fragment_edit_profile_step_three);
            layoutTagToId.put("layout/fragment_edit_profile_step_two_0", LayoutResources2.fragment_edit_profile_step_two);
            layoutTagToId.put("layout/fragment_email_validation_confirm_0", LayoutResources2.fragment_email_validation_confirm);
            layoutTagToId.put("layout-sw600dp/fragment_email_validation_confirm_0", LayoutResources2.fragment_email_validation_confirm);
            layoutTagToId.put("layout/fragment_email_validation_question_0", LayoutResources2.fragment_email_validation_question);
            layoutTagToId.put("layout-sw600dp/fragment_email_validation_question_0", LayoutResources2.fragment_email_validation_question);
            layoutTagToId.put("layout/fragment_email_validation_update_0", LayoutResources2.fragment_email_validation_update);
            layoutTagToId.put("layout-sw600dp/fragment_email_validation_update_0", LayoutResources2.fragment_email_validation_update);
            layoutTagToId.put("layout/fragment_faq_0", LayoutResources2.fragment_faq);
            layoutTagToId.put("layout/fragment_garage_0", LayoutResources2.fragment_garage);
            layoutTagToId.put("layout-sw600dp/fragment_order_details_0", LayoutResources2.fragment_order_details);
            layoutTagToId.put("layout/fragment_order_details_0", LayoutResources2.fragment_order_details);
            layoutTagToId.put("layout-sw600dp/fragment_order_items_list_0", LayoutResources2.fragment_order_items_list);
            layoutTagToId.put("layout/fragment_order_items_list_0", LayoutResources2.fragment_order_items_list);
            layoutTagToId.put("layout-sw600dp/fragment_order_payment_0", LayoutResources2.fragment_order_payment);
            layoutTagToId.put("layout/fragment_order_payment_0", LayoutResources2.fragment_order_payment);
            layoutTagToId.put("layout-sw600dp/fragment_orders_history_0", LayoutResources2.fragment_orders_history);
            layoutTagToId.put("layout/fragment_orders_history_0", LayoutResources2.fragment_orders_history);
            layoutTagToId.put("layout/fragment_preference_0", LayoutResources2.fragment_preference);
            layoutTagToId.put("layout/fragment_share_0", LayoutResources2.fragment_share);
            layoutTagToId.put("layout-sw600dp/fragment_share_0", LayoutResources2.fragment_share);
            layoutTagToId.put("layout-sw600dp/garage_header_0", LayoutResources2.garage_header);
            layoutTagToId.put("layout/garage_header_0", LayoutResources2.garage_header);
            layoutTagToId.put("layout-sw600dp/garage_header_guest_0", LayoutResources2.garage_header_guest);
            layoutTagToId.put("layout/garage_header_guest_0", LayoutResources2.garage_header_guest);
            layoutTagToId.put("layout/layout_actualization_success_0", LayoutResources2.layout_actualization_success);
            layoutTagToId.put("layout/layout_bonus_history_page_0", LayoutResources2.layout_bonus_history_page);
            layoutTagToId.put("layout-sw600dp/layout_bonus_history_page_0", LayoutResources2.layout_bonus_history_page);
            layoutTagToId.put("layout/layout_bonus_page_0", LayoutResources2.layout_bonus_page);
            layoutTagToId.put("layout/layout_order_price_0", LayoutResources2.layout_order_price);
            layoutTagToId.put("layout/layout_price_table_0", LayoutResources2.layout_price_table);
            layoutTagToId.put("layout/layout_promotion_banner_0", LayoutResources2.layout_promotion_banner);
            layoutTagToId.put("layout-sw600dp/layout_promotion_banner_0", LayoutResources2.layout_promotion_banner);
            layoutTagToId.put("layout/layout_rate_order_0", LayoutResources2.layout_rate_order);
            layoutTagToId.put("layout/row_bonus_history_0", LayoutResources2.row_bonus_history);
            layoutTagToId.put("layout/row_bonus_history_header_0", LayoutResources2.row_bonus_history_header);
            layoutTagToId.put("layout/row_bonus_info_child_0", LayoutResources2.row_bonus_info_child);
            layoutTagToId.put("layout/row_bonus_info_header_0", LayoutResources2.row_bonus_info_header);
            layoutTagToId.put("layout/row_bonus_info_parent_0", LayoutResources2.row_bonus_info_parent);
            layoutTagToId.put("layout/row_deposit_0", LayoutResources2.row_deposit);
            layoutTagToId.put("layout-sw600dp/row_garage_list_0", LayoutResources2.row_garage_list);
            layoutTagToId.put("layout/row_garage_list_0", LayoutResources2.row_garage_list);
            layoutTagToId.put("layout/row_garage_list_badged_0", LayoutResources2.row_garage_list_badged);
            layoutTagToId.put("layout-sw600dp/row_garage_list_badged_0", LayoutResources2.row_garage_list_badged);
            layoutTagToId.put("layout/row_garage_list_balance_0", LayoutResources2.row_garage_list_balance);
            layoutTagToId.put("layout-sw600dp/row_garage_list_balance_0", LayoutResources2.row_garage_list_balance);
            layoutTagToId.put("layout/row_garage_list_country_0", LayoutResources2.row_garage_list_country);
            layoutTagToId.put("layout-sw600dp/row_garage_list_country_0", LayoutResources2.row_garage_list_country);
            layoutTagToId.put("layout-sw600dp/row_garage_list_plus_0", LayoutResources2.row_garage_list_plus);
            layoutTagToId.put("layout/row_garage_list_plus_0", LayoutResources2.row_garage_list_plus);
            // row_garage_list_retura has only a default key, while its neighbours
            // row_garage_list_plus and row_garage_list_share differ: plus has two keys, share one.
            layoutTagToId.put("layout/row_garage_list_retura_0", LayoutResources2.row_garage_list_retura);
            layoutTagToId.put("layout/row_garage_list_share_0", LayoutResources2.row_garage_list_share);
            layoutTagToId.put("layout/row_header_order_0", LayoutResources2.row_header_order);
            layoutTagToId.put("layout/row_order_address_0", LayoutResources2.row_order_address);
            layoutTagToId.put("layout/row_order_delivery_0", LayoutResources2.row_order_delivery);
            layoutTagToId.put("layout/row_order_details_0", LayoutResources2.row_order_details);
            layoutTagToId.put("layout-sw600dp/row_order_details_item_0", LayoutResources2.row_order_details_item);
            layoutTagToId.put("layout/row_order_details_item_0", LayoutResources2.row_order_details_item);
            layoutTagToId.put("layout-sw600dp/row_order_details_return_0", LayoutResources2.row_order_details_return);
            layoutTagToId.put("layout/row_order_details_return_0", LayoutResources2.row_order_details_return);
            layoutTagToId.put("layout/row_order_info_0", LayoutResources2.row_order_info);
            layoutTagToId.put("layout-sw600dp/row_order_info_0", LayoutResources2.row_order_info);
            layoutTagToId.put("layout-sw600dp/row_order_info_clickable_0", LayoutResources2.row_order_info_clickable);
            layoutTagToId.put("layout/row_order_info_clickable_0", LayoutResources2.row_order_info_clickable);
            layoutTagToId.put("layout/row_order_info_copyable_0", LayoutResources2.row_order_info_copyable);
            layoutTagToId.put("layout-sw600dp/row_order_info_copyable_0", LayoutResources2.row_order_info_copyable);
            layoutTagToId.put("layout-sw600dp/row_order_info_rate_0", LayoutResources2.row_order_info_rate);
            layoutTagToId.put("layout/row_order_info_rate_0", LayoutResources2.row_order_info_rate);
            layoutTagToId.put("layout-sw600dp/row_order_list_0", LayoutResources2.row_order_list);
            layoutTagToId.put("layout/row_order_list_0", LayoutResources2.row_order_list);
            layoutTagToId.put("layout/row_order_list_article_0", LayoutResources2.row_order_list_article);
            layoutTagToId.put("layout/row_order_list_package_0", LayoutResources2.row_order_list_package);
            layoutTagToId.put("layout/row_order_package_images_and_statuses_0", LayoutResources2.row_order_package_images_and_statuses);
            layoutTagToId.put("layout-sw600dp/row_order_package_images_and_statuses_0", LayoutResources2.row_order_package_images_and_statuses);
            layoutTagToId.put("layout-sw600dp/row_order_package_number_0", LayoutResources2.row_order_package_number);
            layoutTagToId.put("layout/row_order_package_number_0", LayoutResources2.row_order_package_number);
            layoutTagToId.put("layout-sw600dp/row_order_package_sold_by_0", LayoutResources2.row_order_package_sold_by);
            layoutTagToId.put("layout/row_order_package_sold_by_0", LayoutResources2.row_order_package_sold_by);
            layoutTagToId.put("layout-sw600dp/row_order_package_status_0", LayoutResources2.row_order_package_status);
            layoutTagToId.put("layout/row_order_package_status_0", LayoutResources2.row_order_package_status);
            layoutTagToId.put("layout-sw600dp/row_order_package_tracking_0", LayoutResources2.row_order_package_tracking);
            layoutTagToId.put("layout/row_order_package_tracking_0", LayoutResources2.row_order_package_tracking);
            layoutTagToId.put("layout-sw600dp/row_order_payment_info_0", LayoutResources2.row_order_payment_info);
            layoutTagToId.put("layout/row_order_payment_info_0", LayoutResources2.row_order_payment_info);
            layoutTagToId.put("layout-sw600dp/row_order_payment_invoice_0", LayoutResources2.row_order_payment_invoice);
            layoutTagToId.put("layout/row_order_payment_invoice_0", LayoutResources2.row_order_payment_invoice);
            layoutTagToId.put("layout-sw600dp/row_order_product_new_0", LayoutResources2.row_order_product_new);
            layoutTagToId.put("layout/row_order_product_new_0", LayoutResources2.row_order_product_new);
            layoutTagToId.put("layout/row_order_rate_0", LayoutResources2.row_order_rate);
            layoutTagToId.put("layout/row_order_rate_comment_0", LayoutResources2.row_order_rate_comment);
            layoutTagToId.put("layout/row_order_return_0", LayoutResources2.row_order_return);
            layoutTagToId.put("layout/row_profile_header_0", LayoutResources2.row_profile_header);
            layoutTagToId.put("layout-sw600dp/row_promotion_banner_0", LayoutResources2.row_promotion_banner);
            layoutTagToId.put("layout/row_promotion_banner_0", LayoutResources2.row_promotion_banner);
            layoutTagToId.put("layout/row_reorder_0", LayoutResources2.row_reorder);
            // Last of the 121 entries. A new layout that must bind here also needs an index in
            // layoutIdByViewId and a case in createBindingLow or createBindingHigh. Without this
            // key, getLayoutId returns 0 for its tag.
            layoutTagToId.put("layout/row_return_or_replace_order_0", LayoutResources2.row_return_or_replace_order);
        }
    }

    static {
        // Capacity 82 matches the 82 put calls below, one per distinct layout whatever its number
        // of folder variants, so the array need not grow while it is filled.
        SparseIntArray sparseIntArray = new SparseIntArray(82);
        // The final field is assigned once, before filling, and the local alias then receives the
        // puts; the filled array is what later lookups see.
        layoutIdByViewId = sparseIntArray;
        // Indexes start at 1, not 0, because 0 is what SparseIntArray.get returns for an absent
        // key. Index 1 must stay paired with case 1 in createBindingLow, which expects the
        // bank_footer tag.
        sparseIntArray.put(LayoutResources2.bank_footer, 1);
        sparseIntArray.put(LayoutResources2.bank_header, 2);
        // dialog_welcome_back_bonus gets one index even though LayoutTagMap holds two tags for it.
        // Which binding class is built is settled later, from the tag.
        sparseIntArray.put(LayoutResources2.dialog_welcome_back_bonus, 3);
        sparseIntArray.put(LayoutResources2.empty_bonus, 4);
        sparseIntArray.put(LayoutResources2.empty_deposit, 5);
        sparseIntArray.put(LayoutResources2.empty_history, 6);
        sparseIntArray.put(LayoutResources2.empty_order, 7);
        sparseIntArray.put(LayoutResources2.fragment_bank_detail, 8);
        sparseIntArray.put(LayoutResources2.fragment_bank_form, 9);
        sparseIntArray.put(LayoutResources2.fragment_bonus, 10);
        sparseIntArray.put(LayoutResources2.fragment_bonus_balance, 11);
        sparseIntArray.put(LayoutResources2.fragment_bonus_info, 12);
        sparseIntArray.put(LayoutResources2.fragment_bonus_info_bottom, 13);
        sparseIntArray.put(LayoutResources2.fragment_delete_profile, 14);
        sparseIntArray.put(LayoutResources2.fragment_delete_profile_info, 15);
        sparseIntArray.put(LayoutResources2.fragment_deposit, 16);
        sparseIntArray.put(LayoutResources2.fragment_deposit_detail, 17);
        // Indexes follow the alphabetical order of the layout names, so step_one (19) comes before
        // step_three (20) and step_two (21). A layout inserted in the middle means shifting every
        // later index together with its switch case.
        sparseIntArray.put(LayoutResources2.fragment_edit_profile, 18);
        sparseIntArray.put(LayoutResources2.fragment_edit_profile_step_one, 19);
        sparseIntArray.put(LayoutResources2.fragment_edit_profile_step_three, 20);
        sparseIntArray.put(LayoutResources2.fragment_edit_profile_step_two, 21);
        sparseIntArray.put(LayoutResources2.fragment_email_validation_confirm, 22);
        sparseIntArray.put(LayoutResources2.fragment_email_validation_question, 23);
        sparseIntArray.put(LayoutResources2.fragment_email_validation_update, 24);
        sparseIntArray.put(LayoutResources2.fragment_faq, 25);
        sparseIntArray.put(LayoutResources2.fragment_garage, 26);
        sparseIntArray.put(LayoutResources2.fragment_order_details, 27);
        sparseIntArray.put(LayoutResources2.fragment_order_items_list, 28);
        sparseIntArray.put(LayoutResources2.fragment_order_payment, 29);
        sparseIntArray.put(LayoutResources2.fragment_orders_history, 30);
        sparseIntArray.put(LayoutResources2.fragment_preference, 31);
        sparseIntArray.put(LayoutResources2.fragment_share, 32);
        sparseIntArray.put(LayoutResources2.garage_header, 33);
        sparseIntArray.put(LayoutResources2.garage_header_guest, 34);
        sparseIntArray.put(LayoutResources2.layout_actualization_success, 35);
        sparseIntArray.put(LayoutResources2.layout_bonus_history_page, 36);
        sparseIntArray.put(LayoutResources2.layout_bonus_page, 37);
        sparseIntArray.put(LayoutResources2.layout_order_price, 38);
        sparseIntArray.put(LayoutResources2.layout_price_table, 39);
        sparseIntArray.put(LayoutResources2.layout_promotion_banner, 40);
        sparseIntArray.put(LayoutResources2.layout_rate_order, 41);
        sparseIntArray.put(LayoutResources2.row_bonus_history, 42);
        sparseIntArray.put(LayoutResources2.row_bonus_history_header, 43);
        sparseIntArray.put(LayoutResources2.row_bonus_info_child, 44);
        sparseIntArray.put(LayoutResources2.row_bonus_info_header, 45);
        sparseIntArray.put(LayoutResources2.row_bonus_info_parent, 46);
        sparseIntArray.put(LayoutResources2.row_deposit, 47);
        sparseIntArray.put(LayoutResources2.row_garage_list, 48);
        sparseIntArray.put(LayoutResources2.row_garage_list_badged, 49);
        // Index 50 is the last one routed to createBindingLow, since (50 - 1) / 50 = 0.
        sparseIntArray.put(LayoutResources2.row_garage_list_balance, 50);
        // Index 51 is the first routed to createBindingHigh, since (51 - 1) / 50 = 1.
        sparseIntArray.put(LayoutResources2.row_garage_list_country, 51);
        sparseIntArray.put(LayoutResources2.row_garage_list_plus, 52);
        sparseIntArray.put(LayoutResources2.row_garage_list_retura, 53);
        sparseIntArray.put(LayoutResources2.row_garage_list_share, 54);
        sparseIntArray.put(LayoutResources2.row_header_order, 55);
        sparseIntArray.put(LayoutResources2.row_order_address, 56);
        sparseIntArray.put(LayoutResources2.row_order_delivery, 57);
        sparseIntArray.put(LayoutResources2.row_order_details, 58);
        sparseIntArray.put(LayoutResources2.row_order_details_item, 59);
        sparseIntArray.put(LayoutResources2.row_order_details_return, 60);
        sparseIntArray.put(LayoutResources2.row_order_info, 61);
        sparseIntArray.put(LayoutResources2.row_order_info_clickable, 62);
        sparseIntArray.put(LayoutResources2.row_order_info_copyable, 63);
        sparseIntArray.put(LayoutResources2.row_order_info_rate, 64);
        sparseIntArray.put(LayoutResources2.row_order_list, 65);
        sparseIntArray.put(LayoutResources2.row_order_list_article, 66);
        sparseIntArray.put(LayoutResources2.row_order_list_package, 67);
        sparseIntArray.put(LayoutResources2.row_order_package_images_and_statuses, 68);
        sparseIntArray.put(LayoutResources2.row_order_package_number, 69);
        sparseIntArray.put(LayoutResources2.row_order_package_sold_by, 70);
        sparseIntArray.put(LayoutResources2.row_order_package_status, 71);
        sparseIntArray.put(LayoutResources2.row_order_package_tracking, 72);
        sparseIntArray.put(LayoutResources2.row_order_payment_info, 73);
        sparseIntArray.put(LayoutResources2.row_order_payment_invoice, 74);
        sparseIntArray.put(LayoutResources2.row_order_product_new, 75);
        sparseIntArray.put(LayoutResources2.row_order_rate, 76);
        sparseIntArray.put(LayoutResources2.row_order_rate_comment, 77);
        sparseIntArray.put(LayoutResources2.row_order_return, 78);
        sparseIntArray.put(LayoutResources2.row_profile_header, 79);
        sparseIntArray.put(LayoutResources2.row_promotion_banner, 80);
        sparseIntArray.put(LayoutResources2.row_reorder, 81);
        // Highest index, 82. (82 - 1) / 50 = 1, so it still lands in createBindingHigh, and
        // indexes up to 100 would too.
        sparseIntArray.put(LayoutResources2.row_return_or_replace_order, 82);
    }

    /**
     * Takes no arguments and sets nothing, since every table it uses is static.
     */
    public DataBinderMapperImpl() {
    }

    /**
     * Each call builds new mapper instances rather than handing back shared ones. The list keeps
     * insertion order, so a caller walking it meets the base adapters mapper first.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 5 equals the number of mappers added.
        // de.lanvivex.subscribe's mapper joins through the app's mapper, androidx.databinding.DataBinderMapperImpl,
        // which takes it by package name once it is built.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        // The androidx base adapters mapper sits in a library package, unlike the de.lanvivex
        // mappers after it.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // These module mappers share the simple name DataBinderMapperImpl with this class and are
        // told apart only by their fully qualified package names.
        result.add(new de.lanvivex.kit.DataBinderMapperImpl());
        result.add(new de.lanvivex.shared.DataBinderMapperImpl());
        result.add(new de.lanvivex.ui.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single root view. For a layout id with no index here, it returns
     * null without reading the view, so the caller learns that this mapper does not handle that
     * layout. For a known id, it demands a tag and routes by index. Example: an id missing from
     * layoutIdByViewId gives get 0, fails the > 0 test and returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // localizedLayoutId holds this mapper's index from 1 to 82, not a resource id.
        int localizedLayoutId = layoutIdByViewId.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is needed because one layout id can stand for two XML files. Only the tag
            // says whether the default or the sw600dp file was inflated, and the binding class
            // depends on that.
            Object tag = view.getTag();
            if (tag == null) {
                // A known layout inflated without a tag cannot be matched to a binding class, so
                // this throws instead of choosing a variant.
                throw new RuntimeException("view must have a tag");
            }
            // Bindings are split into blocks of 50 layouts
            switch ((localizedLayoutId - 1) / 50) {
                // Indexes 1 to 50 give 0 here. For example, index 1 gives 0 / 50 = 0 and index 50
                // gives 49 / 50 = 0.
                case 0:
                    return createBindingLow(bindingComponent, view, localizedLayoutId, tag);
                // Indexes 51 to 100 give 1. Since 82 is the top index stored, only 51 to 82 arrive
                // here; index 82, for example, gives 81 / 50 = 1.
                case 1:
                    return createBindingHigh(bindingComponent, view, localizedLayoutId, tag);
                // Reached only by an index above 100, and none is stored in layoutIdByViewId.
                default:
                    return null;
            }
        }
        // Unknown layout id. The view is never inspected on this path, so a view of another layout
        // throws nothing here even without a tag.
        return null;
    }

    /**
     * Never constructs a binding and returns null in every case that does not throw. For a layout
     * known here, it only checks that the first view of the array carries a tag. A null or empty
     * array, or an unknown layout id, skips that check entirely.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The conditions short-circuit from left to right, so views[0] is read only after the
        // array is known to be non-null and non-empty, and only for a layout id that has an index.
        if (views != null && views.length != 0 && layoutIdByViewId.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Null here covers both unknown layouts and known layouts whose first view does have a
        // tag.
        return null;
    }

    /**
     * Runs in the opposite direction to getDataBinder's first step: from a tag string to a layout
     * resource id. Returns 0 for a null tag or a tag that is not a key in LayoutTagMap. Example:
     * "layout/row_deposit_0" gives LayoutResources2.row_deposit, while "layout/row_deposit_1"
     * gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Boxed so that a missing key, which HashMap.get reports as null, can be told apart from a
        // stored value.
        Integer tmpVal;
        // A null tag returns 0 before any lookup. The assignment inside the condition lets one map
        // lookup serve both the miss test and the result. The first call here triggers
        // LayoutTagMap's static block.
        if (tag == null || (tmpVal = (Integer) LayoutTagMap.layoutTagToId.get(tag)) == null) {
            // 0 doubles as "no such layout", the same sentinel SparseIntArray uses in
            // getDataBinder.
            return 0;
        }
        // Unboxing cannot meet null here, because the null case has already returned.
        return tmpVal;
    }

    /**
     * Handles indexes 1 to 50. For each index it compares the tag with the literal tags of that
     * layout's variants and builds the binding class of the match. A tag that matches none throws
     * IllegalArgumentException naming the layout and the tag received. Example: index 11 with
     * "layout-sw600dp/fragment_bonus_balance_0" yields BonusBalanceDialogBinding, and with
     * "layout/fragment_bonus_balance_0" it yields BonusBalanceBinding.
     */
    private final ViewDataBinding createBindingLow(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Every case either returns or throws, so no case falls through into the next even though
        // there is no break.
        switch (localizedLayoutId) {
            case 1:
                // The literal is the receiver of equals, so a tag that is not a String simply
                // fails the test rather than throwing; getDataBinder has already rejected a null
                // tag.
                if ("layout/bank_footer_0".equals(tag)) {
                    return new BankDetailsBinding(component, view);
                }
                // The concatenation turns the tag into text with String.valueOf, so the message
                // shows whatever object was stored, even one that is not a String.
                throw new IllegalArgumentException("The tag for bank_footer is invalid. Received: " + tag);
            case 2:
                if ("layout/bank_header_0".equals(tag)) {
                    return new AccountBalanceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bank_header is invalid. Received: " + tag);
            // Index 3 has two variants with two binding classes: WelcomeBackBonusBinding2 for the
            // sw600dp file and WelcomeBackBonusBinding for the default one.
            case 3:
                if ("layout-sw600dp/dialog_welcome_back_bonus_0".equals(tag)) {
                    return new WelcomeBackBonusBinding2(component, view);
                }
                if ("layout/dialog_welcome_back_bonus_0".equals(tag)) {
                    return new WelcomeBackBonusBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_welcome_back_bonus is invalid. Received: " + tag);
            case 4:
                if ("layout/empty_bonus_0".equals(tag)) {
                    return new EmptyBonusBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for empty_bonus is invalid. Received: " + tag);
            // Index 5 accepts only the default empty_deposit tag and yields
            // LinearContainerBinding. A sw600dp form of the tag throws, because this case has no
            // second branch.
            case 5:
                if ("layout/empty_deposit_0".equals(tag)) {
                    return new LinearContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for empty_deposit is invalid. Received: " + tag);
            case 6:
                if ("layout/empty_history_0".equals(tag)) {
                    return new CatalogueButtonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for empty_history is invalid. Received: " + tag);
            // Index 7, empty_order, yields RetryButtonBinding; like the other single-branch cases,
            // it rejects every other tag.
            case 7:
                if ("layout/empty_order_0".equals(tag)) {
                    return new RetryButtonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for empty_order is invalid. Received: " + tag);
            case 8:
                if ("layout/fragment_bank_detail_0".equals(tag)) {
                    return new FragmentBankDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bank_detail is invalid. Received: " + tag);
            case 9:
                if ("layout/fragment_bank_form_0".equals(tag)) {
                    return new BankFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bank_form is invalid. Received: " + tag);
            // Index 10: the fragment_bonus layout yields BonusesBinding. The later
            // layout_bonus_page at index 37 yields BonusFragmentBinding, so the layout names and
            // the binding class names do not line up.
            case 10:
                if ("layout/fragment_bonus_0".equals(tag)) {
                    return new BonusesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bonus is invalid. Received: " + tag);
            case 11:
                if ("layout-sw600dp/fragment_bonus_balance_0".equals(tag)) {
                    return new BonusBalanceDialogBinding(component, view);
                }
                if ("layout/fragment_bonus_balance_0".equals(tag)) {
                    return new BonusBalanceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bonus_balance is invalid. Received: " + tag);
            // Index 12 builds FragmentBonusInfoBindingImpl, an Impl-suffixed class, while its
            // neighbour at index 13 does not use one.
            case 12:
                if ("layout/fragment_bonus_info_0".equals(tag)) {
                    return new FragmentBonusInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bonus_info is invalid. Received: " + tag);
            // Both tags of index 13 produce BonusInfoDialogBinding, so splitting the branches here
            // only serves to accept either tag.
            case 13:
                if ("layout-sw600dp/fragment_bonus_info_bottom_0".equals(tag)) {
                    return new BonusInfoDialogBinding(component, view);
                }
                if ("layout/fragment_bonus_info_bottom_0".equals(tag)) {
                    return new BonusInfoDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bonus_info_bottom is invalid. Received: " + tag);
            // sw600dp is tested first, but the two strings are distinct, so the order of the tests
            // cannot change which binding is built.
            case 14:
                if ("layout-sw600dp/fragment_delete_profile_0".equals(tag)) {
                    return new DeleteProfileBinding2(component, view);
                }
                if ("layout/fragment_delete_profile_0".equals(tag)) {
                    return new DeleteProfileBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_delete_profile is invalid. Received: " + tag);
            // Index 15: the sw600dp file yields DeleteInfoCompactBinding and the default file
            // yields DeleteInfoBinding.
            case 15:
                if ("layout-sw600dp/fragment_delete_profile_info_0".equals(tag)) {
                    return new DeleteInfoCompactBinding(component, view);
                }
                if ("layout/fragment_delete_profile_info_0".equals(tag)) {
                    return new DeleteInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_delete_profile_info is invalid. Received: " + tag);
            case 16:
                if ("layout/fragment_deposit_0".equals(tag)) {
                    return new FragmentDepositBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_deposit is invalid. Received: " + tag);
            case 17:
                if ("layout/fragment_deposit_detail_0".equals(tag)) {
                    return new DepositOrderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_deposit_detail is invalid. Received: " + tag);
            case 18:
                if ("layout/fragment_edit_profile_0".equals(tag)) {
                    return new EditProfileBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
            // Index 19 tests the default tag before the sw600dp tag. As in every two-branch case,
            // at most one literal can match, so the order carries no meaning.
            case 19:
                if ("layout/fragment_edit_profile_step_one_0".equals(tag)) {
                    return new FragmentDeleteAccountBinding(component, view);
                }
                if ("layout-sw600dp/fragment_edit_profile_step_one_0".equals(tag)) {
                    return new DeleteAccountFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_edit_profile_step_one is invalid. Received: " + tag);
            case 20:
                if ("layout/fragment_edit_profile_step_three_0".equals(tag)) {
                    return new PasswordInputBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_edit_profile_step_three is invalid. Received: " + tag);
            case 21:
                if ("layout/fragment_edit_profile_step_two_0".equals(tag)) {
                    return new EditProfileStepTwoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_edit_profile_step_two is invalid. Received: " + tag);
            // Index 22: the default file yields EmailValidationConfirmFragmentBindingImpl and the
            // sw600dp file yields EmailConfirmBinding.
            case 22:
                if ("layout/fragment_email_validation_confirm_0".equals(tag)) {
                    return new EmailValidationConfirmFragmentBindingImpl(component, view);
                }
                if ("layout-sw600dp/fragment_email_validation_confirm_0".equals(tag)) {
                    return new EmailConfirmBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_email_validation_confirm is invalid. Received: " + tag);
            // Both variants of index 23 build EmailQuestionBinding, and index 24 below does the
            // same with EmailUpdateBinding.
            case 23:
                if ("layout/fragment_email_validation_question_0".equals(tag)) {
                    return new EmailQuestionBinding(component, view);
                }
                if ("layout-sw600dp/fragment_email_validation_question_0".equals(tag)) {
                    return new EmailQuestionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_email_validation_question is invalid. Received: " + tag);
            case 24:
                if ("layout/fragment_email_validation_update_0".equals(tag)) {
                    return new EmailUpdateBinding(component, view);
                }
                if ("layout-sw600dp/fragment_email_validation_update_0".equals(tag)) {
                    return new EmailUpdateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_email_validation_update is invalid. Received: " + tag);
            case 25:
                if ("layout/fragment_faq_0".equals(tag)) {
                    return new FaqFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
            case 26:
                if ("layout/fragment_garage_0".equals(tag)) {
                    return new GarageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_garage is invalid. Received: " + tag);
            // Index 27: the sw600dp tag yields OrderDetailBinding, while the default tag yields
            // OrderListBinding.
            case 27:
                if ("layout-sw600dp/fragment_order_details_0".equals(tag)) {
                    return new OrderDetailBinding(component, view);
                }
                if ("layout/fragment_order_details_0".equals(tag)) {
                    return new OrderListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
            // Index 28: the sw600dp file yields ToolbarRecyclerBinding and the default file yields
            // PreloadedListBinding, so the two variants expose different binding types to callers.
            case 28:
                if ("layout-sw600dp/fragment_order_items_list_0".equals(tag)) {
                    return new ToolbarRecyclerBinding(component, view);
                }
                if ("layout/fragment_order_items_list_0".equals(tag)) {
                    return new PreloadedListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_items_list is invalid. Received: " + tag);
            case 29:
                if ("layout-sw600dp/fragment_order_payment_0".equals(tag)) {
                    return new FragmentOrderPaymentBinding(component, view);
                }
                if ("layout/fragment_order_payment_0".equals(tag)) {
                    return new OrderPaymentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_payment is invalid. Received: " + tag);
            // Index 30: OrdersListFragmentBinding for sw600dp and OrderHistoryBinding for the
            // default file.
            case 30:
                if ("layout-sw600dp/fragment_orders_history_0".equals(tag)) {
                    return new OrdersListFragmentBinding(component, view);
                }
                if ("layout/fragment_orders_history_0".equals(tag)) {
                    return new OrderHistoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_orders_history is invalid. Received: " + tag);
            case 31:
                if ("layout/fragment_preference_0".equals(tag)) {
                    return new FrameContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_preference is invalid. Received: " + tag);
            // Index 32, fragment_share: CouponBinding for the default tag and
            // ContentBonusCouponBinding for sw600dp.
            case 32:
                if ("layout/fragment_share_0".equals(tag)) {
                    return new CouponBinding(component, view);
                }
                if ("layout-sw600dp/fragment_share_0".equals(tag)) {
                    return new ContentBonusCouponBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
            // Both garage_header variants build GarageHeaderBinding2, while garage_header_guest at
            // index 34 splits into GuestProfileBinding2 and GuestProfileBinding.
            case 33:
                if ("layout-sw600dp/garage_header_0".equals(tag)) {
                    return new GarageHeaderBinding2(component, view);
                }
                if ("layout/garage_header_0".equals(tag)) {
                    return new GarageHeaderBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for garage_header is invalid. Received: " + tag);
            case 34:
                if ("layout-sw600dp/garage_header_guest_0".equals(tag)) {
                    return new GuestProfileBinding2(component, view);
                }
                if ("layout/garage_header_guest_0".equals(tag)) {
                    return new GuestProfileBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for garage_header_guest is invalid. Received: " + tag);
            case 35:
                if ("layout/layout_actualization_success_0".equals(tag)) {
                    return new ActualizationSuccessBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_actualization_success is invalid. Received: " + tag);
            // Index 36: the default tag yields PreloaderListBinding and the sw600dp tag yields
            // LayoutBonusHistoryPageBinding.
            case 36:
                if ("layout/layout_bonus_history_page_0".equals(tag)) {
                    return new PreloaderListBinding(component, view);
                }
                if ("layout-sw600dp/layout_bonus_history_page_0".equals(tag)) {
                    return new LayoutBonusHistoryPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bonus_history_page is invalid. Received: " + tag);
            case 37:
                if ("layout/layout_bonus_page_0".equals(tag)) {
                    return new BonusFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bonus_page is invalid. Received: " + tag);
            case 38:
                if ("layout/layout_order_price_0".equals(tag)) {
                    return new OrderSummaryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_order_price is invalid. Received: " + tag);
            case 39:
                if ("layout/layout_price_table_0".equals(tag)) {
                    return new PriceTableBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_price_table is invalid. Received: " + tag);
            // Index 40: PromoBannerBinding for the default layout_promotion_banner and
            // BannerImageBinding for sw600dp. row_promotion_banner at index 80 is a separate
            // layout with its own classes.
            case 40:
                if ("layout/layout_promotion_banner_0".equals(tag)) {
                    return new PromoBannerBinding(component, view);
                }
                if ("layout-sw600dp/layout_promotion_banner_0".equals(tag)) {
                    return new BannerImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_promotion_banner is invalid. Received: " + tag);
            case 41:
                if ("layout/layout_rate_order_0".equals(tag)) {
                    return new RatingSubmitBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_rate_order is invalid. Received: " + tag);
            case 42:
                if ("layout/row_bonus_history_0".equals(tag)) {
                    return new BonusItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_bonus_history is invalid. Received: " + tag);
            case 43:
                if ("layout/row_bonus_history_header_0".equals(tag)) {
                    return new ItemDateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_bonus_history_header is invalid. Received: " + tag);
            case 44:
                if ("layout/row_bonus_info_child_0".equals(tag)) {
                    return new StatusBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_bonus_info_child is invalid. Received: " + tag);
            case 45:
                if ("layout/row_bonus_info_header_0".equals(tag)) {
                    return new TitleTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_bonus_info_header is invalid. Received: " + tag);
            case 46:
                if ("layout/row_bonus_info_parent_0".equals(tag)) {
                    return new ArrowLabelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_bonus_info_parent is invalid. Received: " + tag);
            // Index 47, row_deposit, yields OrderHistoryItemBinding.
            case 47:
                if ("layout/row_deposit_0".equals(tag)) {
                    return new OrderHistoryItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_deposit is invalid. Received: " + tag);
            // Indexes 48 to 50 each build a single class for both variant tags:
            // RowGarageListBinding, RowGarageListBadgedBinding and RowGarageListBalanceBinding.
            case 48:
                if ("layout-sw600dp/row_garage_list_0".equals(tag)) {
                    return new RowGarageListBinding(component, view);
                }
                if ("layout/row_garage_list_0".equals(tag)) {
                    return new RowGarageListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_garage_list is invalid. Received: " + tag);
            case 49:
                if ("layout/row_garage_list_badged_0".equals(tag)) {
                    return new RowGarageListBadgedBinding(component, view);
                }
                if ("layout-sw600dp/row_garage_list_badged_0".equals(tag)) {
                    return new RowGarageListBadgedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_garage_list_badged is invalid. Received: " + tag);
            // Last case of this method. Index 51 and above never arrive here, because
            // getDataBinder routes them to createBindingHigh.
            case 50:
                if ("layout/row_garage_list_balance_0".equals(tag)) {
                    return new RowGarageListBalanceBinding(component, view);
                }
                if ("layout-sw600dp/row_garage_list_balance_0".equals(tag)) {
                    return new RowGarageListBalanceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_garage_list_balance is invalid. Received: " + tag);
            // Reached only for an index outside the cases above. getDataBinder calls this method
            // only with indexes 1 to 50, and each of them has a case.
            default:
                return null;
        }
    }

    /**
     * Uses the same tag-matching scheme as createBindingLow, for indexes 51 to 82. Some binding
     * classes serve more than one layout. OrderDetailCompactBinding is built for index 60 under
     * its sw600dp tag and for index 62 under its default tag. ProfilePhotoBinding is built for
     * index 79 and for the default tag of index 80.
     */
    private final ViewDataBinding createBindingHigh(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Index 51: the default tag yields CountryItemBinding and the sw600dp tag yields
            // CountryItemBinding2.
            case 51:
                if ("layout/row_garage_list_country_0".equals(tag)) {
                    return new CountryItemBinding(component, view);
                }
                if ("layout-sw600dp/row_garage_list_country_0".equals(tag)) {
                    return new CountryItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for row_garage_list_country is invalid. Received: " + tag);
            // Both row_garage_list_plus tags build PlusArrowItemBinding.
            case 52:
                if ("layout-sw600dp/row_garage_list_plus_0".equals(tag)) {
                    return new PlusArrowItemBinding(component, view);
                }
                if ("layout/row_garage_list_plus_0".equals(tag)) {
                    return new PlusArrowItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_garage_list_plus is invalid. Received: " + tag);
            // Index 53 accepts only the default row_garage_list_retura tag and builds
            // GarageCountryRowBinding, not the CountryItemBinding of index 51.
            case 53:
                if ("layout/row_garage_list_retura_0".equals(tag)) {
                    return new GarageCountryRowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_garage_list_retura is invalid. Received: " + tag);
            case 54:
                if ("layout/row_garage_list_share_0".equals(tag)) {
                    return new RowGarageListShareBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_garage_list_share is invalid. Received: " + tag);
            // Index 55 builds SingleTextBindingImpl, which is a different class from the
            // SingleTextViewBinding at index 82.
            case 55:
                if ("layout/row_header_order_0".equals(tag)) {
                    return new SingleTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_header_order is invalid. Received: " + tag);
            case 56:
                if ("layout/row_order_address_0".equals(tag)) {
                    return new AnnotatedTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_order_address is invalid. Received: " + tag);
            case 57:
                if ("layout/row_order_delivery_0".equals(tag)) {
                    return new TrackingItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_order_delivery is invalid. Received: " + tag);
            case 58:
                if ("layout/row_order_details_0".equals(tag)) {
                    return new RowOrderDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_order_details is invalid. Received: " + tag);
            // Index 59: ItemsBlockBinding for sw600dp and TitleItemsBinding for the default file.
            case 59:
                if ("layout-sw600dp/row_order_details_item_0".equals(tag)) {
                    return new ItemsBlockBinding(component, view);
                }
                if ("layout/row_order_details_item_0".equals(tag)) {
                    return new TitleItemsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_order_details_item is invalid. Received: " + tag);
            // Index 60: OrderDetailCompactBinding for sw600dp and ReturnDetailBinding for the
            // default file.
            case 60:
                if ("layout-sw600dp/row_order_details_return_0".equals(tag)) {
                    return new OrderDetailCompactBinding(component, view);
                }
                if ("layout/row_order_details_return_0".equals(tag)) {
                    return new ReturnDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_order_details_return is invalid. Received: " + tag);
            case 61:
                if ("layout/row_order_info_0".equals(tag)) {
                    return new TitleSubtitleBinding(component, view);
                }
                if ("layout-sw600dp/row_order_info_0".equals(tag)) {
                    return new RowTextPairBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_order_info is invalid. Received: " + tag);
            // Index 62: OrderDetailBinding2 for sw600dp and OrderDetailCompactBinding for the
            // default file, the same class that index 60 builds under its sw600dp tag.
            case 62:
                if ("layout-sw600dp/row_order_info_clickable_0".equals(tag)) {
                    return new OrderDetailBinding2(component, view);
                }
                if ("layout/row_order_info_clickable_0".equals(tag)) {
                    return new OrderDetailCompactBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_order_info_clickable is invalid. Received: " + tag);
            // Index 63: CouponCopyBinding for the default tag and CopyButtonRowBinding for
            // sw600dp.
            case 63:
                if ("layout/row_order_info_copyable_0".equals(tag)) {
                    return new CouponCopyBinding(component, view);
                }
                if ("layout-sw600dp/row_order_info_copyable_0".equals(tag)) {
                    return new CopyButtonRowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_order_info_copyable is invalid. Received: " + tag);
            // Both row_order_info_rate tags build ItemRateOrderBinding.
            case 64:
                if ("layout-sw600dp/row_order_info_rate_0".equals(tag)) {
                    return new ItemRateOrderBinding(component, view);
                }
                if ("layout/row_order_info_rate_0".equals(tag)) {
                    return new ItemRateOrderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_order_info_rate is invalid. Received: " + tag);
            // Index 65: OrderCardBinding2 for sw600dp and OrderCardBinding for the default file.
            case 65:
                if ("layout-sw600dp/row_order_list_0".equals(tag)) {
                    return new OrderCardBinding2(component, view);
                }
                if ("layout/row_order_list_0".equals(tag)) {
                    return new OrderCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_order_list is invalid. Received: " + tag);
            case 66:
                if ("layout/row_order_list_article_0".equals(tag)) {
                    return new ImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_order_list_article is invalid. Received: " + tag);
            case 67:
                if ("layout/row_order_list_package_0".equals(tag)) {
                    return new OrderPackageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_order_list_package is invalid. Received: " + tag);
            // Index 68: the default tag yields RowOrderPackageImagesAndStatusesBinding and the
            // sw600dp tag yields PackageStatusBinding.
            case 68:
                if ("layout/row_order_package_images_and_statuses_0".equals(tag)) {
                    return new RowOrderPackageImagesAndStatusesBinding(component, view);
                }
                if ("layout-sw600dp/row_order_package_images_and_statuses_0".equals(tag)) {
                    return new PackageStatusBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_order_package_images_and_statuses is invalid. Received: " + tag);
            case 69:
                if ("layout-sw600dp/row_order_package_number_0".equals(tag)) {
                    return new PackageNumberBinding2(component, view);
                }
                if ("layout/row_order_package_number_0".equals(tag)) {
                    return new PackageNumberBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_order_package_number is invalid. Received: " + tag);
            // Index 70: SoldByTextBinding for sw600dp and AnnotatedTextBinding3 for the default
            // file.
            case 70:
                if ("layout-sw600dp/row_order_package_sold_by_0".equals(tag)) {
                    return new SoldByTextBinding(component, view);
                }
                if ("layout/row_order_package_sold_by_0".equals(tag)) {
                    return new AnnotatedTextBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for row_order_package_sold_by is invalid. Received: " + tag);
            case 71:
                if ("layout-sw600dp/row_order_package_status_0".equals(tag)) {
                    return new PackageStatusItemBinding(component, view);
                }
                if ("layout/row_order_package_status_0".equals(tag)) {
                    return new OrderPackageStatusBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_order_package_status is invalid. Received: " + tag);
            // Both row_order_package_tracking tags build TrackPackageItemBinding, and index 74
            // likewise builds InvoiceBinding for both of its tags.
            case 72:
                if ("layout-sw600dp/row_order_package_tracking_0".equals(tag)) {
                    return new TrackPackageItemBinding(component, view);
                }
                if ("layout/row_order_package_tracking_0".equals(tag)) {
                    return new TrackPackageItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_order_package_tracking is invalid. Received: " + tag);
            // Index 73: LinearPaymentInfoBinding for sw600dp and ConstraintPaymentInfoBinding for
            // the default file.
            case 73:
                if ("layout-sw600dp/row_order_payment_info_0".equals(tag)) {
                    return new LinearPaymentInfoBinding(component, view);
                }
                if ("layout/row_order_payment_info_0".equals(tag)) {
                    return new ConstraintPaymentInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_order_payment_info is invalid. Received: " + tag);
            case 74:
                if ("layout-sw600dp/row_order_payment_invoice_0".equals(tag)) {
                    return new InvoiceBinding(component, view);
                }
                if ("layout/row_order_payment_invoice_0".equals(tag)) {
                    return new InvoiceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_order_payment_invoice is invalid. Received: " + tag);
            // Index 75: OrderProductItemBinding2 for sw600dp and OrderProductItemBinding for the
            // default file.
            case 75:
                if ("layout-sw600dp/row_order_product_new_0".equals(tag)) {
                    return new OrderProductItemBinding2(component, view);
                }
                if ("layout/row_order_product_new_0".equals(tag)) {
                    return new OrderProductItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_order_product_new is invalid. Received: " + tag);
            case 76:
                if ("layout/row_order_rate_0".equals(tag)) {
                    return new RateOrderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_order_rate is invalid. Received: " + tag);
            case 77:
                if ("layout/row_order_rate_comment_0".equals(tag)) {
                    return new RowOrderRateCommentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_order_rate_comment is invalid. Received: " + tag);
            case 78:
                if ("layout/row_order_return_0".equals(tag)) {
                    return new OrderReturnBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_order_return is invalid. Received: " + tag);
            // Index 79 builds ProfilePhotoBinding from the default row_profile_header tag only.
            case 79:
                if ("layout/row_profile_header_0".equals(tag)) {
                    return new ProfilePhotoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_profile_header is invalid. Received: " + tag);
            // Index 80: ThumbnailImageBinding for sw600dp, while the default tag yields
            // ProfilePhotoBinding, the same class as index 79.
            case 80:
                if ("layout-sw600dp/row_promotion_banner_0".equals(tag)) {
                    return new ThumbnailImageBinding(component, view);
                }
                if ("layout/row_promotion_banner_0".equals(tag)) {
                    return new ProfilePhotoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_promotion_banner is invalid. Received: " + tag);
            case 81:
                if ("layout/row_reorder_0".equals(tag)) {
                    return new TwoStateButtonBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for row_reorder is invalid. Received: " + tag);
            // Index 82 is the highest index stored in layoutIdByViewId, so this is the last
            // reachable case.
            case 82:
                if ("layout/row_return_or_replace_order_0".equals(tag)) {
                    return new SingleTextViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_return_or_replace_order is invalid. Received: " + tag);
            // Reached only for an index outside the cases above. getDataBinder sends this method
            // only indexes 51 to 82, and each of them has a case.
            default:
                return null;
        }
    }

    /**
     * Resolves a binding variable id to its name through InnerBrLookup. Only id 0 is stored, as
     * "_all". SparseArray.get returns null for every other id, and that null is passed straight
     * back.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first call triggers InnerBrLookup's class initialization and its static block.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Its static block runs on first access to sKeys, not when DataBinderMapperImpl itself is
     * initialized.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 1 matches the single entry put below.
         */
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

        static {
            // Key 0 is the only id convertBrIdToString can turn into a non-null name.
            sKeys.put(0, "_all");
        }
    }
}
