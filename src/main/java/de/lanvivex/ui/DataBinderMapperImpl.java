/*
 * Maps this module's data-binding layouts to binding classes. getDataBinder first translates a
 * layout resource id through layoutIds into a local number from 1 to 23. The root view's tag then
 * picks the class, because eight layouts have a plain and a layout-sw600dp variant that share one
 * resource id but bind to different classes. getLayoutId runs the other way, from tag to resource
 * id through LayoutTagMap, and convertBrIdToString names binding variable ids through
 * InnerBrLookup. collectDependencies returns three further mappers from the base adapters and two
 * other modules.
 */
package de.lanvivex.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources8.LayoutResources;

import app.ui.binding4.ComparisonContentBinding;
import app.ui.binding4.ScheduleRowBinding;
import app.ui.binding4.ScheduleTableBinding;
import app.ui.binding4.ConfirmScrollBinding;
import app.ui.binding4.LoadingFooterBinding;
import app.ui.binding4.RatingBinding;
import app.ui.binding4.FilterSheetBinding;
import app.ui.binding4.CatalogSearchBindingImpl;
import app.ui.binding4.CatalogSearchBindingImpl2;
import app.ui.binding4.InputOrPasteTextBindingImpl;
import app.ui.binding4.RowComparisonFeatureBindingImpl;
import app.ui.binding4.PhoneInputBindingImpl;
import app.ui.binding4.PhoneInputBindingImpl2;
import app.ui.binding4.FilterSectionBindingImpl;
import app.ui.binding4.MinicardDetailsBinding;
import app.ui.binding4.BrandTextBindingImpl;
import app.ui.binding4.MinicardDetailsLinearBinding;
import app.ui.binding4.FilterChoiceImageImpl;
import app.ui.binding4.CompanyContentImpl;
import app.ui.binding4.CompanyContentLinearImpl;
import app.ui.binding4.FilterChoiceBrandImpl;
import app.ui.binding4.CompanyVatContentImpl;
import app.ui.binding4.FilterChoiceTextImpl;
import app.ui.binding4.MinicardVatDetailsBinding;
import app.ui.binding4.RowFilterChoiceTextBindingImpl;
import app.ui.binding4.MinicardContentVatDetailsBinding;
import app.ui.binding4.MinicardContentVatRootBinding;
import app.ui.binding4.RowFilterChoiceVerticalImageTextBindingImpl;
import app.ui.binding4.ProductTileBindingImpl;
import app.ui.binding4.RowFilterSelectAllItemsBindingImpl;
import uibindings.MinicardDetailsLinearBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Resource id to local case number, read by both getDataBinder overloads; ids missing from
     * this table read back as 0 from SparseIntArray.get, which both overloads treat as unknown.
     */
    public static final SparseIntArray layoutIds;

    static {
        // Sized for exactly the 23 entries put below. The numbers must stay in step with the case
        // labels in getDataBinder: renumbering one side alone sends a layout to the wrong binding
        // class or to a null result.
        SparseIntArray sparseIntArray = new SparseIntArray(23);
        layoutIds = sparseIntArray;
        // The first put goes through the local variable, but it is the same object already stored
        // in layoutIds.
        sparseIntArray.put(LayoutResources.dialog_page_network, 1);
        layoutIds.put(LayoutResources.fragment_filter_bottom_sheet, 2);
        layoutIds.put(LayoutResources.input_or_paste_text_content, 3);
        layoutIds.put(LayoutResources.layout_address_phone_number, 4);
        layoutIds.put(LayoutResources.layout_minicard_content, 5);
        layoutIds.put(LayoutResources.layout_minicard_content_company, 6);
        layoutIds.put(LayoutResources.layout_minicard_content_company_vat, 7);
        layoutIds.put(LayoutResources.layout_minicard_content_vat, 8);
        layoutIds.put(LayoutResources.layout_minicard_details, 9);
        layoutIds.put(LayoutResources.layout_table_view, 10);
        layoutIds.put(LayoutResources.loading_footer_list, 11);
        layoutIds.put(LayoutResources.row_catalog_search, 12);
        layoutIds.put(LayoutResources.row_comparison_feature, 13);
        layoutIds.put(LayoutResources.row_filter, 14);
        layoutIds.put(LayoutResources.row_filter_choice_image, 15);
        layoutIds.put(LayoutResources.row_filter_choice_image_all, 16);
        layoutIds.put(LayoutResources.row_filter_choice_image_brand, 17);
        layoutIds.put(LayoutResources.row_filter_choice_image_text, 18);
        layoutIds.put(LayoutResources.row_filter_choice_text, 19);
        layoutIds.put(LayoutResources.row_filter_choice_vertical_image_text, 20);
        layoutIds.put(LayoutResources.row_filter_select_all_items, 21);
        layoutIds.put(LayoutResources.row_support_schedule, 22);
        layoutIds.put(LayoutResources.view_rating, 23);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list is built on every call, holding the base-adapters mapper and the mappers of
        // the de.lanvivex.kit and de.lanvivex.shared packages.
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new de.lanvivex.kit.DataBinderMapperImpl());
        arrayList.add(new de.lanvivex.shared.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An id that is not in the table gives 0, so the next check returns null for it instead of
        // throwing.
        int localLayoutId = layoutIds.get(layoutId);
        if (localLayoutId <= 0) {
            return null;
        }
        // The root's tag carries the layout folder and layout name, and it is the only thing that
        // tells the plain and layout-sw600dp variants apart.
        Object tag = view.getTag();
        if (tag == null) {
            // A known layout id whose root has no tag is an error, unlike an unknown id, which
            // only returns null.
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts only the tags listed for it; a known id whose root tag names another
        // layout or folder throws IllegalArgumentException with the received tag in the message.
        switch (localLayoutId) {
            case 1:
                // Layouts with a single folder variant compare against just one tag string.
                if ("layout/dialog_page_network_0".equals(tag)) {
                    return new ConfirmScrollBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_page_network is invalid. Received: " + tag);
            case 2:
                if ("layout/fragment_filter_bottom_sheet_0".equals(tag)) {
                    return new FilterSheetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_filter_bottom_sheet is invalid. Received: " + tag);
            case 3:
                if ("layout/input_or_paste_text_content_0".equals(tag)) {
                    return new InputOrPasteTextBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for input_or_paste_text_content is invalid. Received: " + tag);
            case 4:
                // Example: layout_address_phone_number maps to 4. A root tagged
                // layout-sw600dp/layout_address_phone_number_0 yields PhoneInputBindingImpl2, the
                // tag from the plain layout folder yields PhoneInputBindingImpl, and any other tag
                // throws.
                if ("layout-sw600dp/layout_address_phone_number_0".equals(tag)) {
                    return new PhoneInputBindingImpl2(bindingComponent, view);
                }
                if ("layout/layout_address_phone_number_0".equals(tag)) {
                    return new PhoneInputBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_address_phone_number is invalid. Received: " + tag);
            case 5:
                // Example: layout_minicard_content maps to 5. The layout-sw600dp tag gives
                // MinicardDetailsLinearBinding, and the plain tag gives MinicardDetailsBinding.
                if ("layout-sw600dp/layout_minicard_content_0".equals(tag)) {
                    return new MinicardDetailsLinearBinding(bindingComponent, view);
                }
                if ("layout/layout_minicard_content_0".equals(tag)) {
                    return new MinicardDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_minicard_content is invalid. Received: " + tag);
            case 6:
                // Here the plain-folder tag is tested first. The order of the two checks does not
                // change the result, since a tag can equal only one of the strings.
                if ("layout/layout_minicard_content_company_0".equals(tag)) {
                    return new CompanyContentImpl(bindingComponent, view);
                }
                if ("layout-sw600dp/layout_minicard_content_company_0".equals(tag)) {
                    return new CompanyContentLinearImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_minicard_content_company is invalid. Received: " + tag);
            case 7:
                if ("layout-sw600dp/layout_minicard_content_company_vat_0".equals(tag)) {
                    return new MinicardVatDetailsBinding(bindingComponent, view);
                }
                if ("layout/layout_minicard_content_company_vat_0".equals(tag)) {
                    return new CompanyVatContentImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_minicard_content_company_vat is invalid. Received: " + tag);
            case 8:
                if ("layout/layout_minicard_content_vat_0".equals(tag)) {
                    return new MinicardContentVatDetailsBinding(bindingComponent, view);
                }
                if ("layout-sw600dp/layout_minicard_content_vat_0".equals(tag)) {
                    return new MinicardContentVatRootBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_minicard_content_vat is invalid. Received: " + tag);
            case 9:
                if ("layout/layout_minicard_details_0".equals(tag)) {
                    // These two binding classes take an array of root views, so the single view is
                    // wrapped in a one-element array; the View[] overload below passes its array
                    // through as given.
                    return new ProductTileBindingImpl(bindingComponent, new View[]{view});
                }
                if ("layout-sw600dp/layout_minicard_details_0".equals(tag)) {
                    return new MinicardDetailsLinearBindingImpl(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_minicard_details is invalid. Received: " + tag);
            case 10:
                if ("layout/layout_table_view_0".equals(tag)) {
                    // layout_table_view maps to 10 and has only the plain-folder variant.
                    return new ComparisonContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_table_view is invalid. Received: " + tag);
            case 11:
                if ("layout/loading_footer_list_0".equals(tag)) {
                    return new LoadingFooterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for loading_footer_list is invalid. Received: " + tag);
            case 12:
                if ("layout/row_catalog_search_0".equals(tag)) {
                    return new CatalogSearchBindingImpl(bindingComponent, view);
                }
                if ("layout-sw600dp/row_catalog_search_0".equals(tag)) {
                    return new CatalogSearchBindingImpl2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_catalog_search is invalid. Received: " + tag);
            case 13:
                if ("layout/row_comparison_feature_0".equals(tag)) {
                    return new RowComparisonFeatureBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_comparison_feature is invalid. Received: " + tag);
            case 14:
                if ("layout/row_filter_0".equals(tag)) {
                    return new FilterSectionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_filter is invalid. Received: " + tag);
            case 15:
                if ("layout/row_filter_choice_image_0".equals(tag)) {
                    return new FilterChoiceImageImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_filter_choice_image is invalid. Received: " + tag);
            case 16:
                if ("layout/row_filter_choice_image_all_0".equals(tag)) {
                    return new BrandTextBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_filter_choice_image_all is invalid. Received: " + tag);
            case 17:
                if ("layout/row_filter_choice_image_brand_0".equals(tag)) {
                    return new FilterChoiceBrandImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_filter_choice_image_brand is invalid. Received: " + tag);
            case 18:
                if ("layout/row_filter_choice_image_text_0".equals(tag)) {
                    return new FilterChoiceTextImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_filter_choice_image_text is invalid. Received: " + tag);
            case 19:
                if ("layout/row_filter_choice_text_0".equals(tag)) {
                    return new RowFilterChoiceTextBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_filter_choice_text is invalid. Received: " + tag);
            case 20:
                if ("layout/row_filter_choice_vertical_image_text_0".equals(tag)) {
                    return new RowFilterChoiceVerticalImageTextBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_filter_choice_vertical_image_text is invalid. Received: " + tag);
            case 21:
                if ("layout/row_filter_select_all_items_0".equals(tag)) {
                    return new RowFilterSelectAllItemsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_filter_select_all_items is invalid. Received: " + tag);
            case 22:
                if ("layout/row_support_schedule_0".equals(tag)) {
                    // row_support_schedule maps to 22. The plain tag gives ScheduleRowBinding, and
                    // the layout-sw600dp tag gives ScheduleTableBinding.
                    return new ScheduleRowBinding(bindingComponent, view);
                }
                if ("layout-sw600dp/row_support_schedule_0".equals(tag)) {
                    return new ScheduleTableBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for row_support_schedule is invalid. Received: " + tag);
            case 23:
                if ("layout/view_rating_0".equals(tag)) {
                    return new RatingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_rating is invalid. Received: " + tag);
            default:
                // Not reached for ids found in layoutIds, because every value stored there is from
                // 1 to 23 and 0 has already returned null above.
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays give null before any lookup, so views[0] below always exists.
        if (views == null || views.length == 0) {
            return null;
        }
        // Uses the same layoutIds numbering as the single-view overload, so case 9 here is the
        // same layout as case 9 there.
        int localLayoutId = layoutIds.get(layoutId);
        if (localLayoutId <= 0) {
            return null;
        }
        // Only the first root's tag is read to choose the class; the tags of the other roots are
        // not checked here.
        Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Only layout_minicard_details is bound from several root views
        if (localLayoutId != 9) {
            // A known id for a single-root layout also returns null here; for example,
            // layout_table_view maps to 10 and gets null from this overload.
            return null;
        }
        // The whole array is handed to the binding, unlike the single-view path, which wraps one
        // view.
        if ("layout/layout_minicard_details_0".equals(tag)) {
            return new ProductTileBindingImpl(bindingComponent, views);
        }
        if ("layout-sw600dp/layout_minicard_details_0".equals(tag)) {
            return new MinicardDetailsLinearBindingImpl(bindingComponent, views);
        }
        throw new IllegalArgumentException("The tag for layout_minicard_details is invalid. Received: " + tag);
    }

    @Override
    public int getLayoutId(String tag) {
        Integer num;
        // Null tags and unknown tags both give 0; the assignment inside the condition keeps this
        // to a single map lookup.
        if (tag == null || (num = LayoutTagMap.layoutTags.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }

    // Maps layout tags to their layout resource ids
    public abstract static class LayoutTagMap {
        /**
         * Maps each tag to its resource id. Layouts with two folder variants appear twice with the
         * same id, so the map holds 31 entries for 23 layouts, and the id alone cannot show which
         * variant a tag came from.
         */
        public static final HashMap<String, Integer> layoutTags;

        static {
            HashMap<String, Integer> hashMap = new HashMap<>(31);
            layoutTags = hashMap;
            hashMap.put("layout/dialog_page_network_0", LayoutResources.dialog_page_network);
            layoutTags.put("layout/fragment_filter_bottom_sheet_0", LayoutResources.fragment_filter_bottom_sheet);
            layoutTags.put("layout/input_or_paste_text_content_0", LayoutResources.input_or_paste_text_content);
            // Both tags of a two-variant layout map to one id, which is why getDataBinder must
            // check the tag again after the id lookup.
            layoutTags.put("layout-sw600dp/layout_address_phone_number_0", LayoutResources.layout_address_phone_number);
            layoutTags.put("layout/layout_address_phone_number_0", LayoutResources.layout_address_phone_number);
            layoutTags.put("layout-sw600dp/layout_minicard_content_0", LayoutResources.layout_minicard_content);
            layoutTags.put("layout/layout_minicard_content_0", LayoutResources.layout_minicard_content);
            layoutTags.put("layout/layout_minicard_content_company_0", LayoutResources.layout_minicard_content_company);
            layoutTags.put("layout-sw600dp/layout_minicard_content_company_0", LayoutResources.layout_minicard_content_company);
            layoutTags.put("layout-sw600dp/layout_minicard_content_company_vat_0", LayoutResources.layout_minicard_content_company_vat);
            layoutTags.put("layout/layout_minicard_content_company_vat_0", LayoutResources.layout_minicard_content_company_vat);
            layoutTags.put("layout/layout_minicard_content_vat_0", LayoutResources.layout_minicard_content_vat);
            layoutTags.put("layout-sw600dp/layout_minicard_content_vat_0", LayoutResources.layout_minicard_content_vat);
            layoutTags.put("layout/layout_minicard_details_0", LayoutResources.layout_minicard_details);
            layoutTags.put("layout-sw600dp/layout_minicard_details_0", LayoutResources.layout_minicard_details);
            layoutTags.put("layout/layout_table_view_0", LayoutResources.layout_table_view);
            layoutTags.put("layout/loading_footer_list_0", LayoutResources.loading_footer_list);
            layoutTags.put("layout/row_catalog_search_0", LayoutResources.row_catalog_search);
            layoutTags.put("layout-sw600dp/row_catalog_search_0", LayoutResources.row_catalog_search);
            layoutTags.put("layout/row_comparison_feature_0", LayoutResources.row_comparison_feature);
            layoutTags.put("layout/row_filter_0", LayoutResources.row_filter);
            layoutTags.put("layout/row_filter_choice_image_0", LayoutResources.row_filter_choice_image);
            layoutTags.put("layout/row_filter_choice_image_all_0", LayoutResources.row_filter_choice_image_all);
            layoutTags.put("layout/row_filter_choice_image_brand_0", LayoutResources.row_filter_choice_image_brand);
            layoutTags.put("layout/row_filter_choice_image_text_0", LayoutResources.row_filter_choice_image_text);
            layoutTags.put("layout/row_filter_choice_text_0", LayoutResources.row_filter_choice_text);
            layoutTags.put("layout/row_filter_choice_vertical_image_text_0", LayoutResources.row_filter_choice_vertical_image_text);
            layoutTags.put("layout/row_filter_select_all_items_0", LayoutResources.row_filter_select_all_items);
            layoutTags.put("layout/row_support_schedule_0", LayoutResources.row_support_schedule);
            layoutTags.put("layout-sw600dp/row_support_schedule_0", LayoutResources.row_support_schedule);
            layoutTags.put("layout/view_rating_0", LayoutResources.view_rating);
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered; SparseArray.get returns null for any other id, and that null is
        // returned as is.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    private static class InnerBrLookup {
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

        static {
            // The single known variable id, 0, is named _all.
            sKeys.put(0, "_all");
        }
    }
}
