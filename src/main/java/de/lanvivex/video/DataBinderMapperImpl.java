/*
 * Turns an inflated view into its generated binding class, using a layout resource id plus the
 * string tag on the view's root. getDataBinder first maps the resource id through layoutIds to a
 * small local constant. It then picks the binding class whose tag matches, so one layout with
 * screen-width variants can yield different bindings. getLayoutId goes the other way, from tag to
 * resource id, through InnerLayoutIdLookup. collectDependencies lists the mappers of other
 * modules, and convertBrIdToString resolves binding variable ids to names.
 */
package de.lanvivex.video;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.video.databinding.ClubHeaderVideoBindingImpl;
import app.video.databinding.FooterVideoBindingImpl;
import app.video.databinding.VideoFilterButtonBindingImpl;
import app.video.databinding.VideoFrameBindingImpl;
import app.video.databinding.VideoItemBindingImpl;
import app.video.databinding.VideoListBinding2;
import app.video.databinding.VideoListBindingImpl;
import app.video.databinding.VideoListContentBindingImpl;
import app.video.databinding.VideoListContentBindingVariantImpl;
import app.video.databinding.VideoListWithToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import resources.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local switch keys run from 1 to 7. They start at 1 because SparseIntArray.get yields 0 for an
   * absent key, and getDataBinder treats 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_FRAGMENTVIDEOLIST = 1;

  private static final int LAYOUT_LAYOUTFILTERS = 2;

  private static final int LAYOUT_LAYOUTVIDEOFRAME = 3;

  private static final int LAYOUT_ROWCLUBHEADERVIDEO = 4;

  private static final int LAYOUT_ROWFOOTERVIDEO = 5;

  private static final int LAYOUT_ROWVIDEO = 6;

  private static final int LAYOUT_ROWVIDEOFILTERBUTTON = 7;

  /**
   * Maps a resource id to its local constant, with one entry for each of the seven layouts handled
   * here; the capacity of 7 matches those puts.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    layoutIds.put(LayoutIds.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
    layoutIds.put(LayoutIds.layout_filters, LAYOUT_LAYOUTFILTERS);
    layoutIds.put(LayoutIds.layout_video_frame, LAYOUT_LAYOUTVIDEOFRAME);
    layoutIds.put(LayoutIds.row_club_header_video, LAYOUT_ROWCLUBHEADERVIDEO);
    layoutIds.put(LayoutIds.row_footer_video, LAYOUT_ROWFOOTERVIDEO);
    layoutIds.put(LayoutIds.row_video, LAYOUT_ROWVIDEO);
    layoutIds.put(LayoutIds.row_video_filter_button, LAYOUT_ROWVIDEOFILTERBUTTON);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below, and the list keeps that order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.lanvivex.kit.DataBinderMapperImpl());
    result.add(new de.lanvivex.shared.DataBinderMapperImpl());
    result.add(new de.lanvivex.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // Yields 0 for a layout id not in layoutIds, which skips straight to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with an exception rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTVIDEOLIST: {
          // The tag names the resource directory and the layout. The sw600dp variant gets
          // VideoListBindingImpl, the default layout directory gets
          // VideoListWithToolbarBindingImpl, and a tag from any other directory throws.
          if ("layout-sw600dp/fragment_video_list_0".equals(tag)) {
            return new VideoListBindingImpl(mapper, view);
          }
          if ("layout/fragment_video_list_0".equals(tag)) {
            return new VideoListWithToolbarBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILTERS: {
          // layout_filters has three variants (sw600dp, sw720dp and default), each with its own
          // binding class. The checks are exact string matches, so their order does not change the
          // outcome.
          if ("layout-sw600dp/layout_filters_0".equals(tag)) {
            return new VideoListContentBindingVariantImpl(mapper, view);
          }
          if ("layout-sw720dp/layout_filters_0".equals(tag)) {
            return new VideoListBinding2(mapper, view);
          }
          if ("layout/layout_filters_0".equals(tag)) {
            return new VideoListContentBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for layout_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIDEOFRAME: {
          // From here on each layout has one variant and accepts only the default-directory tag.
          if ("layout/layout_video_frame_0".equals(tag)) {
            return new VideoFrameBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCLUBHEADERVIDEO: {
          if ("layout/row_club_header_video_0".equals(tag)) {
            return new ClubHeaderVideoBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for row_club_header_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFOOTERVIDEO: {
          if ("layout/row_footer_video_0".equals(tag)) {
            return new FooterVideoBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for row_footer_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVIDEO: {
          if ("layout/row_video_0".equals(tag)) {
            return new VideoItemBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for row_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVIDEOFILTERBUTTON: {
          if ("layout/row_video_filter_button_0".equals(tag)) {
            return new VideoFilterButtonBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for row_video_filter_button is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the seven layouts in layoutIds.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only views[0] must carry a tag, and a null tag throws. No case here
    // builds a binding from several views, so every path that does not throw returns null.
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
    // A null tag maps to 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // Example: "layout-sw720dp/layout_filters_0" gives LayoutIds.layout_filters. A tag not among
    // the ten keys finds null, which the ternary turns into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public abstract static class InnerLayoutIdLookup {
    /**
     * Holds ten tag keys for seven layouts: fragment_video_list has two variants and
     * layout_filters three, so several keys share one resource id. Each key matches a tag that
     * getDataBinder checks.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout-sw600dp/fragment_video_list_0", LayoutIds.fragment_video_list);
      sKeys.put("layout/fragment_video_list_0", LayoutIds.fragment_video_list);
      sKeys.put("layout-sw600dp/layout_filters_0", LayoutIds.layout_filters);
      sKeys.put("layout-sw720dp/layout_filters_0", LayoutIds.layout_filters);
      sKeys.put("layout/layout_filters_0", LayoutIds.layout_filters);
      sKeys.put("layout/layout_video_frame_0", LayoutIds.layout_video_frame);
      sKeys.put("layout/row_club_header_video_0", LayoutIds.row_club_header_video);
      sKeys.put("layout/row_footer_video_0", LayoutIds.row_footer_video);
      sKeys.put("layout/row_video_0", LayoutIds.row_video);
      sKeys.put("layout/row_video_filter_button_0", LayoutIds.row_video_filter_button);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known, giving "_all". SparseArray.get returns null for any other id, and that
    // null is passed straight back.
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
