/*
 * Maps this module's layout resource ids and view tags to their data-binding classes.
 * getDataBinder turns a layout id into a local index 1–15 through layoutIndexById, checks the root
 * view's tag against the exact tag expected for that layout, and constructs the matching binding.
 * Ids missing from the table return null, leaving the layout to the mappers that
 * collectDependencies lists. getLayoutId goes the other way, from tag to layout id, and
 * convertBrIdToString names binding variable ids. Every table is filled once in a static
 * initializer and only read afterwards.
 */
package de.lanvivex.plus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.plus.res.LayoutRes;

import app.plus.databinding.PlusInfoBinding;
import app.plus.databinding.SubscriptionRowBinding;
import app.plus.databinding.PlusProfileBinding;
import app.plus.databinding.SubscriptionsBenefitBinding;
import app.plus.databinding.LearnMoreBenefitsBindingImpl;
import app.plus.databinding.SubPlansBindingImpl;
import app.plus.databinding.FeatureItemBindingImpl;
import app.plus.databinding.ChooseAnnualPlanBindingImpl;
import app.plus.databinding.PriceBlockBindingImpl;
import app.plus.databinding.BenefitDetailedRowBindingImpl;
import app.plus.databinding.BenefitHorizontalRowBindingImpl;
import plusbinding.PlusInfoChildBinding;
import app.plus.databinding.PlusInfoHeaderBinding;
import app.plus.databinding.PlusInfoParentBinding;
import app.plus.databinding.SubscriptionAnnualPlanBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Layout resource id to local case index. SparseIntArray.get returns 0 for a missing key, so
   * indexes start at 1 and 0 means not handled here.
   */
  public static final SparseIntArray layoutIndexById = new SparseIntArray(15);



  /**
   * Its static map is filled when the class is first used, which happens on the first getLayoutId
   * call.
   */
  public abstract static class LayoutTagLookup {

    /**
     * Holds 16 tags for 15 layouts because row_subscription_annual_plan has both a default and a
     * w600dp entry.
     */
    public static final HashMap<String, Integer>
        tagToLayoutId = new HashMap<>(16);

    static {

      tagToLayoutId.put("layout/fragment_plus_info_0", LayoutRes.fragment_plus_info);

      tagToLayoutId.put("layout/fragment_plus_profile_0", LayoutRes.fragment_plus_profile);

      tagToLayoutId.put("layout/fragment_subscription_learn_more_0", LayoutRes.fragment_subscription_learn_more);

      tagToLayoutId.put("layout/fragment_subscriptions_0", LayoutRes.fragment_subscriptions);

      tagToLayoutId.put("layout/item_atd_plus_plan_description_0", LayoutRes.item_atd_plus_plan_description);

      tagToLayoutId.put("layout/layout_choose_annual_plan_0", LayoutRes.layout_choose_annual_plan);

      tagToLayoutId.put("layout/layout_price_block_0", LayoutRes.layout_price_block);

      tagToLayoutId.put("layout/row_benefit_detailed_0", LayoutRes.row_benefit_detailed);

      tagToLayoutId.put("layout/row_benefit_detailed_horizontal_0", LayoutRes.row_benefit_detailed_horizontal);

      tagToLayoutId.put("layout/row_plus_info_child_0", LayoutRes.row_plus_info_child);

      tagToLayoutId.put("layout/row_plus_info_header_0", LayoutRes.row_plus_info_header);

      tagToLayoutId.put("layout/row_plus_info_parent_0", LayoutRes.row_plus_info_parent);

      tagToLayoutId.put("layout/row_subscription_0", LayoutRes.row_subscription);

      // The width-qualified tag maps to the same layout id as the default entry below, so
      // getLayoutId returns one id for either folder.
      tagToLayoutId.put("layout-w600dp/row_subscription_annual_plan_0", LayoutRes.row_subscription_annual_plan);

      tagToLayoutId.put("layout/row_subscription_annual_plan_0", LayoutRes.row_subscription_annual_plan);

      tagToLayoutId.put("layout/row_subscriptions_benefit_0", LayoutRes.row_subscriptions_benefit);
    }
  }

  static {
    // Each index must match a case in getDataBinder; an index with no case would fall through to a
    // null return.
    layoutIndexById.put(LayoutRes.fragment_plus_info, 1);

    layoutIndexById.put(LayoutRes.fragment_plus_profile, 2);

    layoutIndexById.put(LayoutRes.fragment_subscription_learn_more, 3);

    layoutIndexById.put(LayoutRes.fragment_subscriptions, 4);

    layoutIndexById.put(LayoutRes.item_atd_plus_plan_description, 5);

    layoutIndexById.put(LayoutRes.layout_choose_annual_plan, 6);

    layoutIndexById.put(LayoutRes.layout_price_block, 7);

    layoutIndexById.put(LayoutRes.row_benefit_detailed, 8);

    layoutIndexById.put(LayoutRes.row_benefit_detailed_horizontal, 9);

    layoutIndexById.put(LayoutRes.row_plus_info_child, 10);

    layoutIndexById.put(LayoutRes.row_plus_info_header, 11);

    layoutIndexById.put(LayoutRes.row_plus_info_parent, 12);

    layoutIndexById.put(LayoutRes.row_subscription, 13);

    layoutIndexById.put(LayoutRes.row_subscription_annual_plan, 14);

    layoutIndexById.put(LayoutRes.row_subscriptions_benefit, 15);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity four matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.lanvivex.kit.DataBinderMapperImpl());
    result.add(new de.lanvivex.shared.DataBinderMapperImpl());
    result.add(new de.lanvivex.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id yields 0 and goes straight to the null return without reading the view tag.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view of a known layout with no tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact tag and otherwise throws IllegalArgumentException naming
      // the tag received. For example, the row_subscription id gives index 13, and tag
      // "layout/row_subscription_0" yields a SubscriptionRowBinding.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/fragment_plus_info_0".equals(tag)) {
            return new PlusInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plus_info is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_plus_profile_0".equals(tag)) {
            return new PlusProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plus_profile is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_subscription_learn_more_0".equals(tag)) {
            return new LearnMoreBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription_learn_more is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_subscriptions_0".equals(tag)) {
            return new SubPlansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscriptions is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/item_atd_plus_plan_description_0".equals(tag)) {
            return new FeatureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_atd_plus_plan_description is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/layout_choose_annual_plan_0".equals(tag)) {
            return new ChooseAnnualPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_choose_annual_plan is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/layout_price_block_0".equals(tag)) {
            return new PriceBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_price_block is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/row_benefit_detailed_0".equals(tag)) {
            return new BenefitDetailedRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_benefit_detailed is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/row_benefit_detailed_horizontal_0".equals(tag)) {
            return new BenefitHorizontalRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_benefit_detailed_horizontal is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/row_plus_info_child_0".equals(tag)) {
            return new PlusInfoChildBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_plus_info_child is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/row_plus_info_header_0".equals(tag)) {
            return new PlusInfoHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_plus_info_header is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/row_plus_info_parent_0".equals(tag)) {
            return new PlusInfoParentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_plus_info_parent is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/row_subscription_0".equals(tag)) {
            return new SubscriptionRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_subscription is invalid. Received: " + tag);
        }
        case  14: {
          // Both variants share layout id 14 and the views of one binding class; the tag names the
          // variant.
          if ("layout-w600dp/row_subscription_annual_plan_0".equals(tag)) {
            return new SubscriptionAnnualPlanBinding(component, view);
          }
          if ("layout/row_subscription_annual_plan_0".equals(tag)) {
            return new SubscriptionAnnualPlanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_subscription_annual_plan is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/row_subscriptions_benefit_0".equals(tag)) {
            return new SubscriptionsBenefitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_subscriptions_benefit is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from layoutIndexById, since cases 1–15 each return or
    // throw.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known id this overload only verifies that the first view is tagged; every path that
    // does not throw returns null.
    int localizedLayoutId = layoutIndexById.get(layoutId);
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
    // A null tag gives 0, the same not-found value as an unknown tag, and the map is not read.
    if (tag == null) {
      return 0;
    }
    // A missing tag makes get return null, which is mapped to 0 instead of being unboxed.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name; any other id returns null, because SparseArray.get gives null for a
    // missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Loaded on the first convertBrIdToString call, which fills sKeys with its single entry.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
