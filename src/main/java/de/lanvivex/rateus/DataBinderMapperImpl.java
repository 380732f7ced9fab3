/*
 * Resolves the rate-us module's ten layouts to their binding classes. getLayoutId turns a root tag
 * string into a layout resource id. getDataBinder maps that resource id through layoutIds to a
 * local index from 1 to 10, checks that the root view's tag equals the expected "layout/<name>_0"
 * string, and builds the matching binding. collectDependencies names the mappers of four other
 * modules, so bindings for their layouts can be resolved alongside these.
 */
package de.lanvivex.rateus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ratedialog.CustomImageTextRadioBtnBindingImpl;
import app.ratedialog.DlgRateRadioImageBindingImpl;
import app.ratedialog.DlgRateUsListBindingImpl;
import app.ratedialog.FragmentRateBindingImpl;
import app.ratedialog.ItemCheckboxChoiceBindingImpl;
import app.ratedialog.MultiSelectItemBindingImpl;
import app.ratedialog.RadioItemBindingImpl;
import de.lanvivex.rateus.databinding.LayoutRateAppBindingImpl;
import databinding.DlgRateBottomBindingImpl;
import app.ratedialog.RowRateAppBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rateus.R;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Resource id to local index. A missing key reads back as 0 from SparseIntArray.get, which is
     * why callers treat only values above 0 as known.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(10);

    static {
        layoutIds.put(R.layout.custom_image_text_radio_btn, 1);
        layoutIds.put(R.layout.dlg_rate_radio_image, 2);
        layoutIds.put(R.layout.dlg_rate_us_list, 3);
        layoutIds.put(R.layout.fragment_rate, 4);
        layoutIds.put(R.layout.item_checkbox_choice, 5);
        layoutIds.put(R.layout.item_edit_text, 6);
        layoutIds.put(R.layout.item_radio_btn_choice, 7);
        layoutIds.put(R.layout.layout_rate_app, 8);
        layoutIds.put(R.layout.rate_us_dlg_bottom_view_pager, 9);
        layoutIds.put(R.layout.row_rate_app, 10);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four mappers added below; their order is the order of the
        // returned list.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new de.lanvivex.kit.DataBinderMapperImpl());
        result.add(new de.lanvivex.shared.DataBinderMapperImpl());
        result.add(new de.lanvivex.ui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.fragment_rate maps to 4, the tag must be "layout/fragment_rate_0", and
        // a FragmentRateBindingImpl is returned. An id not in layoutIds maps to 0, skips the
        // switch and returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // For a layout this mapper knows, a root without a tag is an error rather than a null
            // result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                // A known layout whose tag does not match throws IllegalArgumentException naming
                // the layout and the tag received; it never falls back to null.
                case  1: {
                    if ("layout/custom_image_text_radio_btn_0".equals(tag)) {
                        // This binding class takes a view array, so the single root is wrapped in
                        // a one-element array, and the array overload below builds the same class.
                        return new CustomImageTextRadioBtnBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for custom_image_text_radio_btn is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/dlg_rate_radio_image_0".equals(tag)) {
                        return new DlgRateRadioImageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dlg_rate_radio_image is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/dlg_rate_us_list_0".equals(tag)) {
                        return new DlgRateUsListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dlg_rate_us_list is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/fragment_rate_0".equals(tag)) {
                        return new FragmentRateBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rate is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/item_checkbox_choice_0".equals(tag)) {
                        return new ItemCheckboxChoiceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_checkbox_choice is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/item_edit_text_0".equals(tag)) {
                        // The binding class names here do not follow the layout names:
                        // item_edit_text is bound by MultiSelectItemBindingImpl, and
                        // item_radio_btn_choice (case 7) by RadioItemBindingImpl.
                        return new MultiSelectItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_edit_text is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/item_radio_btn_choice_0".equals(tag)) {
                        return new RadioItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_radio_btn_choice is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/layout_rate_app_0".equals(tag)) {
                        return new LayoutRateAppBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_rate_app is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/rate_us_dlg_bottom_view_pager_0".equals(tag)) {
                        // rate_us_dlg_bottom_view_pager is bound by DlgRateBottomBindingImpl from
                        // the databinding package, not from app.ratedialog.
                        return new DlgRateBottomBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for rate_us_dlg_bottom_view_pager is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/row_rate_app_0".equals(tag)) {
                        return new RowRateAppBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_rate_app is invalid. Received: " + tag);
                }
            }
        }
        // Null here means the layout is not one of this module's ten.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup; after that, only the first view's
        // tag is checked.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only layout 1 has a case in the array form. The nine other known layouts fall
            // through to null here, although the single-view overload builds them.
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/custom_image_text_radio_btn_0".equals(tag)) {
                        return new CustomImageTextRadioBtnBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for custom_image_text_radio_btn is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gets 0, the same value as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagIds.layoutTags.get(tag);
        // The null check keeps an unknown tag from unboxing a null Integer.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Mirrors the tag strings checked in getDataBinder, keyed by tag string with the resource id
     * as value. Chained with layoutIds, it maps a tag to its local index, for example
     * "layout/row_rate_app_0" to R.layout.row_rate_app to 10.
     */
    public static abstract class LayoutTagIds {
        public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(10);
        static {
            layoutTags.put("layout/custom_image_text_radio_btn_0", R.layout.custom_image_text_radio_btn);
            layoutTags.put("layout/dlg_rate_radio_image_0", R.layout.dlg_rate_radio_image);
            layoutTags.put("layout/dlg_rate_us_list_0", R.layout.dlg_rate_us_list);
            layoutTags.put("layout/fragment_rate_0", R.layout.fragment_rate);
            layoutTags.put("layout/item_checkbox_choice_0", R.layout.item_checkbox_choice);
            layoutTags.put("layout/item_edit_text_0", R.layout.item_edit_text);
            layoutTags.put("layout/item_radio_btn_choice_0", R.layout.item_radio_btn_choice);
            layoutTags.put("layout/layout_rate_app_0", R.layout.layout_rate_app);
            layoutTags.put("layout/rate_us_dlg_bottom_view_pager_0", R.layout.rate_us_dlg_bottom_view_pager);
            layoutTags.put("layout/row_rate_app_0", R.layout.row_rate_app);
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns "_all" for id 0 and null for every other id.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    private static class InnerBrLookup {
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
