/*
 * Binds the image viewer's three layouts to their generated binding classes and names the mappers
 * of the modules these layouts depend on. layoutIds turns a layout resource id into a local case
 * number, and getDataBinder then checks the root view's tag before creating the binding.
 * getLayoutId maps a tag back to its resource id. Each layout has a single tag, so a mismatch
 * throws instead of choosing another class.
 */
package de.lanvivex.imageviewer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import viewer.ImagesPagerIds;

import pagerbinding.ImagePagerBinding;
import pagerbinding.LayoutImagePagerBinding;
import pagerbinding.LayoutImagePagerDegreeBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_IMAGEPAGER = 1;

  private static final int LAYOUT_LAYOUTIMAGEPAGER = 2;

  private static final int LAYOUT_LAYOUTIMAGEPAGERDEGREE = 3;

  /**
   * Resource ids absent from this table read as 0, so the local case numbers 1 to 3 never collide
   * with the not-found value.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(ImagesPagerIds.image_pager, LAYOUT_IMAGEPAGER);
    layoutIds.put(ImagesPagerIds.layout_image_pager, LAYOUT_LAYOUTIMAGEPAGER);
    layoutIds.put(ImagesPagerIds.layout_image_pager_degree, LAYOUT_LAYOUTIMAGEPAGERDEGREE);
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
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a layout from another module localizedLayoutId is 0, the switch is skipped, and null
    // tells the caller to look elsewhere.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag throws before the switch, so a view inflated without data binding never reaches
      // a binding constructor.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_IMAGEPAGER: {
          // Example: a view inflated from image_pager carries the tag layout/image_pager_0 and
          // gets an ImagePagerBinding; any other tag on that layout throws
          // IllegalArgumentException naming it.
          if ("layout/image_pager_0".equals(tag)) {
            return new ImagePagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for image_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEPAGER: {
          if ("layout/layout_image_pager_0".equals(tag)) {
            return new LayoutImagePagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEPAGERDEGREE: {
          if ("layout/layout_image_pager_degree_0".equals(tag)) {
            return new LayoutImagePagerDegreeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_pager_degree is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Empty or null arrays return null at once; otherwise the first view's tag is only checked for
    // null and the result is still null, as none of these layouts binds several roots.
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
    // Null and unknown tags both give 0, which layoutIds does not contain.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public abstract static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/image_pager_0", ImagesPagerIds.image_pager);
      sKeys.put("layout/layout_image_pager_0", ImagesPagerIds.layout_image_pager);
      sKeys.put("layout/layout_image_pager_degree_0", ImagesPagerIds.layout_image_pager_degree);
    }
  }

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
