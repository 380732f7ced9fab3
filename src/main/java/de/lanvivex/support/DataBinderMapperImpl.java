/*
 * Maps data binding layout ids to the binding classes that wrap an inflated view, and maps layout
 * tags back to layout ids. getDataBinder turns a layout id into a small local index through
 * layoutIdToIndex, then picks a binding class from the view's tag, where a "layout-sw600dp/" tag
 * selects an Alt class instead of the default one. getLayoutId does the reverse lookup through
 * LayoutTagLookup. collectDependencies supplies the other modules' mappers, and
 * convertBrIdToString names binding variable ids.
 */
package de.lanvivex.support;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources4.ChatLayoutIds;

import databinding.views.NewsletterBottomSheetBindingImpl;
import databinding.views.RatingSupportBindingImpl;
import databinding.views.RatingSupportBindingImplAlt;
import databinding.views.SupportFragmentBindingImpl;
import databinding.views.SupportFragmentBindingImplAlt;
import databinding.views.TvCodeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_CHATGUESTINFOBOTTOMSHEET = 1;

    private static final int LAYOUT_FRAGMENTCHATEND = 2;

    private static final int LAYOUT_FRAGMENTSUPPORT = 3;

    private static final int LAYOUT_ROWLANGUAGECODESPINNER = 4;

    /**
     * SparseIntArray.get returns 0 for a missing key, so the local indices start at 1 and 0 means
     * "not this module's layout".
     */
    public static final SparseIntArray layoutIdToIndex = new SparseIntArray(4);
    static {
        layoutIdToIndex.put(ChatLayoutIds.chat_guest_info_bottom_sheet, LAYOUT_CHATGUESTINFOBOTTOMSHEET);
        layoutIdToIndex.put(ChatLayoutIds.fragment_chat_end, LAYOUT_FRAGMENTCHATEND);
        layoutIdToIndex.put(ChatLayoutIds.fragment_support, LAYOUT_FRAGMENTSUPPORT);
        layoutIdToIndex.put(ChatLayoutIds.row_language_code_spinner, LAYOUT_ROWLANGUAGECODESPINNER);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 5 equals the number of mappers added below.
        // de.lanvivex.subscribe's mapper joins through the app's mapper, androidx.databinding.DataBinderMapperImpl,
        // which takes it by package name once it is built.
        ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(5);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new de.lanvivex.kit.DataBinderMapperImpl());
        mappers.add(new de.lanvivex.shared.DataBinderMapperImpl());
        mappers.add(new de.lanvivex.ui.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
        // An id from another module gives 0 here, so the branch is skipped and the method returns
        // null.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A mapped layout whose root view has no tag cannot be matched to a variant, so this
            // fails hard instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_CHATGUESTINFOBOTTOMSHEET: {
                    if ("layout/chat_guest_info_bottom_sheet_0".equals(tag)) {
                        return new NewsletterBottomSheetBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_guest_info_bottom_sheet is invalid. Received: " + tag);
                }
                // For example, a view tagged "layout-sw600dp/fragment_chat_end_0" skips the first
                // test and gets a RatingSupportBindingImplAlt, while "layout/fragment_chat_end_0"
                // gets a RatingSupportBindingImpl.
                case  LAYOUT_FRAGMENTCHATEND: {
                    if ("layout/fragment_chat_end_0".equals(tag)) {
                        return new RatingSupportBindingImpl(mapper, view);
                    }
                    if ("layout-sw600dp/fragment_chat_end_0".equals(tag)) {
                        return new RatingSupportBindingImplAlt(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_chat_end is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSUPPORT: {
                    // Both tests use exact string equality, so checking the sw600dp tag first does
                    // not change the result.
                    if ("layout-sw600dp/fragment_support_0".equals(tag)) {
                        return new SupportFragmentBindingImplAlt(mapper, view);
                    }
                    if ("layout/fragment_support_0".equals(tag)) {
                        return new SupportFragmentBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWLANGUAGECODESPINNER: {
                    if ("layout/row_language_code_spinner_0".equals(tag)) {
                        return new TvCodeBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for row_language_code_spinner is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
        // A null or empty array returns null before the lookup, so views[0] below is always
        // present.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and even a mapped id with a tagged view
            // returns null, because no multi-root layout is handled here.
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            return null;
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static abstract class LayoutTagLookup {
        /**
         * The six tags map onto four layout ids, so both the default and the sw600dp tag of
         * fragment_chat_end and of fragment_support resolve to the same id.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(6);

        static {
            tagToLayoutId.put("layout/chat_guest_info_bottom_sheet_0", ChatLayoutIds.chat_guest_info_bottom_sheet);
            tagToLayoutId.put("layout/fragment_chat_end_0", ChatLayoutIds.fragment_chat_end);
            tagToLayoutId.put("layout-sw600dp/fragment_chat_end_0", ChatLayoutIds.fragment_chat_end);
            tagToLayoutId.put("layout-sw600dp/fragment_support_0", ChatLayoutIds.fragment_support);
            tagToLayoutId.put("layout/fragment_support_0", ChatLayoutIds.fragment_support);
            tagToLayoutId.put("layout/row_language_code_spinner_0", ChatLayoutIds.row_language_code_spinner);
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an unknown id, and only id 0 ("_all") is registered.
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
