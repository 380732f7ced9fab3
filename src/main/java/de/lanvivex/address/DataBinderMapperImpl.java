/*
 * Maps layout resource ids and view tags to the binding classes for the address module's layouts.
 * getDataBinder turns a layout id into a local code through layoutCodes, then reads the root
 * view's tag. Where a layout has a sw600dp variant, the tag chooses between it and the default
 * binding. getLayoutId performs the reverse lookup from a tag. Unknown layouts yield null or 0,
 * while a known layout with a missing or unexpected tag throws.
 */
package de.lanvivex.address;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.address.AddressLayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper
{

    /**
     * Maps each resource id to a local code from 1 to 5. SparseIntArray.get returns 0 for absent
     * keys, which getDataBinder reads as not handled here.
     */
    public static final SparseIntArray layoutCodes;

    static{
        SparseIntArray sparsearray = new SparseIntArray(5);
        layoutCodes = sparsearray;
        sparsearray.put(AddressLayoutIds.fragment_address, 1);
        layoutCodes.put(AddressLayoutIds.fragment_address_list, 2);
        layoutCodes.put(AddressLayoutIds.layout_phone_number, 3);
        layoutCodes.put(AddressLayoutIds.row_address_list, 4);
        layoutCodes.put(AddressLayoutIds.row_country_dialog, 5);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList listMapper = new ArrayList<DataBinderMapper>(4);
        listMapper.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        listMapper.add(new de.lanvivex.kit.DataBinderMapperImpl());
        listMapper.add(new de.lanvivex.shared.DataBinderMapperImpl());
        listMapper.add(new de.lanvivex.ui.DataBinderMapperImpl());
        return listMapper;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId){
        // Example: fragment_address maps to 1. The tag layout-sw600dp/fragment_address_0 then
        // yields AddressEditBinding, layout/fragment_address_0 yields AddressBindingImpl, and any
        // other tag throws IllegalArgumentException.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // Every known layout needs its tag to choose a binding, so a missing tag is an error
            // rather than a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId== 1) {
                if ("layout-sw600dp/fragment_address_0".equals(tag)) {
                    return new address3.AddressEditBinding(bindingComponent, view);
                }
                if (!"layout/fragment_address_0".equals(tag)) {
                    throw new IllegalArgumentException((("The tag for fragment_address is invalid. Received: " + tag)));
                }
                return new address3.AddressBindingImpl(bindingComponent, view);
            }
            if (localizedLayoutId== 2) {
                if (!"layout/fragment_address_list_0".equals(tag)) {
                    throw new IllegalArgumentException((("The tag for fragment_address_list is invalid. Received: " + tag)));
                }
                return new address3.AddressListBindingImpl(bindingComponent, view);
            }
            if (localizedLayoutId== 3 ) {
                if ("layout-sw600dp/layout_phone_number_0".equals(tag)) {
                    // The single view is wrapped in an array because the phone number bindings
                    // take their root views as an array.
                    return new address3.AddressPhoneBindingAltImpl(bindingComponent, new View[]{view});
                }
                if (!"layout/layout_phone_number_0".equals(tag)) {
                    throw new IllegalArgumentException((("The tag for layout_phone_number is invalid. Received: " + tag)));
                }
                return new address3.AddressPhoneBindingImpl(bindingComponent, new View[]{view});
            }
            // Codes 2, 4 and 5 have only a default tag, so any other tag throws.
            if (localizedLayoutId== 4) {
                if (!"layout/row_address_list_0".equals(tag)) {
                    throw new IllegalArgumentException((("The tag for row_address_list is invalid. Received: " + tag)));
                }
                return new address3.RowAddressListBinding(bindingComponent, view);
            }
            if (localizedLayoutId== 5) {
                if (!"layout/row_country_dialog_0".equals(tag)) {
                    throw new IllegalArgumentException((("The tag for row_country_dialog is invalid. Received: " + tag)));
                }
                return new address3.RowCountryDialogBinding(bindingComponent, view);
            }
        }
        // Layout ids outside layoutCodes give null instead of an error.
        return null;
    }

    /**
     * Multi-root overload. Only layout_phone_number (code 3) is handled, and its tag is read from
     * the first view. Every other known layout returns null here.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId){
        // Null or empty arrays return before any lookup, so views[0] below exists.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (localizedLayoutId == 3) {
            if ("layout-sw600dp/layout_phone_number_0".equals(tag)) {
                return new address3.AddressPhoneBindingAltImpl(bindingComponent, views);
            }
            if (!"layout/layout_phone_number_0".equals(tag)) {
                throw new IllegalArgumentException((("The tag for layout_phone_number is invalid. Received: " + tag)));
            }
            return new address3.AddressPhoneBindingImpl(bindingComponent, views);
        }
        return null;
    }

    /**
     * Null and unmatched tags both give 0. A matched tag is unboxed to its resource id.
     */
    public int getLayoutId(String layoutIdTag){
        if (layoutIdTag == null) {
            return 0;
        }
        Integer layoutIdDesired = LayoutTagMap.tagToLayoutId.get(layoutIdTag);
        if (layoutIdDesired == null) {
            return 0;
        }
        return layoutIdDesired;
    }

    public static abstract class LayoutTagMap
    {

        /**
         * Holds seven tags for five layouts. fragment_address and layout_phone_number each have a
         * default and a sw600dp tag that map to the same id.
         */
        public static final HashMap<String, Integer> tagToLayoutId;

        static{
            HashMap mapTag = new HashMap(7);
            tagToLayoutId = mapTag;
            mapTag.put("layout-sw600dp/fragment_address_0", AddressLayoutIds.fragment_address);
            tagToLayoutId.put("layout/fragment_address_0", AddressLayoutIds.fragment_address);
            tagToLayoutId.put("layout/fragment_address_list_0", AddressLayoutIds.fragment_address_list);
            tagToLayoutId.put("layout-sw600dp/layout_phone_number_0", AddressLayoutIds.layout_phone_number);
            tagToLayoutId.put("layout/layout_phone_number_0", AddressLayoutIds.layout_phone_number);
            tagToLayoutId.put("layout/row_address_list_0", AddressLayoutIds.row_address_list);
            tagToLayoutId.put("layout/row_country_dialog_0", AddressLayoutIds.row_country_dialog);
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    private static class InnerBrLookup {
        /**
         * Only id 0 has a name, _all.
         */
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
