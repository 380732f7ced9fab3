/*
 * Resolves data-binding classes for the coupon module's layouts. A layout resource id is first
 * turned into a local number from 1 to 10 through layoutIds. getDataBinder then switches on that
 * number and compares the root view's tag with the exact tag strings each layout may carry. It
 * builds the matching binding class, or throws when the tag fits none. getLayoutId runs the other
 * way, from tag to resource id, through InnerLayoutIdLookup, and convertBrIdToString names binding
 * variable ids through InnerBrLookup, while collectDependencies lists mappers from other modules.
 */
package de.lanvivex.coupons;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.coupon3.LayoutIds;

import app.screens.binding.DialogCouponBindingImpl;
import app.screens.binding.DialogCouponEnterBindingImpl;
import app.screens.binding.FragmentActiveOffersAltBindingImpl;
import app.screens.binding.FragmentActiveOffersBindingImpl;
import app.screens.binding.FragmentCouponsBindingImpl;
import app.screens.binding.FragmentDeliveryDiscountInfoBindingImpl;
import app.screens.binding.ItemTextBindingImpl;
import app.screens.binding.ItemCodeBindingImpl;
import app.screens.binding.RowCouponBindingImpl;
import app.screens.binding.UserGeneratedContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the case numbers used in getDataBinder.
   * SparseIntArray.get returns 0 for an absent key, so 0 is never used as a value and callers test
   * for greater than 0.
   */
  public static final SparseIntArray layoutIds;

  static {
    // Capacity 10 equals the ten layouts put below.
    layoutIds = new SparseIntArray(10);
    layoutIds.put(LayoutIds.dialog_coupon, 1);
    layoutIds.put(LayoutIds.dialog_coupon_enter, 2);
    layoutIds.put(LayoutIds.empty_coupons, 3);
    layoutIds.put(LayoutIds.fragment_active_offers, 4);
    layoutIds.put(LayoutIds.fragment_coupons, 5);
    layoutIds.put(LayoutIds.fragment_delivery_discount_info, 6);
    layoutIds.put(LayoutIds.fragment_user_generated_content, 7);
    layoutIds.put(LayoutIds.row_coupon, 8);
    layoutIds.put(LayoutIds.row_coupon_spinner, 9);
    layoutIds.put(LayoutIds.row_coupon_spinner_footer, 10);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    // de.lanvivex.subscribe's mapper joins through the app's mapper, androidx.databinding.DataBinderMapperImpl,
    // which takes it by package name once it is built.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.lanvivex.kit.DataBinderMapperImpl());
    result.add(new de.lanvivex.shared.DataBinderMapperImpl());
    result.add(new de.lanvivex.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table gives 0, skips the switch and ends in the null return below, so
    // layouts this mapper does not list are not claimed here.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the resource folder and layout file plus a _0 suffix, for example
      // layout/row_coupon_0. Without it the variant cannot be told apart, so a missing tag is an
      // error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/dialog_coupon_0".equals(tag)) {
            return new DialogCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coupon is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/dialog_coupon_enter_0".equals(tag)) {
            return new DialogCouponEnterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coupon_enter is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/empty_coupons_0".equals(tag)) {
            return new app.screens.binding.EmptyCouponsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_coupons is invalid. Received: " + tag);
        }
        case  4: {
          // fragment_active_offers has two tags. The default one yields
          // FragmentActiveOffersBindingImpl and the sw600dp one yields
          // FragmentActiveOffersAltBindingImpl, so both must be listed here and in
          // InnerLayoutIdLookup.
          if("layout/fragment_active_offers_0".equals(tag)) {
            return new FragmentActiveOffersBindingImpl(component, view);
          }
          if("layout-sw600dp/fragment_active_offers_0".equals(tag)) {
            return new FragmentActiveOffersAltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_active_offers is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/fragment_coupons_0".equals(tag)) {
            return new FragmentCouponsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupons is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/fragment_delivery_discount_info_0".equals(tag)) {
            return new FragmentDeliveryDiscountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_discount_info is invalid. Received: " + tag);
        }
        case  7: {
          // Here the sw600dp tag is tested first; since each test is an exact string match, the
          // order does not change which class is built.
          if("layout-sw600dp/fragment_user_generated_content_0".equals(tag)) {
            return new app.screens.binding.UserGeneratedContentBindingImplAlt(component, view);
          }
          if("layout/fragment_user_generated_content_0".equals(tag)) {
            return new UserGeneratedContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_generated_content is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/row_coupon_0".equals(tag)) {
            return new RowCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_coupon is invalid. Received: " + tag);
        }
        case  9: {
          // The binding classes for the two spinner row layouts, ItemCodeBindingImpl and
          // ItemTextBindingImpl, do not follow the layout names, so renaming either side means
          // editing this pairing.
          if("layout/row_coupon_spinner_0".equals(tag)) {
            return new ItemCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_coupon_spinner is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/row_coupon_spinner_footer_0".equals(tag)) {
            return new ItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_coupon_spinner_footer is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * This multi-view overload never builds a binding. It returns null for a null or empty array.
   * For a known layout it only checks that the first view carries a tag, throwing if not, and then
   * also returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, which avoids a NullPointerException for
    // unknown tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps a layout tag to its layout resource id.
  public abstract static class InnerLayoutIdLookup {
    /**
     * Twelve tags for ten layouts, since fragment_active_offers and
     * fragment_user_generated_content each have a default and an sw600dp tag; capacity 12 matches
     * that count.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/dialog_coupon_0", LayoutIds.dialog_coupon);
      sKeys.put("layout/dialog_coupon_enter_0", LayoutIds.dialog_coupon_enter);
      sKeys.put("layout/empty_coupons_0", LayoutIds.empty_coupons);
      sKeys.put("layout/fragment_active_offers_0", LayoutIds.fragment_active_offers);
      sKeys.put("layout-sw600dp/fragment_active_offers_0", LayoutIds.fragment_active_offers);
      sKeys.put("layout/fragment_coupons_0", LayoutIds.fragment_coupons);
      sKeys.put("layout/fragment_delivery_discount_info_0", LayoutIds.fragment_delivery_discount_info);
      sKeys.put("layout-sw600dp/fragment_user_generated_content_0", LayoutIds.fragment_user_generated_content);
      sKeys.put("layout/fragment_user_generated_content_0", LayoutIds.fragment_user_generated_content);
      sKeys.put("layout/row_coupon_0", LayoutIds.row_coupon);
      sKeys.put("layout/row_coupon_spinner_0", LayoutIds.row_coupon_spinner);
      sKeys.put("layout/row_coupon_spinner_footer_0", LayoutIds.row_coupon_spinner_footer);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as _all; SparseArray.get returns null for every other id, and that
    // null is passed on to the caller.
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
