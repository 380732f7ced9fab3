/*
 * Resolves data-binding lookups for this module's layouts. The static layoutIds table translates a
 * layout resource id into a local constant from 1 to 10. getDataBinder switches on that constant
 * and then picks the binding class by the root view's tag, which tells the plain "layout/" variant
 * from the "layout-sw600dp/" variant. getLayoutId performs the reverse lookup from a tag to a
 * resource id through LayoutTagMap. collectDependencies lists the mappers of other modules so that
 * ids unknown here can be resolved there.
 */
package de.lanvivex.review;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import review.resources.LayoutIds;

import app.review.binding.LoginBinding;
import app.review.binding.ReviewDetailBindingImpl;
import app.review.binding.ReviewDetailRowBindingImpl;
import app.review.binding.ReviewFormBinding;
import app.review.binding.ReviewItemBinding;
import app.review.binding.ReviewLikeBindingAltImpl;
import app.review.binding.ReviewLikeBindingImpl;
import app.review.binding.ReviewListBindingImpl;
import app.review.binding.ReviewListHeaderBindingImpl;
import app.review.binding.ReviewSubmitBinding;
import app.review.binding.ReviewSummaryBindingImpl;
import app.review.binding.ReviewsListBinding;
import app.review.binding.ReviewsWithWriteBinding;
import app.review.binding.WriteReviewBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTREVIEW = 1;

  private static final int LAYOUT_FRAGMENTREVIEWLIST = 2;

  private static final int LAYOUT_FRAGMENTREVIEWLOGINDLG = 3;

  private static final int LAYOUT_FRAGMENTWRITEREVIEW = 4;

  private static final int LAYOUT_LAYOUTREVIEWINFO = 5;

  private static final int LAYOUT_LAYOUTREVIEWLIKE = 6;

  private static final int LAYOUT_REVIEWLISTLAYOUT = 7;

  private static final int LAYOUT_ROWREVIEW = 8;

  private static final int LAYOUT_ROWREVIEWDETAIL = 9;

  private static final int LAYOUT_ROWREVIEWLISTHEADER = 10;

  /**
   * Capacity 10 matches the ten layouts put in the static block below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(10);

  static {
    // Keys are resource ids from LayoutIds and values are the local constants used by the switch
    // in getDataBinder. A layout added here also needs a case there.
    layoutIds.put(LayoutIds.fragment_review, LAYOUT_FRAGMENTREVIEW);
    layoutIds.put(LayoutIds.fragment_review_list, LAYOUT_FRAGMENTREVIEWLIST);
    layoutIds.put(LayoutIds.fragment_review_login_dlg, LAYOUT_FRAGMENTREVIEWLOGINDLG);
    layoutIds.put(LayoutIds.fragment_write_review, LAYOUT_FRAGMENTWRITEREVIEW);
    layoutIds.put(LayoutIds.layout_review_info, LAYOUT_LAYOUTREVIEWINFO);
    layoutIds.put(LayoutIds.layout_review_like, LAYOUT_LAYOUTREVIEWLIKE);
    layoutIds.put(LayoutIds.review_list_layout, LAYOUT_REVIEWLISTLAYOUT);
    layoutIds.put(LayoutIds.row_review, LAYOUT_ROWREVIEW);
    layoutIds.put(LayoutIds.row_review_detail, LAYOUT_ROWREVIEWDETAIL);
    layoutIds.put(LayoutIds.row_review_list_header, LAYOUT_ROWREVIEWLISTHEADER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.lanvivex.cars.DataBinderMapperImpl());
    result.add(new de.lanvivex.kit.DataBinderMapperImpl());
    result.add(new de.lanvivex.shared.DataBinderMapperImpl());
    result.add(new de.lanvivex.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: LayoutIds.row_review gives 8, which selects LAYOUT_ROWREVIEW; a view tagged
    // "layout/row_review_0" then yields a ReviewSummaryBindingImpl. An id missing from layoutIds
    // gives 0, and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only demanded once the layout is known to belong to this module; a null tag
      // then throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // This layout has two variants, and each tag gets its own binding class. Any other tag
        // throws IllegalArgumentException rather than returning null, so the tags here must match
        // those in LayoutTagMap.
        case  LAYOUT_FRAGMENTREVIEW: {
          if("layout/fragment_review_0".equals(tag)) {
            return new WriteReviewBinding(bindingComponent, view);
          }
          if("layout-sw600dp/fragment_review_0".equals(tag)) {
            return new ReviewSubmitBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEWLIST: {
          if("layout-sw600dp/fragment_review_list_0".equals(tag)) {
            return new ReviewsListBinding(bindingComponent, view);
          }
          if("layout/fragment_review_list_0".equals(tag)) {
            return new ReviewsWithWriteBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEWLOGINDLG: {
          if("layout/fragment_review_login_dlg_0".equals(tag)) {
            return new LoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_login_dlg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWRITEREVIEW: {
          if("layout/fragment_write_review_0".equals(tag)) {
            return new ReviewFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_write_review is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREVIEWINFO: {
          if("layout/layout_review_info_0".equals(tag)) {
            return new ReviewItemBinding(bindingComponent, view);
          }
          if("layout-sw600dp/layout_review_info_0".equals(tag)) {
            return new ReviewDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_review_info is invalid. Received: " + tag);
        }
        // The sw600dp tag is checked first here, the reverse of the order used for
        // layout_review_info. Only the tag decides the class, so the order does not change the
        // result.
        case  LAYOUT_LAYOUTREVIEWLIKE: {
          if("layout-sw600dp/layout_review_like_0".equals(tag)) {
            return new ReviewLikeBindingAltImpl(bindingComponent, view);
          }
          if("layout/layout_review_like_0".equals(tag)) {
            return new ReviewLikeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_review_like is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWLISTLAYOUT: {
          if("layout/review_list_layout_0".equals(tag)) {
            return new ReviewListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for review_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWREVIEW: {
          if("layout/row_review_0".equals(tag)) {
            return new ReviewSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWREVIEWDETAIL: {
          if("layout/row_review_detail_0".equals(tag)) {
            return new ReviewDetailRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_review_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWREVIEWLISTHEADER: {
          if("layout/row_review_list_header_0".equals(tag)) {
            return new ReviewListHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_review_list_header is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // A null or empty array returns null before any lookup, so view[0] below is always present.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the value callers read as "no layout".
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers; the null check avoids unboxing a missing entry.
    Integer tmpVal = LayoutTagMap.layoutTagIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public abstract static class LayoutTagMap {

    /**
     * Fourteen entries: the ten layouts, four of which also have an sw600dp tag mapping to the
     * same resource id.
     */
    public static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(14);

    static {

      layoutTagIds.put("layout/fragment_review_0", LayoutIds.fragment_review);
      layoutTagIds.put("layout-sw600dp/fragment_review_0", LayoutIds.fragment_review);
      layoutTagIds.put("layout-sw600dp/fragment_review_list_0", LayoutIds.fragment_review_list);
      layoutTagIds.put("layout/fragment_review_list_0", LayoutIds.fragment_review_list);
      layoutTagIds.put("layout/fragment_review_login_dlg_0", LayoutIds.fragment_review_login_dlg);
      layoutTagIds.put("layout/fragment_write_review_0", LayoutIds.fragment_write_review);
      layoutTagIds.put("layout/layout_review_info_0", LayoutIds.layout_review_info);
      layoutTagIds.put("layout-sw600dp/layout_review_info_0", LayoutIds.layout_review_info);
      layoutTagIds.put("layout-sw600dp/layout_review_like_0", LayoutIds.layout_review_like);
      layoutTagIds.put("layout/layout_review_like_0", LayoutIds.layout_review_like);
      layoutTagIds.put("layout/review_list_layout_0", LayoutIds.review_list_layout);
      layoutTagIds.put("layout/row_review_0", LayoutIds.row_review);
      layoutTagIds.put("layout/row_review_detail_0", LayoutIds.row_review_detail);
      layoutTagIds.put("layout/row_review_list_header_0", LayoutIds.row_review_list_header);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, the only key registered.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Holds a single entry, mapping BR id 0 to "_all".
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
