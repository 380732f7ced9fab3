/*
 * Tells Android data binding which binding class to build for each gamification layout. A layout
 * resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local number. The
 * root view's tag then selects the concrete binding, because some layouts have a default and an
 * sw600dp variant with different binding classes. LayoutTagMap performs the reverse step, from tag
 * string to layout id, and InnerBrLookup names binding variable ids. Layouts this module does not
 * know are left to the mappers listed by collectDependencies.
 */
package de.lanvivex.gamification;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.checkin.res.LayoutRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.gamification.binding.DialogCongratsBinding;
import app.gamification.binding.DialogDailyBinding;
import app.gamification.binding.FragmentCheckInBinding;
import app.gamification.binding.SubscribeEarnFragmentBindingImpl;
import app.gamification.binding.SubscribeEarnFragmentAltBindingImpl;
import app.gamification.binding.ActivateNotificationsFragmentBindingImpl;
import app.gamification.binding.ActivateNotificationsFragmentAltBindingImpl;
import app.gamification.binding.EnablePushStaticBindingImpl;
import app.gamification.binding.SubscribeBindingImpl;
import app.gamification.binding.ActivateBindingImpl;
import app.gamification.binding.CheckInRowBindingImpl;
import app.gamification.binding.CheckInHeaderBindingImpl;
import app.gamification.binding.DailyWeekBindingImpl;
import app.gamification.binding.RowDailyWeekSw600dpBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get yields 0 for an absent key, and
   * getDataBinder treats 0 as a layout outside this module.
   */
  private static final int LAYOUT_DIALOGCONGRATS = 1;

  private static final int LAYOUT_DIALOGDAILY = 2;

  private static final int LAYOUT_FRAGMENTCHECKIN = 3;

  private static final int LAYOUT_FRAGMENTSUBSCRIBECHECKIN = 4;

  private static final int LAYOUT_LAYOUTACTIVATENOTIFICATIONS = 5;

  private static final int LAYOUT_LAYOUTENABLEPUSHSTATIC = 6;

  private static final int LAYOUT_LAYOUTSUBSCRIBETOEARN = 7;

  private static final int LAYOUT_ROWCHECKIN = 8;

  private static final int LAYOUT_ROWCHECKINHEADER = 9;

  private static final int LAYOUT_ROWDAILYWEEK = 10;

  /**
   * Maps each of the ten layout resource ids to its local number; it is filled once in the static
   * block and only read afterwards.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_congrats, LAYOUT_DIALOGCONGRATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.dialog_daily, LAYOUT_DIALOGDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_check_in, LAYOUT_FRAGMENTCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragment_subscribe_check_in, LAYOUT_FRAGMENTSUBSCRIBECHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.layout_activate_notifications, LAYOUT_LAYOUTACTIVATENOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.layout_enable_push_static, LAYOUT_LAYOUTENABLEPUSHSTATIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.layout_subscribe_to_earn, LAYOUT_LAYOUTSUBSCRIBETOEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_check_in, LAYOUT_ROWCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_check_in_header, LAYOUT_ROWCHECKINHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.row_daily_week, LAYOUT_ROWDAILYWEEK);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns the mappers of the base adapters and of the kit, shared and ui modules; data binding
    // consults them for layouts and variables this mapper does not cover.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.lanvivex.kit.DataBinderMapperImpl());
    result.add(new de.lanvivex.shared.DataBinderMapperImpl());
    result.add(new de.lanvivex.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, LayoutRes.dialog_daily gives 2, and a view tagged layout/dialog_daily_0 then
    // yields a DialogDailyBinding. An unknown layout id gives 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Known layouts need a tag on the root view. A missing tag throws a RuntimeException, and an
      // unexpected tag throws an IllegalArgumentException naming the layout and the received tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCONGRATS: {
          if ("layout/dialog_congrats_0".equals(tag)) {
            return new DialogCongratsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_congrats is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDAILY: {
          if ("layout/dialog_daily_0".equals(tag)) {
            return new DialogDailyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daily is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKIN: {
          if ("layout/fragment_check_in_0".equals(tag)) {
            return new FragmentCheckInBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIBECHECKIN: {
          // This layout has two variants: the sw600dp tag selects the Alt binding, and the plain
          // layout tag selects the default binding.
          if ("layout-sw600dp/fragment_subscribe_check_in_0".equals(tag)) {
            return new SubscribeEarnFragmentAltBindingImpl(component, view);
          }
          if ("layout/fragment_subscribe_check_in_0".equals(tag)) {
            return new SubscribeEarnFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscribe_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVATENOTIFICATIONS: {
          // The same split applies here: the sw600dp tag uses the Alt binding, and the plain tag
          // uses the default one.
          if ("layout-sw600dp/layout_activate_notifications_0".equals(tag)) {
            return new ActivateNotificationsFragmentAltBindingImpl(component, view);
          }
          if ("layout/layout_activate_notifications_0".equals(tag)) {
            return new ActivateNotificationsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activate_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTENABLEPUSHSTATIC: {
          if ("layout/layout_enable_push_static_0".equals(tag)) {
            return new EnablePushStaticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_enable_push_static is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUBSCRIBETOEARN: {
          // The default tag gives SubscribeBindingImpl, and the sw600dp tag gives
          // ActivateBindingImpl.
          if ("layout/layout_subscribe_to_earn_0".equals(tag)) {
            return new SubscribeBindingImpl(component, view);
          }
          if ("layout-sw600dp/layout_subscribe_to_earn_0".equals(tag)) {
            return new ActivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_subscribe_to_earn is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHECKIN: {
          if ("layout/row_check_in_0".equals(tag)) {
            return new CheckInRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHECKINHEADER: {
          if ("layout/row_check_in_header_0".equals(tag)) {
            return new CheckInHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_check_in_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDAILYWEEK: {
          // The sw600dp variant of this row is bound by RowDailyWeekSw600dpBinding instead.
          if ("layout/row_daily_week_0".equals(tag)) {
            return new DailyWeekBindingImpl(component, view);
          }
          if ("layout-sw600dp/row_daily_week_0".equals(tag)) {
            return new RowDailyWeekSw600dpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_daily_week is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked. Every path in this method ends
    // either in null or in the missing-tag exception, so no binding is ever built from several
    // root views here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag yields 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Looks the tag up in LayoutTagMap; for example, layout-sw600dp/row_daily_week_0 and
    // layout/row_daily_week_0 both give LayoutRes.row_daily_week.
    Integer tmpVal = LayoutTagMap.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static abstract class LayoutTagMap {
    /**
     * Holds fourteen tags for ten layouts, because four layouts have both a default and an sw600dp
     * tag. Each tag string here matches one that getDataBinder accepts for the same layout.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(14);

    static {
      LayoutTagMap.layoutIdByTag.put("layout/dialog_congrats_0", LayoutRes.dialog_congrats);
      LayoutTagMap.layoutIdByTag.put("layout/dialog_daily_0", LayoutRes.dialog_daily);
      LayoutTagMap.layoutIdByTag.put("layout/fragment_check_in_0", LayoutRes.fragment_check_in);
      LayoutTagMap.layoutIdByTag.put("layout-sw600dp/fragment_subscribe_check_in_0", LayoutRes.fragment_subscribe_check_in);
      LayoutTagMap.layoutIdByTag.put("layout/fragment_subscribe_check_in_0", LayoutRes.fragment_subscribe_check_in);
      LayoutTagMap.layoutIdByTag.put("layout-sw600dp/layout_activate_notifications_0", LayoutRes.layout_activate_notifications);
      LayoutTagMap.layoutIdByTag.put("layout/layout_activate_notifications_0", LayoutRes.layout_activate_notifications);
      LayoutTagMap.layoutIdByTag.put("layout/layout_enable_push_static_0", LayoutRes.layout_enable_push_static);
      LayoutTagMap.layoutIdByTag.put("layout/layout_subscribe_to_earn_0", LayoutRes.layout_subscribe_to_earn);
      LayoutTagMap.layoutIdByTag.put("layout-sw600dp/layout_subscribe_to_earn_0", LayoutRes.layout_subscribe_to_earn);
      LayoutTagMap.layoutIdByTag.put("layout/row_check_in_0", LayoutRes.row_check_in);
      LayoutTagMap.layoutIdByTag.put("layout/row_check_in_header_0", LayoutRes.row_check_in_header);
      LayoutTagMap.layoutIdByTag.put("layout/row_daily_week_0", LayoutRes.row_daily_week);
      LayoutTagMap.layoutIdByTag.put("layout-sw600dp/row_daily_week_0", LayoutRes.row_daily_week);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns _all for id 0 and null for any other id, since InnerBrLookup holds only that one
    // entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Sized for and filled with a single entry, and read only through convertBrIdToString.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
