/*
 * Resolves data-binding classes for this module's layouts. A layout resource id is first turned
 * into a small index through layoutIds. The view's tag, which names the layout folder and file,
 * then picks the binding class, so a layout with a tablet variant can yield a different class for
 * the same id. Tags are also mapped back to layout ids, and binding-variable ids to names. Layouts
 * this mapper does not know give null or 0, and collectDependencies lists the mappers of the
 * modules it depends on.
 */
package de.lanvivex.banners;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import banners.databinding.BannerSectionBindingImpl;
import databinding.LayoutBannerBindingImpl;
import databinding.AdditionalBannerItemBindingImpl;
import databinding.AdditionalBannerSectionBindingImpl;
import databinding.RowBannerBindingImpl;
import databinding.RowCategoryBannerBindingImpl;
import databinding.BannerImageBindingImpl;
import databinding.BannerImageBindingSw600dpImpl;
import databinding.RowPromoCategoriesHolderBindingImpl;
import databinding.VideoBannerBindingImpl;

import resources.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the internal binding index used in getDataBinder.
    public static final SparseIntArray layoutIds;

    static {
        // SparseIntArray.get returns 0 for a missing key, so indexes start at 1 and 0 means "not a
        // layout of this module". The capacity of 9 matches the nine entries.
        layoutIds = new SparseIntArray(9);
        layoutIds.put(LayoutIds.layout_banner, 1);
        layoutIds.put(LayoutIds.row_additional_banner, 2);
        layoutIds.put(LayoutIds.row_additional_holder, 3);
        layoutIds.put(LayoutIds.row_banner, 4);
        layoutIds.put(LayoutIds.row_category_banner, 5);
        layoutIds.put(LayoutIds.row_promo_banner, 6);
        layoutIds.put(LayoutIds.row_promo_categories_holder, 7);
        layoutIds.put(LayoutIds.row_video_banner, 8);
        layoutIds.put(R.layout.banner_section, 9);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list with new mapper instances is built on each call; the capacity of 4 matches
        // the four entries added.
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new de.lanvivex.kit.DataBinderMapperImpl());
        result.add(new de.lanvivex.shared.DataBinderMapperImpl());
        result.add(new de.lanvivex.ui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id that is not one of the nine entries yields 0 from the SparseIntArray, so the
        // switch is skipped and null is returned at the end; a layout owned by another module
        // takes that path.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is what tells the layout variants apart, as the string comparisons below
            // show, so a known layout without one cannot be bound and fails here.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/layout_banner_0".equals(tag)) {
                        return new LayoutBannerBindingImpl(bindingComponent, view);
                    }
                    // A known layout with an unexpected tag throws instead of returning null, and
                    // the message carries the tag that was received.
                    throw new IllegalArgumentException("The tag for layout_banner is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/row_additional_banner_0".equals(tag)) {
                        return new AdditionalBannerItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_additional_banner is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/row_additional_holder_0".equals(tag)) {
                        return new AdditionalBannerSectionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_additional_holder is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/row_banner_0".equals(tag)) {
                        return new RowBannerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_banner is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/row_category_banner_0".equals(tag)) {
                        return new RowCategoryBannerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_category_banner is invalid. Received: " + tag);
                }
                // row_promo_banner is the only layout here with two tags. For example, index 6
                // with tag "layout-sw600dp/row_promo_banner_0" returns
                // BannerImageBindingSw600dpImpl, "layout/row_promo_banner_0" returns
                // BannerImageBindingImpl, and any other tag throws.
                case  6: {
                    if ("layout/row_promo_banner_0".equals(tag)) {
                        return new BannerImageBindingImpl(bindingComponent, view);
                    }
                    if ("layout-sw600dp/row_promo_banner_0".equals(tag)) {
                        return new BannerImageBindingSw600dpImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_promo_banner is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/row_promo_categories_holder_0".equals(tag)) {
                        return new RowPromoCategoriesHolderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_promo_categories_holder is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/row_video_banner_0".equals(tag)) {
                        return new VideoBannerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_video_banner is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/banner_section_0".equals(tag)) {
                        return new BannerSectionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for banner_section is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids outside layoutIds; null means this mapper has no binding for
        // that layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is handled like an unknown tag and yields 0.
        if (tag == null) {
            return 0;
        }
        // The lookup is many-to-one: both "layout/row_promo_banner_0" and
        // "layout-sw600dp/row_promo_banner_0" give LayoutIds.row_promo_banner. An unknown tag
        // gives null, which is turned into 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    // Maps layout tags to layout resource ids.
    public abstract static class InnerLayoutIdLookup {
        /**
         * Ten keys for nine layouts, because row_promo_banner has both a default tag and an
         * sw600dp tag.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

        static {
            sKeys.put("layout/layout_banner_0", LayoutIds.layout_banner);
            sKeys.put("layout/row_additional_banner_0", LayoutIds.row_additional_banner);
            sKeys.put("layout/row_additional_holder_0", LayoutIds.row_additional_holder);
            sKeys.put("layout/row_banner_0", LayoutIds.row_banner);
            sKeys.put("layout/row_category_banner_0", LayoutIds.row_category_banner);
            sKeys.put("layout/row_promo_banner_0", LayoutIds.row_promo_banner);
            sKeys.put("layout-sw600dp/row_promo_banner_0", LayoutIds.row_promo_banner);
            sKeys.put("layout/row_promo_categories_holder_0", LayoutIds.row_promo_categories_holder);
            sKeys.put("layout/row_video_banner_0", LayoutIds.row_video_banner);
            sKeys.put("layout/banner_section_0", R.layout.banner_section);
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name; SparseArray.get returns null for any other id, and that null is
        // passed straight back.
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
