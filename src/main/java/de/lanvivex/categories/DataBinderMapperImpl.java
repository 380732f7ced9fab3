/*
 * Resolves data binding objects for this module's layouts. getLayoutId turns a root view tag such
 * as "layout/row_category_0" into an app layout id through InnerLayoutIdLookup. getDataBinder then
 * maps that id through INTERNAL_LAYOUT_ID_LOOKUP to a private constant and uses the tag to build
 * the matching binding class; tags under layout-sw600dp get their own class where one exists. Ids
 * this module does not own yield 0 or null, so the mappers returned by collectDependencies can
 * answer instead. Both lookup tables are filled in static initializers, and convertBrIdToString
 * knows only a single variable id.
 */
package de.lanvivex.categories;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.CarsListBindingImpl;
import app.binding.CarsListBindingImplCopy;
import app.binding.CategoryRowBindingImpl;
import app.binding.CategoryRowBindingImplCopy;
import binding.DialogPushNotificationAccessBindingImpl;
import binding.DialogPushNotificationAccessBindingImplCopy;
import app.binding.EmptyProductBindingImpl;
import app.binding.FabAddCarBindingImpl;
import app.binding.FragmentCategoriesAltBindingImpl;
import app.binding.FragmentCategoriesBindingImpl;
import app.binding.FragmentRelatedSubcategoryBindingImpl;
import app.binding.HeaderCategoryBindingImpl;
import app.binding.RecentlyViewedBindingImpl;
import binding.RowSubcategoryListChildBindingImpl;
import binding.RowSubcategoryListChildBindingImplCopy;
import binding.RowSubcategoryListParentBindingImpl;
import binding.RowSubcategoryListParentBindingImplCopy;
import app.binding.RowSubscribeBindingImpl;
import app.binding.RowSuggestedCategoryListBindingImpl;
import app.binding.SubcategoryListBindingImpl;
import app.binding.ViewProductRecentlyViewedBindingImpl;
import app.resources9.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private constants run from 1 to 15 and must stay positive, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats any value above 0 as one of its own
   * layouts. A new layout needs a new unused number, a put in the static block below, its tag
   * entries in InnerLayoutIdLookup and a case in getDataBinder.
   */
  private static final int LAYOUT_DIALOGPUSHNOTIFICATIONACCESS = 1;

  private static final int LAYOUT_EMPTYPRODUCT = 2;

  private static final int LAYOUT_FRAGMENTCATEGORIES = 3;

  private static final int LAYOUT_FRAGMENTRELATEDSUBCATEGORY = 4;

  private static final int LAYOUT_FRAGMENTSUBCATEGORY = 5;

  private static final int LAYOUT_NOCARSTUB = 6;

  private static final int LAYOUT_ROWCATEGORY = 7;

  private static final int LAYOUT_ROWHEADERCATEGORY = 8;

  private static final int LAYOUT_ROWRECENTLYVIEWED = 9;

  private static final int LAYOUT_ROWSUBCATEGORYLIST = 10;

  private static final int LAYOUT_ROWSUBCATEGORYLISTCHILD = 11;

  private static final int LAYOUT_ROWSUBCATEGORYLISTPARENT = 12;

  private static final int LAYOUT_ROWSUBSCRIBE = 13;

  private static final int LAYOUT_ROWSUGGESTEDCATEGORYLIST = 14;

  private static final int LAYOUT_VIEWPRODUCTRECENTLYVIEWED = 15;

  /**
   * Keys are app layout resource ids from LayoutIds and values are the private constants above.
   * The capacity of 15 equals the number of entries: one per layout, whichever tag variant the
   * layout was inflated from.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // If two LayoutIds fields held the same id, the later put would overwrite the earlier one and
    // only the last layout would be resolved for that id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_push_notification_access, LAYOUT_DIALOGPUSHNOTIFICATIONACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.empty_product, LAYOUT_EMPTYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_related_subcategory, LAYOUT_FRAGMENTRELATEDSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_subcategory, LAYOUT_FRAGMENTSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.no_car_stub, LAYOUT_NOCARSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_category, LAYOUT_ROWCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_header_category, LAYOUT_ROWHEADERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_recently_viewed, LAYOUT_ROWRECENTLYVIEWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_subcategory_list, LAYOUT_ROWSUBCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_subcategory_list_child, LAYOUT_ROWSUBCATEGORYLISTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_subcategory_list_parent, LAYOUT_ROWSUBCATEGORYLISTPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_subscribe, LAYOUT_ROWSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_suggested_category_list, LAYOUT_ROWSUGGESTEDCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_product_recently_viewed, LAYOUT_VIEWPRODUCTRECENTLYVIEWED);
  }

  /**
   * Builds a new list and new mapper instances on every call, so that layouts this class returns
   * null for can be resolved by one of these mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the mappers added below. Their layouts are resolved by their own
    // mappers, so this class answers only for its own layouts and returns null for all others.
    // de.lanvivex.subscribe's mapper joins through the app's mapper, androidx.databinding.DataBinderMapperImpl,
    // which takes it by package name once it is built.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.lanvivex.banners.DataBinderMapperImpl());
    result.add(new de.lanvivex.cars.DataBinderMapperImpl());
    result.add(new de.lanvivex.kit.DataBinderMapperImpl());
    result.add(new de.lanvivex.onboarding.DataBinderMapperImpl());
    result.add(new de.lanvivex.shared.DataBinderMapperImpl());
    result.add(new de.lanvivex.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a binding only for this module's layouts, and null for any other id. For a known id,
   * the root view's tag decides the class. A tag that matches neither variant of that layout
   * throws IllegalArgumentException naming the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: LayoutIds.row_category gives 7 (LAYOUT_ROWCATEGORY). An id from another module
    // gives the SparseIntArray default of 0, so the whole block is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag fails here with RuntimeException instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGPUSHNOTIFICATIONACCESS: {
          // Tags are compared with equals, so only the exact "layout/..._0" or
          // "layout-sw600dp/..._0" strings match. The order of the tests inside a case does not
          // matter, because at most one of them can equal the tag.
          if ("layout/dialog_push_notification_access_0".equals(tag)) {
            return new DialogPushNotificationAccessBindingImpl(component, view);
          }
          // Views inflated from the sw600dp variant get a separate binding class, but both
          // variants share one layout id and one case.
          if ("layout-sw600dp/dialog_push_notification_access_0".equals(tag)) {
            return new DialogPushNotificationAccessBindingImplCopy(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_push_notification_access is invalid. Received: " + tag);
        }
        // Single-variant layouts such as this one accept only the default "layout/" tag; an
        // sw600dp tag for them would throw.
        case  LAYOUT_EMPTYPRODUCT: {
          if ("layout/empty_product_0".equals(tag)) {
            return new EmptyProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIES: {
          if ("layout-sw600dp/fragment_categories_0".equals(tag)) {
            return new FragmentCategoriesAltBindingImpl(component, view);
          }
          if ("layout/fragment_categories_0".equals(tag)) {
            return new FragmentCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELATEDSUBCATEGORY: {
          if ("layout/fragment_related_subcategory_0".equals(tag)) {
            return new FragmentRelatedSubcategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_related_subcategory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBCATEGORY: {
          if ("layout-sw600dp/fragment_subcategory_0".equals(tag)) {
            return new CarsListBindingImplCopy(component, view);
          }
          if ("layout/fragment_subcategory_0".equals(tag)) {
            return new CarsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subcategory is invalid. Received: " + tag);
        }
        case  LAYOUT_NOCARSTUB: {
          if ("layout/no_car_stub_0".equals(tag)) {
            return new FabAddCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_car_stub is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCATEGORY: {
          if ("layout-sw600dp/row_category_0".equals(tag)) {
            return new CategoryRowBindingImplCopy(component, view);
          }
          if ("layout/row_category_0".equals(tag)) {
            return new CategoryRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHEADERCATEGORY: {
          if ("layout/row_header_category_0".equals(tag)) {
            return new HeaderCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_header_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRECENTLYVIEWED: {
          if ("layout/row_recently_viewed_0".equals(tag)) {
            return new RecentlyViewedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_recently_viewed is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUBCATEGORYLIST: {
          if ("layout/row_subcategory_list_0".equals(tag)) {
            return new SubcategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_subcategory_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUBCATEGORYLISTCHILD: {
          if ("layout-sw600dp/row_subcategory_list_child_0".equals(tag)) {
            return new RowSubcategoryListChildBindingImplCopy(component, view);
          }
          if ("layout/row_subcategory_list_child_0".equals(tag)) {
            return new RowSubcategoryListChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_subcategory_list_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUBCATEGORYLISTPARENT: {
          if ("layout-sw600dp/row_subcategory_list_parent_0".equals(tag)) {
            return new RowSubcategoryListParentBindingImplCopy(component, view);
          }
          if ("layout/row_subcategory_list_parent_0".equals(tag)) {
            return new RowSubcategoryListParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_subcategory_list_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUBSCRIBE: {
          if ("layout/row_subscribe_0".equals(tag)) {
            return new RowSubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUGGESTEDCATEGORYLIST: {
          if ("layout/row_suggested_category_list_0".equals(tag)) {
            return new RowSuggestedCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_suggested_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRODUCTRECENTLYVIEWED: {
          if ("layout/view_product_recently_viewed_0".equals(tag)) {
            return new ViewProductRecentlyViewedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_recently_viewed is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case in
    // the switch either returns or throws.
    return null;
  }

  /**
   * For every input this multi-root variant ends in null, since none of this module's layouts is
   * bound from several root views. It throws only when the id is known and the first view has no
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return early, so views[0] is never read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag back to an app layout id. A return of 0 means either a null tag or a tag not
   * listed for this module. For example, "layout-sw600dp/row_category_0" and
   * "layout/row_category_0" both yield LayoutIds.row_category.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check avoids unboxing a missing entry, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the 21 known tags, one or two per layout. As a nested class, its static table is built
   * when sKeys is first read, not when the outer class loads.
   */
  public abstract static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      sKeys.put("layout/dialog_push_notification_access_0", LayoutIds.dialog_push_notification_access);
      sKeys.put("layout-sw600dp/dialog_push_notification_access_0", LayoutIds.dialog_push_notification_access);
      sKeys.put("layout/empty_product_0", LayoutIds.empty_product);
      sKeys.put("layout-sw600dp/fragment_categories_0", LayoutIds.fragment_categories);
      sKeys.put("layout/fragment_categories_0", LayoutIds.fragment_categories);
      sKeys.put("layout/fragment_related_subcategory_0", LayoutIds.fragment_related_subcategory);
      sKeys.put("layout-sw600dp/fragment_subcategory_0", LayoutIds.fragment_subcategory);
      sKeys.put("layout/fragment_subcategory_0", LayoutIds.fragment_subcategory);
      sKeys.put("layout/no_car_stub_0", LayoutIds.no_car_stub);
      sKeys.put("layout-sw600dp/row_category_0", LayoutIds.row_category);
      sKeys.put("layout/row_category_0", LayoutIds.row_category);
      sKeys.put("layout/row_header_category_0", LayoutIds.row_header_category);
      sKeys.put("layout/row_recently_viewed_0", LayoutIds.row_recently_viewed);
      sKeys.put("layout/row_subcategory_list_0", LayoutIds.row_subcategory_list);
      sKeys.put("layout-sw600dp/row_subcategory_list_child_0", LayoutIds.row_subcategory_list_child);
      sKeys.put("layout/row_subcategory_list_child_0", LayoutIds.row_subcategory_list_child);
      sKeys.put("layout-sw600dp/row_subcategory_list_parent_0", LayoutIds.row_subcategory_list_parent);
      sKeys.put("layout/row_subcategory_list_parent_0", LayoutIds.row_subcategory_list_parent);
      sKeys.put("layout/row_subscribe_0", LayoutIds.row_subscribe);
      sKeys.put("layout/row_suggested_category_list_0", LayoutIds.row_suggested_category_list);
      sKeys.put("layout/view_product_recently_viewed_0", LayoutIds.view_product_recently_viewed);
    }
  }

  /**
   * Returns "_all" for id 0 and null for any other id, because SparseArray.get yields null for
   * missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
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
