/*
 * Data-binding mapper for the notification center module, whose own tables start empty. Resolving
 * real layouts is left to the mappers listed in collectDependencies: base adapters, kit, shared
 * and ui. Its getDataBinder overloads and getLayoutId therefore return null or 0 while viewIds and
 * LayoutTagLookup hold no entries.
 */
package de.lanvivex.notification.center;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Empty SparseIntArray, so get reads 0 for every id unless something registers one.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray(0);
    }

    @Override
    public List collectDependencies() {
        // Four mappers, one more than the notification module lists, since the shared mapper is
        // added here.
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new de.lanvivex.kit.DataBinderMapperImpl());
        arrayList.add(new de.lanvivex.shared.DataBinderMapperImpl());
        arrayList.add(new de.lanvivex.ui.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component,
                                         View view,
                                         int layoutId) {
        // An unregistered id, which is every id while viewIds is empty, returns null. Only a
        // registered id on a view with no tag throws.
        if (viewIds.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component,
                                         View[] views,
                                         int layoutId) {
        // The array form also returns null for a null or empty array before the tag test runs.
        if (views == null || views.length == 0 || viewIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Null and unknown tags both map to 0, the "no layout" value.
        Integer layoutId = LayoutTagLookup.layoutIdsByTag.get(tag);
        if (layoutId != null) {
            return layoutId.intValue();
        }
        return 0;
    }

    public abstract static class LayoutTagLookup {
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(0);
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name; other ids return null.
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
