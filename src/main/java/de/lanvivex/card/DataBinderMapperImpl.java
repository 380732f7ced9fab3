/*
 * Maps this module's data-binding layouts to their generated binding classes and back. The static
 * layoutTypes table turns a layout resource id into a case number from 1 to 4, and getDataBinder
 * reads the root view's tag to pick the binding class for that case, so about_nfc can resolve to a
 * default or an sw600dp binding. LayoutIdLookup goes the other way, from tag string to layout id,
 * while collectDependencies returns four other mappers to be used alongside this one.
 * convertBrIdToString knows only id 0.
 */
package de.lanvivex.card;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import card.CardLayouts;

import cardbinding.AboutNfcBindingImpl;
import cardbinding.AboutNfcBindingSw600dpImpl;
import cardbinding.FragmentCardListBindingImpl;
import cardbinding.FragmentSimpleAddCardBindingImpl;
import cardbinding.RowCreditcardBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the local layout type used in getDataBinder
    public static final SparseIntArray layoutTypes;

    /**
     * Holds five tag strings but only four layout ids, because both about_nfc tags resolve to the
     * same id.
     */
    public abstract static class LayoutIdLookup {
        public static final HashMap sKeys = new HashMap(5);

         static {
            sKeys.put("layout/about_nfc_0", Integer.valueOf(CardLayouts.about_nfc));
            sKeys.put("layout-sw600dp/about_nfc_0", Integer.valueOf(CardLayouts.about_nfc));
            sKeys.put("layout/fragment_card_list_0", Integer.valueOf(CardLayouts.fragment_card_list));
            sKeys.put("layout/fragment_simple_add_card_0", Integer.valueOf(CardLayouts.fragment_simple_add_card));
            sKeys.put("layout/row_creditcard_0", Integer.valueOf(CardLayouts.row_creditcard));
        }
    }

     static {
        // Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
        // getDataBinder reads 0 as a layout this mapper does not own.
        SparseIntArray sparseIntArray = new SparseIntArray(4);
        layoutTypes = sparseIntArray;
        sparseIntArray.put(CardLayouts.about_nfc, 1);
        layoutTypes.put(CardLayouts.fragment_card_list, 2);
        layoutTypes.put(CardLayouts.fragment_simple_add_card, 3);
        layoutTypes.put(CardLayouts.row_creditcard, 4);
    }

    @Override
    public List collectDependencies() {
        // Capacity 4 matches the four mappers added below.
        ArrayList result = new ArrayList(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new de.lanvivex.kit.DataBinderMapperImpl());
        result.add(new de.lanvivex.shared.DataBinderMapperImpl());
        result.add(new de.lanvivex.ui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: an id from another module is not in the table, so this yields 0, the block is
        // skipped and the method returns null.
        int localizedLayoutId = layoutTypes.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root view has no tag fails here instead of falling through to
            // null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // Example: with layoutId about_nfc and tag "layout-sw600dp/about_nfc_0", case
                    // 1 fails this check, matches the next one and returns the sw600dp binding.
                    if ("layout/about_nfc_0".equals(tag)) {
                        return new AboutNfcBindingImpl(bindingComponent, view);
                    }
                    if ("layout-sw600dp/about_nfc_0".equals(tag)) {
                        return new AboutNfcBindingSw600dpImpl(bindingComponent, view);
                    }
                    // A known layout with an unrecognised tag throws rather than returning null.
                    throw new IllegalArgumentException("The tag for about_nfc is invalid. Received: " + tag);
                case 2:
                    if ("layout/fragment_card_list_0".equals(tag)) {
                        return new FragmentCardListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_card_list is invalid. Received: " + tag);
                case 3:
                    if ("layout/fragment_simple_add_card_0".equals(tag)) {
                        return new FragmentSimpleAddCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_simple_add_card is invalid. Received: " + tag);
                case 4:
                    if ("layout/row_creditcard_0".equals(tag)) {
                        return new RowCreditcardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_creditcard is invalid. Received: " + tag);
            }
        }
        // Reached only for layout ids that are not in layoutTypes.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        Object tag;
        // This overload never builds a binding: it returns null for a null or empty array, an
        // unknown layout, or a tagged first view, and throws only when a known layout's first view
        // has no tag.
        if (views == null || views.length == 0 || layoutTypes.get(layoutId) <= 0 || (tag = views[0].getTag()) != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null or unknown tag yields 0.
        if (tag == null || (tmpVal = (Integer) LayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0.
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
