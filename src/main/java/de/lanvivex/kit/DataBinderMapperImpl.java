/*
 * Resolves data-binding objects for the one PDF page layout this module declares. getLayoutId
 * turns a root view tag into a layout resource id through LayoutTagLookup. layoutIds turns that
 * resource id into an internal index, and getDataBinder checks the view's tag before building a
 * PdfPageBindingImpl. Unknown ids give null or 0, and collectDependencies names the base adapters
 * mapper as a further mapper.
 */
package de.lanvivex.kit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pdf.databinding.PdfPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pdf.resources.LayoutResources;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps layout resource ids to internal indexes starting at 1. SparseIntArray.get returns 0 for
     * an absent key, which is why the code treats any value of 0 or less as an unknown layout.
     */
    public static final SparseIntArray layoutIds;

    static {
        layoutIds = new SparseIntArray(1);
        layoutIds.put(LayoutResources.view_pdf_page, 1);
    }

    @Override
    public List collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());

        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component,
                                         View view,
                                         int layoutId) {

        int internalId = layoutIds.get(layoutId);

        // Example: view_pdf_page maps to 1 and passes, while any other id reads 0 and falls
        // through to null.
        if (internalId > 0) {
            Object tag = view.getTag();

            // A known layout whose root has no tag is an error, not a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if (internalId == 1) {
                // Only the exact variant-0 tag is accepted; any other tag on this layout throws
                // instead of returning null.
                if ("layout/view_pdf_page_0".equals(tag)) {
                    return new PdfPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_pdf_page is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component,
                                         View[] views,
                                         int layoutId) {
        // Null for empty input or an unknown id; a known id whose first view lacks a tag throws.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {

        if (tag == null) {
            return 0;
        }

        Integer layoutId = LayoutTagLookup.layoutIdsByTag.get(tag);
        if (layoutId == null) {
            return 0;
        }

        return layoutId;
    }

    public static abstract class LayoutTagLookup {

        public static final HashMap<String, Integer> layoutIdsByTag;

        static {
            layoutIdsByTag = new HashMap<>(1);

            layoutIdsByTag.put("layout/view_pdf_page_0", LayoutResources.view_pdf_page);
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get yields null for any id other than 0.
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
