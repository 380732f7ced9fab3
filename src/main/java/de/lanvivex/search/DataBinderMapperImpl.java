/*
 * Maps search-module layout resource ids to their data-binding classes for androidx data binding.
 * The static layoutIds table turns a layout id into a local index from 1 to 9. getDataBinder
 * switches on that index, checks the root view's tag and builds the matching binding. getLayoutId
 * goes the other way, from tag string to layout id, through LayoutTagMap. collectDependencies
 * lists further mappers for layouts from other modules, and convertBrIdToString resolves binding
 * variable ids through InnerBrLookup.
 */
package de.lanvivex.search;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds;

import app.search.databinding.AutocompleteSearchLegacyRowBindingImpl;
import app.search.databinding.AutocompleteSearchRowBindingImpl;
import app.search.databinding.EmptySearchNonSuitableBindingImpl;
import app.search.databinding.FragmentSearchBindingImpl;
import app.search.databinding.LayoutStickyHeaderBindingImpl;
import app.search.databinding.RowAutocompleteCategoryAbtestBindingImpl;
import app.search.databinding.RowAutocompleteCategoryLegacyBindingImpl;
import app.search.databinding.RowAutocompleteHistoryAbtestBindingImpl;
import app.search.databinding.RowAutocompleteHistoryLegacyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are local indexes 1 to 9. SparseIntArray.get returns 0
   * for an absent key, so 0 means the layout does not belong to this mapper.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(9);

  static {
    layoutIds.put(LayoutIds.empty_search_non_suitable, 1);
    layoutIds.put(LayoutIds.fragment_search, 2);
    layoutIds.put(LayoutIds.layout_sticky_header, 3);
    layoutIds.put(LayoutIds.row_autocomplete_category_abtest, 4);
    layoutIds.put(LayoutIds.row_autocomplete_category_legacy, 5);
    layoutIds.put(LayoutIds.row_autocomplete_history_abtest, 6);
    layoutIds.put(LayoutIds.row_autocomplete_history_legacy, 7);
    layoutIds.put(LayoutIds.row_autocomplete_search_abtest, 8);
    layoutIds.put(LayoutIds.row_autocomplete_search_legacy, 9);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity equals the seven mappers added below.
    // de.lanvivex.subscribe's mapper joins through the app's mapper, androidx.databinding.DataBinderMapperImpl,
    // which takes it by package name once it is built.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // Each returned mapper is another source the data binding runtime can ask about layouts this
    // mapper does not know.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.lanvivex.cars.DataBinderMapperImpl());
    result.add(new de.lanvivex.kit.DataBinderMapperImpl());
    result.add(new de.lanvivex.product.DataBinderMapperImpl());
    result.add(new de.lanvivex.shared.DataBinderMapperImpl());
    result.add(new de.lanvivex.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, LayoutIds.fragment_search becomes 2; an unknown id gives 0, which skips the
    // switch and falls through to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view with no tag cannot be matched against a layout, so a known layout id with an
      // untagged view throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string; a known layout whose view carries any other tag
      // throws IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/empty_search_non_suitable_0".equals(tag)) {
            return new EmptySearchNonSuitableBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for empty_search_non_suitable is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/layout_sticky_header_0".equals(tag)) {
            return new LayoutStickyHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_sticky_header is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/row_autocomplete_category_abtest_0".equals(tag)) {
            return new RowAutocompleteCategoryAbtestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_autocomplete_category_abtest is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/row_autocomplete_category_legacy_0".equals(tag)) {
            return new RowAutocompleteCategoryLegacyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_autocomplete_category_legacy is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/row_autocomplete_history_abtest_0".equals(tag)) {
            return new RowAutocompleteHistoryAbtestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_autocomplete_history_abtest is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/row_autocomplete_history_legacy_0".equals(tag)) {
            return new RowAutocompleteHistoryLegacyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_autocomplete_history_legacy is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/row_autocomplete_search_abtest_0".equals(tag)) {
            // The binding class names for both search-row layouts differ from the layout names:
            // row_autocomplete_search_abtest builds AutocompleteSearchRowBindingImpl and the
            // legacy layout builds AutocompleteSearchLegacyRowBindingImpl.
            return new AutocompleteSearchRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_autocomplete_search_abtest is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/row_autocomplete_search_legacy_0".equals(tag)) {
            return new AutocompleteSearchLegacyRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_autocomplete_search_legacy is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper does not handle the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // For multiple root views, null comes back for a null or empty array, a layout unknown here,
    // or a first view that has a tag; only a known layout whose first root view is untagged
    // throws.
    if(view == null || view.length == 0 || layoutIds.get(layoutId) <= 0 || view[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException("view must have a tag");
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_search_0" gives LayoutIds.fragment_search, while an unknown
    // tag gives 0, the same result as a null tag.
    Integer tmpVal = LayoutTagMap.layoutTagToIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public abstract static class LayoutTagMap {
    /**
     * Holds the same nine layouts as layoutIds, keyed by the root view's tag string instead of by
     * local index.
     */
    public static final HashMap<String, Integer> layoutTagToIdMap = new HashMap<String, Integer>(9);

    static {
      layoutTagToIdMap.put("layout/empty_search_non_suitable_0", LayoutIds.empty_search_non_suitable);
      layoutTagToIdMap.put("layout/fragment_search_0", LayoutIds.fragment_search);
      layoutTagToIdMap.put("layout/layout_sticky_header_0", LayoutIds.layout_sticky_header);
      layoutTagToIdMap.put("layout/row_autocomplete_category_abtest_0", LayoutIds.row_autocomplete_category_abtest);
      layoutTagToIdMap.put("layout/row_autocomplete_category_legacy_0", LayoutIds.row_autocomplete_category_legacy);
      layoutTagToIdMap.put("layout/row_autocomplete_history_abtest_0", LayoutIds.row_autocomplete_history_abtest);
      layoutTagToIdMap.put("layout/row_autocomplete_history_legacy_0", LayoutIds.row_autocomplete_history_legacy);
      layoutTagToIdMap.put("layout/row_autocomplete_search_abtest_0", LayoutIds.row_autocomplete_search_abtest);
      layoutTagToIdMap.put("layout/row_autocomplete_search_legacy_0", LayoutIds.row_autocomplete_search_legacy);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, the only key stored.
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
