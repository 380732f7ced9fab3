/*
 * Lists four dependency mappers for the binding framework and answers its own lookups with
 * nothing. Both getDataBinder overloads return null, getLayoutId returns 0 for every tag, and
 * convertBrIdToString names only id 0.
 */
package de.lanvivex.domain;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Collects the DataBinderMappers of the modules this one depends on; it maps no layouts of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * This table is empty, so get returns 0 for every id and the tag checks in both getDataBinder
     * overloads never throw.
     */
    public static final SparseIntArray viewTypeTags = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 4 matches the four mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new de.lanvivex.base.DataBinderMapperImpl());
        result.add(new de.lanvivex.kit.DataBinderMapperImpl());
        result.add(new de.lanvivex.ui.DataBinderMapperImpl());
        return result;
    }


    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dc, View view, int lli) {
        int localizedLayoutId = viewTypeTags.get(lli);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }


    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dc, View[] views, int layoutId) {
        // A null or empty array returns before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = viewTypeTags.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is present; SparseArray.get returns null for any other id.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public int getLayoutId(String tag) {
        // There is no layout table here, so every tag, null included, maps to 0.
        return 0;
    }

    /**
     * The JVM initializes this holder class on its first access from convertBrIdToString.
     */
    private static class InnerBrLookup {
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
