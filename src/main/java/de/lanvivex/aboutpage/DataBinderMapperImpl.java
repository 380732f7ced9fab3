/*
 * Maps layout resource ids and view tag strings to the binding classes for this module's layouts.
 * getLayoutId turns a tag written on an inflated root view into a layout resource id through
 * LayoutTags. getDataBinder turns that resource id into a small local constant through layoutIds,
 * then reads the view's tag again to pick the binding class, so a layout with an sw600dp variant
 * and a default variant gets two different classes. collectDependencies returns mappers from the
 * base adapters and three other modules, and convertBrIdToString names binding variable ids.
 */
package de.lanvivex.aboutpage;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.aboutpage.databinding.DialogPageNetworkBindingImpl;
import app.aboutpage.databinding.BeldeLixBindingImpl;
import app.aboutpage.databinding.FragmentAboutBindingImpl;
import app.aboutpage.databinding.FragmentAboutBindingSwImpl;
import app.aboutpage.databinding.FragmentAboutPageBindingImpl;
import app.aboutpage.databinding.FragmentReviewInfoBindingImpl;
import app.aboutpage.databinding.FragmentRrpInfoBindingImpl;
import app.aboutpage.databinding.RowAboutListBindingAltImpl;
import app.aboutpage.databinding.RowAboutListBindingImpl;

import ui.aboutpage.binding.AppResourceIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local constants run from 1 to 7 and serve as switch keys. None is 0, because
     * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not a layout
     * of this module".
     */
    private static final int LAYOUT_DIALOGPAGENETWORK = 1;

    private static final int LAYOUT_FRAGMENTABOUT = 2;

    private static final int LAYOUT_FRAGMENTABOUTPAGE = 3;

    private static final int LAYOUT_FRAGMENTEXPERTCHECKINFO = 4;

    private static final int LAYOUT_FRAGMENTREVIEWINFO = 5;

    private static final int LAYOUT_FRAGMENTRRPINFO = 6;

    private static final int LAYOUT_ROWABOUTLIST = 7;

    /**
     * Keyed by layout resource id with a local constant as value; the capacity of 7 matches the
     * seven puts below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(7);

    static {
        layoutIds.put(AppResourceIds.dialog_page_network, LAYOUT_DIALOGPAGENETWORK);
        layoutIds.put(AppResourceIds.fragment_about, LAYOUT_FRAGMENTABOUT);
        layoutIds.put(AppResourceIds.fragment_about_page, LAYOUT_FRAGMENTABOUTPAGE);
        layoutIds.put(AppResourceIds.fragment_expert_check_info, LAYOUT_FRAGMENTEXPERTCHECKINFO);
        layoutIds.put(AppResourceIds.fragment_review_info, LAYOUT_FRAGMENTREVIEWINFO);
        layoutIds.put(AppResourceIds.fragment_rrp_info, LAYOUT_FRAGMENTRRPINFO);
        layoutIds.put(AppResourceIds.row_about_list, LAYOUT_ROWABOUTLIST);
    }

    @Override
    public List collectDependencies() {
        // The capacity of 4 matches the four mappers added.
        ArrayList result = new ArrayList(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new de.lanvivex.kit.DataBinderMapperImpl());
        result.add(new de.lanvivex.shared.DataBinderMapperImpl());
        result.add(new de.lanvivex.ui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a resource id that is not in layoutIds, get returns 0, the check below fails and the
        // method returns null without touching the view.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root carries no tag throws instead of returning null, so
            // inflating one of these layouts without binding tags fails at once.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_DIALOGPAGENETWORK: {
                    if ("layout/dialog_page_network_0".equals(tag)) {
                        return new DialogPageNetworkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_page_network is invalid. Received: " + tag);
                }
                // fragment_about has two tags. The sw600dp tag is tested first and gives
                // FragmentAboutBindingSwImpl, and "layout/fragment_about_0" gives
                // FragmentAboutBindingImpl. Any other tag throws with the received value in the
                // message.
                case  LAYOUT_FRAGMENTABOUT: {
                    if ("layout-sw600dp/fragment_about_0".equals(tag)) {
                        return new FragmentAboutBindingSwImpl(component, view);
                    }
                    if ("layout/fragment_about_0".equals(tag)) {
                        return new FragmentAboutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTABOUTPAGE: {
                    if ("layout/fragment_about_page_0".equals(tag)) {
                        return new FragmentAboutPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_about_page is invalid. Received: " + tag);
                }
                // The tag of fragment_expert_check_info produces BeldeLixBindingImpl, whose name
                // does not follow the layout name, so renaming either side must keep this pairing.
                case  LAYOUT_FRAGMENTEXPERTCHECKINFO: {
                    if ("layout/fragment_expert_check_info_0".equals(tag)) {
                        return new BeldeLixBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_expert_check_info is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREVIEWINFO: {
                    if ("layout/fragment_review_info_0".equals(tag)) {
                        return new FragmentReviewInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_review_info is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRRPINFO: {
                    if ("layout/fragment_rrp_info_0".equals(tag)) {
                        return new FragmentRrpInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rrp_info is invalid. Received: " + tag);
                }
                // row_about_list uses the same two-variant pattern as fragment_about: the sw600dp
                // tag gives RowAboutListBindingAltImpl.
                case  LAYOUT_ROWABOUTLIST: {
                    if ("layout-sw600dp/row_about_list_0".equals(tag)) {
                        return new RowAboutListBindingAltImpl(component, view);
                    }
                    if ("layout/row_about_list_0".equals(tag)) {
                        return new RowAboutListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_about_list is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids missing from layoutIds, because every case of the switch either
        // returns or throws.
        return null;
    }

    // No layout of this module binds several root views; only the first view's tag is checked.
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is always
        // present.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // For a known layout, a missing tag on the first view still throws, but a tagged view
        // falls through to the same null that unknown layouts get.
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, the same "no layout" value that layoutIds
        // uses.
        if (tag == null) {
            return 0;
        }
        // The map is raw, so the cast to Integer relies on LayoutTags holding only resource ids as
        // values.
        Integer localizedLayoutId = (Integer) LayoutTags.layoutTags.get(tag);
        if(localizedLayoutId == null) {
            return 0;
        }
        return localizedLayoutId;
    }

    // Maps the view tags written by the layout inflater to layout resource ids.
    public abstract static class LayoutTags {
        /**
         * Nine tags map to seven resource ids. Both fragment_about tags and both row_about_list
         * tags share one id, so the variant is lost here and is recovered from the tag again in
         * getDataBinder.
         */
        public static final HashMap layoutTags = new HashMap<>(9);

        static {
            layoutTags.put("layout/dialog_page_network_0", AppResourceIds.dialog_page_network);
            layoutTags.put("layout-sw600dp/fragment_about_0", AppResourceIds.fragment_about);
            layoutTags.put("layout/fragment_about_0", AppResourceIds.fragment_about);
            layoutTags.put("layout/fragment_about_page_0", AppResourceIds.fragment_about_page);
            layoutTags.put("layout/fragment_expert_check_info_0", AppResourceIds.fragment_expert_check_info);
            layoutTags.put("layout/fragment_review_info_0", AppResourceIds.fragment_review_info);
            layoutTags.put("layout/fragment_rrp_info_0", AppResourceIds.fragment_rrp_info);
            layoutTags.put("layout-sw600dp/row_about_list_0", AppResourceIds.row_about_list);
            layoutTags.put("layout/row_about_list_0", AppResourceIds.row_about_list);
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Any id other than 0 has no entry and yields null, since SparseArray.get returns null for
        // a missing key.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    private static class InnerBrLookup {
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

        static {
            // Binding variable id 0 is the only one named, as "_all".
            sKeys.put(0, "_all");
        }
    }
}
