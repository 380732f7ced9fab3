/*
 * Maps the Plus checkout module's 17 data-binding layouts to their generated binding classes and
 * back. layoutTypes gives each layout id a case number from 1 to 17, and getDataBinder matches the
 * root view's tag against each tag string of that layout, so fragment_plus_address,
 * layout_phone_number_plus and row_checkout_plus_payment each choose between a default and an
 * sw600dp binding. The View[] overload builds only layout_phone_number_plus, LayoutIdLookup maps
 * 20 tag strings back to the 17 ids, and collectDependencies returns four other mappers to be used
 * alongside this one.
 */
package de.lanvivex.checkout.plus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import plus.PlusLayouts;

import plusbinding.EmptyPaymentsBindingImpl;
import plusbinding.FragmentPlusAddressBindingImpl;
import plusbinding.FragmentPlusAddressBindingSw600dpImpl;
import plusbinding.FragmentPlusOrderSummaryBindingImpl;
import plusbinding.FragmentPlusPaymentBindingImpl;
import plusbinding.FragmentSelectPlusAddressBindingImpl;
import plusbinding.LayoutPhoneNumberPlusBindingImpl;
import plusbinding.LayoutPhoneNumberPlusBindingSw600dpImpl;
import plusbinding.LayoutPlusDescriptionViewBindingImpl;
import plusbinding.LayoutPlusPushPromoBindingImpl;
import plusbinding.LayoutPlusRateSummaryBindingImpl;
import plusbinding.LayoutPlusSuccessPurchaseBindingImpl;
import plusbinding.PlusFragmentSummaryBindingImpl;
import plusbinding.RowCheckoutPlusPaymentBindingImpl;
import plusbinding.RowCheckoutPlusPaymentBindingSw600dpImpl;
import plusbinding.RowCountryPlusDialogBindingImpl;
import plusbinding.RowPlusAlldataDetailBindingImpl;
import plusbinding.RowPlusLayoutShippingAddressBindingImpl;
import plusbinding.RowPlusPaymentBindingImpl;
import plusbinding.RowSubscriptionsCheckoutBenefitBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the local layout type used in getDataBinder
    public static final SparseIntArray layoutTypes;

    /**
     * Twenty keys for 17 layouts: three layouts contribute both a default and an sw600dp tag, and
     * each pair maps to the same id.
     */
    public abstract static class LayoutIdLookup {
        /**
         * Capacity 20 matches the entries put below.
         */
        public static final HashMap sKeys = new HashMap(20);

        static {
            sKeys.put("layout/empty_payments_0", Integer.valueOf(PlusLayouts.empty_payments));
            // Both fragment_plus_address tags map to one id; the tag, not the id, later selects
            // the variant.
            sKeys.put("layout-sw600dp/fragment_plus_address_0", Integer.valueOf(PlusLayouts.fragment_plus_address));
            sKeys.put("layout/fragment_plus_address_0", Integer.valueOf(PlusLayouts.fragment_plus_address));
            sKeys.put("layout/fragment_plus_order_summary_0", Integer.valueOf(PlusLayouts.fragment_plus_order_summary));
            sKeys.put("layout/fragment_plus_payment_0", Integer.valueOf(PlusLayouts.fragment_plus_payment));
            sKeys.put("layout/fragment_select_plus_address_0", Integer.valueOf(PlusLayouts.fragment_select_plus_address));
            sKeys.put("layout-sw600dp/layout_phone_number_plus_0", Integer.valueOf(PlusLayouts.layout_phone_number_plus));
            sKeys.put("layout/layout_phone_number_plus_0", Integer.valueOf(PlusLayouts.layout_phone_number_plus));
            sKeys.put("layout/layout_plus_description_view_0", Integer.valueOf(PlusLayouts.layout_plus_description_view));
            sKeys.put("layout/layout_plus_push_promo_0", Integer.valueOf(PlusLayouts.layout_plus_push_promo));
            sKeys.put("layout/layout_plus_rate_summary_0", Integer.valueOf(PlusLayouts.layout_plus_rate_summary));
            sKeys.put("layout/layout_plus_success_purchase_0", Integer.valueOf(PlusLayouts.layout_plus_success_purchase));
            sKeys.put("layout/plus_fragment_summary_0", Integer.valueOf(PlusLayouts.plus_fragment_summary));
            sKeys.put("layout-sw600dp/row_checkout_plus_payment_0", Integer.valueOf(PlusLayouts.row_checkout_plus_payment));
            sKeys.put("layout/row_checkout_plus_payment_0", Integer.valueOf(PlusLayouts.row_checkout_plus_payment));
            sKeys.put("layout/row_country_plus_dialog_0", Integer.valueOf(PlusLayouts.row_country_plus_dialog));
            sKeys.put("layout/row_plus_alldata_detail_0", Integer.valueOf(PlusLayouts.row_plus_alldata_detail));
            sKeys.put("layout/row_plus_layout_shipping_address_0", Integer.valueOf(PlusLayouts.row_plus_layout_shipping_address));
            sKeys.put("layout/row_plus_payment_0", Integer.valueOf(PlusLayouts.row_plus_payment));
            sKeys.put("layout/row_subscriptions_checkout_benefit_0", Integer.valueOf(PlusLayouts.row_subscriptions_checkout_benefit));
        }
    }

    static {
        // One entry per layout, numbered 1 to 17; 0 is left free because SparseIntArray.get
        // returns 0 for ids not in the table.
        SparseIntArray sparseIntArray = new SparseIntArray(17);
        layoutTypes = sparseIntArray;
        sparseIntArray.put(PlusLayouts.empty_payments, 1);
        layoutTypes.put(PlusLayouts.fragment_plus_address, 2);
        layoutTypes.put(PlusLayouts.fragment_plus_order_summary, 3);
        layoutTypes.put(PlusLayouts.fragment_plus_payment, 4);
        layoutTypes.put(PlusLayouts.fragment_select_plus_address, 5);
        layoutTypes.put(PlusLayouts.layout_phone_number_plus, 6);
        layoutTypes.put(PlusLayouts.layout_plus_description_view, 7);
        layoutTypes.put(PlusLayouts.layout_plus_push_promo, 8);
        layoutTypes.put(PlusLayouts.layout_plus_rate_summary, 9);
        layoutTypes.put(PlusLayouts.layout_plus_success_purchase, 10);
        layoutTypes.put(PlusLayouts.plus_fragment_summary, 11);
        // Both row_checkout_plus_payment variants share case 12 and are told apart by tag in
        // getDataBinder.
        layoutTypes.put(PlusLayouts.row_checkout_plus_payment, 12);
        layoutTypes.put(PlusLayouts.row_country_plus_dialog, 13);
        layoutTypes.put(PlusLayouts.row_plus_alldata_detail, 14);
        layoutTypes.put(PlusLayouts.row_plus_layout_shipping_address, 15);
        layoutTypes.put(PlusLayouts.row_plus_payment, 16);
        layoutTypes.put(PlusLayouts.row_subscriptions_checkout_benefit, 17);
    }

    @Override
    public List collectDependencies() {
        // Capacity 4 matches the four mappers added below.
        ArrayList result = new ArrayList(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new de.lanvivex.kit.DataBinderMapperImpl());
        result.add(new de.lanvivex.shared.DataBinderMapperImpl());
        result.add(new de.lanvivex.ui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: a layout id owned by another module yields 0, so the switch is skipped and null
        // is returned.
        int localizedLayoutId = layoutTypes.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout must carry its tag on the root view, otherwise this throws instead of
            // returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // Tags are compared exactly; a known layout with any other tag throws
                    // IllegalArgumentException rather than returning null.
                    if ("layout/empty_payments_0".equals(tag)) {
                        return new EmptyPaymentsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for empty_payments is invalid. Received: " + tag);
                case 2:
                    // Example: tag "layout/fragment_plus_address_0" fails this check, matches the
                    // next one and yields the default binding; the order of the two checks does
                    // not matter because the strings differ.
                    if ("layout-sw600dp/fragment_plus_address_0".equals(tag)) {
                        return new FragmentPlusAddressBindingSw600dpImpl(bindingComponent, view);
                    }
                    if ("layout/fragment_plus_address_0".equals(tag)) {
                        return new FragmentPlusAddressBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_plus_address is invalid. Received: " + tag);
                case 3:
                    if ("layout/fragment_plus_order_summary_0".equals(tag)) {
                        return new FragmentPlusOrderSummaryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_plus_order_summary is invalid. Received: " + tag);
                case 4:
                    if ("layout/fragment_plus_payment_0".equals(tag)) {
                        return new FragmentPlusPaymentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_plus_payment is invalid. Received: " + tag);
                case 5:
                    if ("layout/fragment_select_plus_address_0".equals(tag)) {
                        return new FragmentSelectPlusAddressBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_select_plus_address is invalid. Received: " + tag);
                case 6:
                    if ("layout-sw600dp/layout_phone_number_plus_0".equals(tag)) {
                        // These binding constructors take a View[] in both overloads, so the
                        // single root view is wrapped in a one-element array.
                        return new LayoutPhoneNumberPlusBindingSw600dpImpl(bindingComponent, new View[]{view});
                    }
                    // Same check as the sw600dp branch, for the default phone-number layout.
                    if ("layout/layout_phone_number_plus_0".equals(tag)) {
                        return new LayoutPhoneNumberPlusBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for layout_phone_number_plus is invalid. Received: " + tag);
                case 7:
                    if ("layout/layout_plus_description_view_0".equals(tag)) {
                        return new LayoutPlusDescriptionViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_plus_description_view is invalid. Received: " + tag);
                case 8:
                    if ("layout/layout_plus_push_promo_0".equals(tag)) {
                        return new LayoutPlusPushPromoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_plus_push_promo is invalid. Received: " + tag);
                case 9:
                    if ("layout/layout_plus_rate_summary_0".equals(tag)) {
                        return new LayoutPlusRateSummaryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_plus_rate_summary is invalid. Received: " + tag);
                case 10:
                    if ("layout/layout_plus_success_purchase_0".equals(tag)) {
                        return new LayoutPlusSuccessPurchaseBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_plus_success_purchase is invalid. Received: " + tag);
                case 11:
                    if ("layout/plus_fragment_summary_0".equals(tag)) {
                        return new PlusFragmentSummaryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for plus_fragment_summary is invalid. Received: " + tag);
                case 12:
                    if ("layout-sw600dp/row_checkout_plus_payment_0".equals(tag)) {
                        return new RowCheckoutPlusPaymentBindingSw600dpImpl(bindingComponent, view);
                    }
                    // Second of the two row_checkout_plus_payment variants; any other tag falls to
                    // the throw.
                    if ("layout/row_checkout_plus_payment_0".equals(tag)) {
                        return new RowCheckoutPlusPaymentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_checkout_plus_payment is invalid. Received: " + tag);
                case 13:
                    if ("layout/row_country_plus_dialog_0".equals(tag)) {
                        return new RowCountryPlusDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_country_plus_dialog is invalid. Received: " + tag);
                case 14:
                    if ("layout/row_plus_alldata_detail_0".equals(tag)) {
                        return new RowPlusAlldataDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_plus_alldata_detail is invalid. Received: " + tag);
                case 15:
                    if ("layout/row_plus_layout_shipping_address_0".equals(tag)) {
                        return new RowPlusLayoutShippingAddressBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_plus_layout_shipping_address is invalid. Received: " + tag);
                case 16:
                    if ("layout/row_plus_payment_0".equals(tag)) {
                        return new RowPlusPaymentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_plus_payment is invalid. Received: " + tag);
                case 17:
                    if ("layout/row_subscriptions_checkout_benefit_0".equals(tag)) {
                        // Last case; a case number outside 1 to 17 cannot come from layoutTypes.
                        return new RowSubscriptionsCheckoutBenefitBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_subscriptions_checkout_benefit is invalid. Received: " + tag);
            }
        }
        // Reached only for layout ids that are not in layoutTypes.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null without reading any tag.
        if (views != null && views.length != 0) {
            int localizedLayoutId = layoutTypes.get(layoutId);
            // Unknown layout ids return null, just as in the single-view overload.
            if (localizedLayoutId > 0) {
                // Only the first view's tag decides the variant; the other views in the array are
                // not checked.
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                // Only layout_phone_number_plus is a merge layout bound from several root views
                if (localizedLayoutId == 6) {
                    if ("layout-sw600dp/layout_phone_number_plus_0".equals(tag)) {
                        // The whole array is passed on, unlike the single-view overload, which
                        // wraps one view.
                        return new LayoutPhoneNumberPlusBindingSw600dpImpl(bindingComponent, views);
                    }
                    if ("layout/layout_phone_number_plus_0".equals(tag)) {
                        return new LayoutPhoneNumberPlusBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_phone_number_plus is invalid. Received: " + tag);
                }
            }
        }
        // Reached for null or empty arrays, unknown layouts, and every known layout other than
        // layout_phone_number_plus, even when its tag is valid.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // Example: "layout/row_plus_payment_0" returns the row_plus_payment id, while a null tag
        // or one not in the map returns 0.
        if (tag == null || (tmpVal = (Integer) LayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    private static class InnerBrLookup {
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

        static {
            // Id 0 is the only entry, named "_all".
            sKeys.put(0, "_all");
        }
    }
}
