/*
 * Turns views inflated from the subscribe module's sixteen layouts into their binding objects. A
 * layout resource id is first translated through layoutIds into a private case number from 1 to
 * 16. The view's tag then names the folder variant, default or sw600dp, and that selects which
 * binding to build. getLayoutId runs the other way, from tag to layout resource id, using the 25
 * entries in SubscribeLayoutTagIds. Layouts and tags this mapper does not know give null or 0, and
 * collectDependencies returns the four other mappers this one relies on.
 */
package de.lanvivex.subscribe;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.subscribe2.SubscribeLayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.subscribe.binding.LanlalorSuccessBindingImpl;
import app.subscribe.binding.SubscribeSuccessBinding;
import app.subscribe.binding.ActivateNotificationsBinding;
import app.subscribe.binding.ActivateNotificationsBinding2;
import app.subscribe.binding.SubscribeScrollBinding;
import app.subscribe.binding.EnablePushSwitchBinding;
import app.subscribe.binding.SubscribeNewsletterBinding;
import app.subscribe.binding.SubscribeNewsletterBinding2;
import app.subscribe.binding.WishlistPushStaticBinding;
import app.subscribe.binding.WishlistPushStaticAltBinding;
import app.subscribe.binding.LanlaLorSuccessBindingImpl;
import app.subscribe.binding.LanlaLorSuccessAltBindingImpl;
import app.subscribe.binding.PushSettingsBindingImpl;
import app.subscribe.binding.SubscribeBindingImpl;
import app.subscribe.binding.SubscribeInputBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * These are the private case numbers for the switch in getDataBinder. They start at 1 so that 0,
   * which SparseIntArray.get returns for an unmapped layout, matches no case and fails the > 0
   * test.
   */
  private static final int LAYOUT_FRAGMENTPRICEFOLLOWSUBSCRIBE = 1;

  private static final int LAYOUT_FRAGMENTSUBSCRIBEAFTERREGISTER = 2;

  private static final int LAYOUT_FRAGMENTSUBSCRIBEDIALOG = 3;

  private static final int LAYOUT_FRAGMENTWISHLISTSUBSCRIBE = 4;

  private static final int LAYOUT_LAYOUTPRICEFOLLOWACTIVATENOTIFICATIONS = 5;

  private static final int LAYOUT_LAYOUTPRICEFOLLOWCHECKBOX = 6;

  private static final int LAYOUT_LAYOUTPRICEFOLLOWENABLEPUSHSTATIC = 7;

  private static final int LAYOUT_LAYOUTPRICEFOLLOWSUCCESS = 8;

  private static final int LAYOUT_LAYOUTSUBSCRIBE = 9;

  private static final int LAYOUT_LAYOUTSUBSCRIBEINPUT = 10;

  private static final int LAYOUT_LAYOUTSUBSCRIBESUCCESS = 11;

  private static final int LAYOUT_LAYOUTSUBSCRIBEVERIFY = 12;

  private static final int LAYOUT_LAYOUTWISHLISTACTIVATENOTIFICATIONS = 13;

  private static final int LAYOUT_LAYOUTWISHLISTENABLEPUSHSTATIC = 14;

  private static final int LAYOUT_LAYOUTWISHLISTSUBSCRIBECHECKBOX = 15;

  private static final int LAYOUT_LAYOUTWISHLISTSUBSCRIBEVERIFY = 16;

  // Maps layout resource ids to the internal ids used by getDataBinder.
  public static final SparseIntArray layoutIds = new SparseIntArray(16);

  static {
    // Each put pairs one layout resource id with its case number. There are sixteen entries, one
    // per constant, which matches the initial capacity given above.
    layoutIds.put(SubscribeLayoutIds.fragment_lanlalor_subscribe, LAYOUT_FRAGMENTPRICEFOLLOWSUBSCRIBE);
    layoutIds.put(SubscribeLayoutIds.fragment_subscribe_after_register, LAYOUT_FRAGMENTSUBSCRIBEAFTERREGISTER);
    layoutIds.put(SubscribeLayoutIds.fragment_subscribe_dialog, LAYOUT_FRAGMENTSUBSCRIBEDIALOG);
    layoutIds.put(SubscribeLayoutIds.fragment_wishlist_subscribe, LAYOUT_FRAGMENTWISHLISTSUBSCRIBE);
    layoutIds.put(SubscribeLayoutIds.layout_lanlalor_activate_notifications, LAYOUT_LAYOUTPRICEFOLLOWACTIVATENOTIFICATIONS);
    layoutIds.put(SubscribeLayoutIds.layout_lanlalor_checkbox, LAYOUT_LAYOUTPRICEFOLLOWCHECKBOX);
    layoutIds.put(SubscribeLayoutIds.layout_lanlalor_enable_push_static, LAYOUT_LAYOUTPRICEFOLLOWENABLEPUSHSTATIC);
    layoutIds.put(SubscribeLayoutIds.layout_lanlalor_success, LAYOUT_LAYOUTPRICEFOLLOWSUCCESS);
    layoutIds.put(SubscribeLayoutIds.layout_subscribe, LAYOUT_LAYOUTSUBSCRIBE);
    layoutIds.put(SubscribeLayoutIds.layout_subscribe_input, LAYOUT_LAYOUTSUBSCRIBEINPUT);
    layoutIds.put(SubscribeLayoutIds.layout_subscribe_success, LAYOUT_LAYOUTSUBSCRIBESUCCESS);
    layoutIds.put(SubscribeLayoutIds.layout_subscribe_verify, LAYOUT_LAYOUTSUBSCRIBEVERIFY);
    layoutIds.put(SubscribeLayoutIds.layout_wishlist_activate_notifications, LAYOUT_LAYOUTWISHLISTACTIVATENOTIFICATIONS);
    layoutIds.put(SubscribeLayoutIds.layout_wishlist_enable_push_static, LAYOUT_LAYOUTWISHLISTENABLEPUSHSTATIC);
    layoutIds.put(SubscribeLayoutIds.layout_wishlist_subscribe_checkbox, LAYOUT_LAYOUTWISHLISTSUBSCRIBECHECKBOX);
    layoutIds.put(SubscribeLayoutIds.layout_wishlist_subscribe_verify, LAYOUT_LAYOUTWISHLISTSUBSCRIBEVERIFY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below, and the list is returned in this
    // order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.lanvivex.kit.DataBinderMapperImpl());
    result.add(new de.lanvivex.shared.DataBinderMapperImpl());
    result.add(new de.lanvivex.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, SubscribeLayoutIds.layout_subscribe yields 9 and reaches the layout_subscribe
    // case, while a layout id not put into layoutIds yields 0 and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A mapped layout must carry a tag, because only the tag tells the default variant from the
      // sw600dp one. A missing tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case returns a binding for a tag it recognises, or throws IllegalArgumentException
      // naming the layout and the tag it received. No case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPRICEFOLLOWSUBSCRIBE: {
          // Both folder variants go through the same static bind(view) call here, so the tag check
          // only accepts the two known forms.
          if ("layout-sw600dp/fragment_lanlalor_subscribe_0".equals(tag)) {
            return databinding.FragmentPricefollowSubscribeBinding.bind(view);
          }
          if ("layout/fragment_lanlalor_subscribe_0".equals(tag)) {
            return databinding.FragmentPricefollowSubscribeBinding.bind(view);
          }
          throw new IllegalArgumentException("The tag for fragment_lanlalor_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIBEAFTERREGISTER: {
          // Here the variants build different classes. The sw600dp tag gives
          // SubscribeNewsletterBinding2 and the default tag gives SubscribeNewsletterBinding, each
          // constructed from the binding component and the view.
          if ("layout-sw600dp/fragment_subscribe_after_register_0".equals(tag)) {
            return new SubscribeNewsletterBinding2(bindingComponent, view);
          }
          if ("layout/fragment_subscribe_after_register_0".equals(tag)) {
            return new SubscribeNewsletterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscribe_after_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIBEDIALOG: {
          // This layout has only the default folder variant, so an sw600dp tag is rejected with
          // the exception below.
          if ("layout/fragment_subscribe_dialog_0".equals(tag)) {
            return new SubscribeScrollBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscribe_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWISHLISTSUBSCRIBE: {
          // The default tag is tested before the sw600dp one here. The order does not change the
          // result, because both lead to the same bind call.
          if ("layout/fragment_wishlist_subscribe_0".equals(tag)) {
            return de.lanvivex.subscribe.databinding.FragmentWishlistSubscribeBinding.bind(view);
          }
          if ("layout-sw600dp/fragment_wishlist_subscribe_0".equals(tag)) {
            return de.lanvivex.subscribe.databinding.FragmentWishlistSubscribeBinding.bind(view);
          }
          throw new IllegalArgumentException("The tag for fragment_wishlist_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRICEFOLLOWACTIVATENOTIFICATIONS: {
          // The default tag builds WishlistPushStaticBinding and the sw600dp tag builds
          // WishlistPushStaticAltBinding, although both come from the same layout id.
          if ("layout/layout_lanlalor_activate_notifications_0".equals(tag)) {
            return new WishlistPushStaticBinding(bindingComponent, view);
          }
          if ("layout-sw600dp/layout_lanlalor_activate_notifications_0".equals(tag)) {
            return new WishlistPushStaticAltBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_lanlalor_activate_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRICEFOLLOWCHECKBOX: {
          if ("layout-sw600dp/layout_lanlalor_checkbox_0".equals(tag)) {
            // As with the other static bind cases, the sw600dp and default tags produce the same
            // binding type.
            return databinding.LayoutPricefollowCheckboxBinding.bind(view);
          }
          if ("layout/layout_lanlalor_checkbox_0".equals(tag)) {
            return databinding.LayoutPricefollowCheckboxBinding.bind(view);
          }
          throw new IllegalArgumentException("The tag for layout_lanlalor_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRICEFOLLOWENABLEPUSHSTATIC: {
          // This layout has only a default variant, bound by PushSettingsBindingImpl.
          if ("layout/layout_lanlalor_enable_push_static_0".equals(tag)) {
            return new PushSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_lanlalor_enable_push_static is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRICEFOLLOWSUCCESS: {
          // The sw600dp tag builds LanlaLorSuccessAltBindingImpl and the default tag builds
          // LanlaLorSuccessBindingImpl.
          if ("layout-sw600dp/layout_lanlalor_success_0".equals(tag)) {
            return new LanlaLorSuccessAltBindingImpl(bindingComponent, view);
          }
          if ("layout/layout_lanlalor_success_0".equals(tag)) {
            return new LanlaLorSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_lanlalor_success is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUBSCRIBE: {
          // layout_subscribe and layout_subscribe_input, which follow, have only default variants,
          // each with its own Impl class.
          if ("layout/layout_subscribe_0".equals(tag)) {
            return new SubscribeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUBSCRIBEINPUT: {
          if ("layout/layout_subscribe_input_0".equals(tag)) {
            return new SubscribeInputBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_subscribe_input is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUBSCRIBESUCCESS: {
          // layout_subscribe_success is bound by LanlalorSuccessBindingImpl, spelled with a
          // lowercase l. That is a separate imported class from LanlaLorSuccessBindingImpl, which
          // serves layout_lanlalor_success.
          if ("layout/layout_subscribe_success_0".equals(tag)) {
            return new LanlalorSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_subscribe_success is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUBSCRIBEVERIFY: {
          if ("layout/layout_subscribe_verify_0".equals(tag)) {
            // layout_subscribe_verify is bound by SubscribeSuccessBinding, not by a class named
            // after the verify layout.
            return new SubscribeSuccessBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_subscribe_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWISHLISTACTIVATENOTIFICATIONS: {
          // The sw600dp tag builds ActivateNotificationsBinding2 and the default tag builds
          // ActivateNotificationsBinding.
          if ("layout-sw600dp/layout_wishlist_activate_notifications_0".equals(tag)) {
            return new ActivateNotificationsBinding2(bindingComponent, view);
          }
          if ("layout/layout_wishlist_activate_notifications_0".equals(tag)) {
            return new ActivateNotificationsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_wishlist_activate_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWISHLISTENABLEPUSHSTATIC: {
          // This layout has only a default variant, bound by EnablePushSwitchBinding.
          if ("layout/layout_wishlist_enable_push_static_0".equals(tag)) {
            return new EnablePushSwitchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_wishlist_enable_push_static is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWISHLISTSUBSCRIBECHECKBOX: {
          if ("layout-sw600dp/layout_wishlist_subscribe_checkbox_0".equals(tag)) {
            // The two wishlist checkbox and verify cases bind both variants through one static
            // bind(view) call in the de.lanvivex.subscribe.databinding package.
            return de.lanvivex.subscribe.databinding.LayoutWishlistSubscribeCheckboxBinding.bind(view);
          }
          if ("layout/layout_wishlist_subscribe_checkbox_0".equals(tag)) {
            return de.lanvivex.subscribe.databinding.LayoutWishlistSubscribeCheckboxBinding.bind(view);
          }
          throw new IllegalArgumentException("The tag for layout_wishlist_subscribe_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWISHLISTSUBSCRIBEVERIFY: {
          if ("layout/layout_wishlist_subscribe_verify_0".equals(tag)) {
            return de.lanvivex.subscribe.databinding.LayoutWishlistSubscribeVerifyBinding.bind(view);
          }
          if ("layout-sw600dp/layout_wishlist_subscribe_verify_0".equals(tag)) {
            return de.lanvivex.subscribe.databinding.LayoutWishlistSubscribeVerifyBinding.bind(view);
          }
          throw new IllegalArgumentException("The tag for layout_wishlist_subscribe_verify is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached when the layout id has no case number in layoutIds. The null return
    // tells the caller that this mapper does not bind that layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The multi-view form never builds a binding. After the null or empty guard and the tag check
    // on the first view, it returns null for every input, the sixteen mapped layouts included.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the rest of the array is not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap is consulted.
    if (tag == null) {
      return 0;
    }
    // For example, "layout-sw600dp/layout_lanlalor_success_0" and
    // "layout/layout_lanlalor_success_0" both return SubscribeLayoutIds.layout_lanlalor_success. A
    // tag missing from the table returns 0.
    Integer tmpVal = SubscribeLayoutTagIds.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps view tags to layout resource ids.
  public abstract static class SubscribeLayoutTagIds {
    /**
     * The table has 25 entries, one per folder variant of each of the sixteen layouts. Nine
     * layouts have both a default and an sw600dp form. The keys are the same strings getDataBinder
     * compares tags against, so a tag accepted there also resolves here.
     */
    public static final HashMap<String, Integer> layoutTags;
    static {
      layoutTags = new HashMap<String, Integer>(25);
      layoutTags.put("layout-sw600dp/fragment_lanlalor_subscribe_0", SubscribeLayoutIds.fragment_lanlalor_subscribe);
      layoutTags.put("layout/fragment_lanlalor_subscribe_0", SubscribeLayoutIds.fragment_lanlalor_subscribe);
      layoutTags.put("layout-sw600dp/fragment_subscribe_after_register_0", SubscribeLayoutIds.fragment_subscribe_after_register);
      layoutTags.put("layout/fragment_subscribe_after_register_0", SubscribeLayoutIds.fragment_subscribe_after_register);
      layoutTags.put("layout/fragment_subscribe_dialog_0", SubscribeLayoutIds.fragment_subscribe_dialog);
      layoutTags.put("layout/fragment_wishlist_subscribe_0", SubscribeLayoutIds.fragment_wishlist_subscribe);
      layoutTags.put("layout-sw600dp/fragment_wishlist_subscribe_0", SubscribeLayoutIds.fragment_wishlist_subscribe);
      layoutTags.put("layout/layout_lanlalor_activate_notifications_0", SubscribeLayoutIds.layout_lanlalor_activate_notifications);
      layoutTags.put("layout-sw600dp/layout_lanlalor_activate_notifications_0", SubscribeLayoutIds.layout_lanlalor_activate_notifications);
      layoutTags.put("layout-sw600dp/layout_lanlalor_checkbox_0", SubscribeLayoutIds.layout_lanlalor_checkbox);
      layoutTags.put("layout/layout_lanlalor_checkbox_0", SubscribeLayoutIds.layout_lanlalor_checkbox);
      layoutTags.put("layout/layout_lanlalor_enable_push_static_0", SubscribeLayoutIds.layout_lanlalor_enable_push_static);
      layoutTags.put("layout-sw600dp/layout_lanlalor_success_0", SubscribeLayoutIds.layout_lanlalor_success);
      layoutTags.put("layout/layout_lanlalor_success_0", SubscribeLayoutIds.layout_lanlalor_success);
      layoutTags.put("layout/layout_subscribe_0", SubscribeLayoutIds.layout_subscribe);
      layoutTags.put("layout/layout_subscribe_input_0", SubscribeLayoutIds.layout_subscribe_input);
      layoutTags.put("layout/layout_subscribe_success_0", SubscribeLayoutIds.layout_subscribe_success);
      layoutTags.put("layout/layout_subscribe_verify_0", SubscribeLayoutIds.layout_subscribe_verify);
      layoutTags.put("layout-sw600dp/layout_wishlist_activate_notifications_0", SubscribeLayoutIds.layout_wishlist_activate_notifications);
      layoutTags.put("layout/layout_wishlist_activate_notifications_0", SubscribeLayoutIds.layout_wishlist_activate_notifications);
      layoutTags.put("layout/layout_wishlist_enable_push_static_0", SubscribeLayoutIds.layout_wishlist_enable_push_static);
      layoutTags.put("layout-sw600dp/layout_wishlist_subscribe_checkbox_0", SubscribeLayoutIds.layout_wishlist_subscribe_checkbox);
      layoutTags.put("layout/layout_wishlist_subscribe_checkbox_0", SubscribeLayoutIds.layout_wishlist_subscribe_checkbox);
      layoutTags.put("layout/layout_wishlist_subscribe_verify_0", SubscribeLayoutIds.layout_wishlist_subscribe_verify);
      layoutTags.put("layout-sw600dp/layout_wishlist_subscribe_verify_0", SubscribeLayoutIds.layout_wishlist_subscribe_verify);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 resolves, to "_all". Any other id returns null, because SparseArray.get yields
    // null for a missing key.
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
