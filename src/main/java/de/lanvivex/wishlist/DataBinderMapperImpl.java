/*
 * Resolves data-binding classes for the wishlist module's layouts. A layout resource id is first
 * mapped to a small internal code. The root view's tag, written at inflation, then picks the
 * binding class for the layout variant that was actually inflated. getLayoutId maps a tag name
 * back to a resource id, and convertBrIdToString maps binding ids to names. collectDependencies
 * lists the mappers of the libraries and modules this one builds on, which can handle layouts this
 * class does not know.
 */
package de.lanvivex.wishlist;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import wishlistlayout.LayoutIds;

import wishlistbinding.EmptyWishlistBinding;
import wishlistbinding.FragmentWishlistBinding;
import wishlistbinding.RowWishlistItemBinding;
import wishlistbinding.RowWishlistItemSw600Binding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The codes start at 1 because SparseIntArray.get returns 0 for a missing key. That makes 0 mean
   * "not one of this module's layouts".
   */
  private static final int LAYOUT_EMPTYWISHLIST = 1;

  private static final int LAYOUT_FRAGMENTWISHLIST = 2;

  private static final int LAYOUT_ROWWISHLISTITEM = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.empty_wishlist, LAYOUT_EMPTYWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_wishlist, LAYOUT_FRAGMENTWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_wishlist_item, LAYOUT_ROWWISHLISTITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.lanvivex.kit.DataBinderMapperImpl());
    result.add(new de.lanvivex.shared.DataBinderMapperImpl());
    result.add(new de.lanvivex.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module maps to 0, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout folder and file that was inflated. A missing tag means the view
      // did not come from a data-binding layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EMPTYWISHLIST: {
          if ("layout/empty_wishlist_0".equals(tag)) {
            return new EmptyWishlistBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_wishlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWISHLIST: {
          if ("layout/fragment_wishlist_0".equals(tag)) {
            return new FragmentWishlistBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wishlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWWISHLISTITEM: {
          if ("layout/row_wishlist_item_0".equals(tag)) {
            return new RowWishlistItemBinding(component, view);
          }
          // row_wishlist_item has a second variant in the sw600dp folder for wider screens, and
          // that variant gets its own binding class.
          if ("layout-sw600dp/row_wishlist_item_0".equals(tag)) {
            return new RowWishlistItemSw600Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_wishlist_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No case here builds a binding from several root
      // views, so even a valid tag ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String name) {
    if(name == null) {
      return 0;
    }
    // Both row_wishlist_item tags map to the same resource id, so the name-to-id direction is
    // many-to-one.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(name);
    return tmpVal == null ? 0 : tmpVal;
  }

  public abstract static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/empty_wishlist_0", LayoutIds.empty_wishlist);
      sKeys.put("layout/fragment_wishlist_0", LayoutIds.fragment_wishlist);
      sKeys.put("layout/row_wishlist_item_0", LayoutIds.row_wishlist_item);
      sKeys.put("layout-sw600dp/row_wishlist_item_0", LayoutIds.row_wishlist_item);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all". Any other id gives null, because SparseArray.get returns null for a
    // missing key.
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
