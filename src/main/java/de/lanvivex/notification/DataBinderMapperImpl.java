/*
 * Data-binding mapper for a module that starts with no layouts of its own, since viewIds and
 * LayoutTagLookup are both created empty. While they stay empty, lookups give null or 0. Its
 * effect comes from collectDependencies, which names the base adapters, kit and ui mappers so
 * those are consulted as well. convertBrIdToString only knows id 0.
 */
package de.lanvivex.notification;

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
     * Created empty, so get returns 0 for every id unless entries are added elsewhere.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray(0);
    }

    @Override
    public List collectDependencies() {
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new de.lanvivex.kit.DataBinderMapperImpl());
        arrayList.add(new de.lanvivex.ui.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component,
                                         View view,
                                         int layoutId) {
        // While viewIds is empty the first test holds for any id and null is returned. The throw
        // is reached only for a registered id on an untagged view.
        if (viewIds.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component,
                                         View[] views,
                                         int layoutId) {
        // Same rule for multi-root layouts, with null also for a null or empty array.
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
        // The map starts empty, so any tag gives 0 until an entry is put into it.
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
        // Null for any id other than 0.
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
