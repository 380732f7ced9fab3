package de.lanvivex.domain;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.i61;
import unnamed.j61;

/**
 * Collects the DataBinderMappers of the modules this one depends on; it maps no layouts of its own.
 */
public class DataBinderMapperImpl extends i61 {
    /**
     * This table is created empty, so lookups return 0 and the tag checks below never throw.
     */
    public static final SparseIntArray viewTypeTags = new SparseIntArray(0);

    @Override
    public List<i61> a() {
        // The capacity matches the four mappers added below.
        ArrayList<i61> result = new ArrayList<i61>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new de.lanvivex.base.DataBinderMapperImpl());
        result.add(new de.lanvivex.kit.DataBinderMapperImpl());
        result.add(new de.lanvivex.ui.DataBinderMapperImpl());
        return result;
    }


    @Override
    public ViewDataBinding b(j61 dc, View view, int lli) {
        // This is 0 for any id, so this method always returns null.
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
    public ViewDataBinding c(j61 dc, View[] views, int layoutId) {
        // Returning here means views[0] is never read from an empty array.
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

}
