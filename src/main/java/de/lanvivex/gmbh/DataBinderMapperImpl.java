/*
 * Maps this module's two data-binding layouts to their generated binding classes and chains in the
 * mappers of other modules. getDataBinder turns a layout resource id into a local case number
 * through layoutIds, then picks a binding class by the root view's tag. getLayoutId does the
 * reverse lookup from tag to resource id, and convertBrIdToString resolves binding ids to names.
 * The static tables are filled once in class initializers and only read afterwards.
 */
package de.lanvivex.gmbh;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.LayoutResources;

import app.binding4.CoordinatorBindingImpl;
import app.binding4.CustomerBindingImpl;
import binding.CustomerBindingSw600dpImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local case numbers start at 1 because layoutIds.get yields 0 for an unknown resource id, so 0
   * must mean the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYBASE = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(LayoutResources.activity_base, LAYOUT_ACTIVITYBASE);
    layoutIds.put(LayoutResources.activity_main, LAYOUT_ACTIVITYMAIN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The other modules' mappers (aboutpage, address, authentication, categories, coupons, gamification,
    // imageviewer, product, profile, review, search, subscribe, support, trophy) join through the app's
    // mapper, androidx.databinding.DataBinderMapperImpl, which takes each by package name once it is built
    // (de.lanvivex.pdf has no mapper).
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(30);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.lanvivex.banners.DataBinderMapperImpl());
    result.add(new de.lanvivex.cars.DataBinderMapperImpl());
    result.add(new de.lanvivex.cart.DataBinderMapperImpl());
    result.add(new de.lanvivex.country.DataBinderMapperImpl());
    result.add(new de.lanvivex.gdpr.DataBinderMapperImpl());
    result.add(new de.lanvivex.kit.DataBinderMapperImpl());
    result.add(new de.lanvivex.notification.DataBinderMapperImpl());
    result.add(new de.lanvivex.notification.center.DataBinderMapperImpl());
    result.add(new de.lanvivex.onboarding.DataBinderMapperImpl());
    result.add(new de.lanvivex.plus.DataBinderMapperImpl());
    result.add(new de.lanvivex.rateus.DataBinderMapperImpl());
    result.add(new de.lanvivex.shared.DataBinderMapperImpl());
    result.add(new de.lanvivex.ui.DataBinderMapperImpl());
    result.add(new de.lanvivex.video.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module gives 0 here, so the method falls through to null and the
    // caller can try the dependency mappers.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new CoordinatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          // Both tags belong to activity_main, and the tag records which resource variant was
          // inflated: a view tagged layout-sw600dp/activity_main_0 gets
          // CustomerBindingSw600dpImpl, and one tagged layout/activity_main_0 gets
          // CustomerBindingImpl.
          if ("layout-sw600dp/activity_main_0".equals(tag)) {
            return new CustomerBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_main_0".equals(tag)) {
            return new CustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a binding spread over several root views, so after the tag check this
    // variant returns null for every input.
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
    return tmpVal == null ? 0 : tmpVal;
  }

  public abstract static class InnerLayoutIdLookup {
    /**
     * Two of the three tags map to the same resource id, activity_main, one tag for each
     * screen-size variant.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_base_0", LayoutResources.activity_base);
      sKeys.put("layout-sw600dp/activity_main_0", LayoutResources.activity_main);
      sKeys.put("layout/activity_main_0", LayoutResources.activity_main);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known and maps to _all; any other id returns null from the SparseArray.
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
