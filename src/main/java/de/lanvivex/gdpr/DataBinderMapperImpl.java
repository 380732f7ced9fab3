/*
 * Maps the data binding layouts of this module to their binding classes. A layout resource id is
 * first turned into a local index 1 to 5 through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag then
 * selects the binding class, and the tracking agreement layout has four tag variants. getLayoutId
 * does the reverse lookup from a tag to a resource id, and collectDependencies names the mappers
 * of four other modules.
 */
package de.lanvivex.gdpr;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.tracking.databinding.AnalyticPreferencesBindingImpl;
import app.tracking.databinding.FrameLayoutBindingImpl;
import app.tracking.databinding.RowAnalyticServiceSwitcherBindingImpl;
import app.tracking.databinding.RowAnalyticServicesHeaderBindingImpl;
import app.tracking.databinding.TrackingAgreementAltBindingImpl;
import app.tracking.databinding.TrackingAgreementBindingImpl;
import app.tracking.databinding.TrackingAgreementRootBindingImpl;
import app.tracking.databinding.TrackingAgreementSkipBindingImpl;

import app.gdpr.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Resource layout id to local index; SparseIntArray.get returns 0 for absent keys, which
    * getDataBinder treats as an unknown layout.
    */
   public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

   static {
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_gdpr, 1);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_analytic_preferences, 2);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_tracking_agreement, 3);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_analytic_service_switcher, 4);
      INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.row_analytic_services_header, 5);
   }

   @Override
   public List collectDependencies() {
      ArrayList mappers = new ArrayList(4);
      mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      mappers.add(new de.lanvivex.kit.DataBinderMapperImpl());
      mappers.add(new de.lanvivex.shared.DataBinderMapperImpl());
      mappers.add(new de.lanvivex.ui.DataBinderMapperImpl());
      return mappers;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // The parameter is reused to hold the local index, so the comparisons below use 1 to 5 and
      // not resource ids.
      layoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if (layoutId <= 0) {
         // Null means this mapper does not know the layout, so other mappers can still try it.
         return null;
      } else {
         Object tag = view.getTag();
         if (tag == null) {
            // A view with no tag was not inflated as a data binding layout, so it cannot be
            // matched to any variant.
            throw new RuntimeException("view must have a tag");
         } else if (layoutId == 1) {
            if ("layout/activity_gdpr_0".equals(tag)) {
               return new FrameLayoutBindingImpl(component, view);
            } else {
               throw new IllegalArgumentException("The tag for activity_gdpr is invalid. Received: " + tag);
            }
         } else if (layoutId == 2) {
            if ("layout/fragment_analytic_preferences_0".equals(tag)) {
               return new AnalyticPreferencesBindingImpl(component, view);
            } else {
               throw new IllegalArgumentException("The tag for fragment_analytic_preferences is invalid. Received: " + tag);
            }
         } else if (layoutId == 3) {
            // The tracking agreement layout has locale-specific variants
            if ("layout-fr/fragment_tracking_agreement_0".equals(tag)) {
               return new TrackingAgreementSkipBindingImpl(component, view);
            } else if ("layout-de/fragment_tracking_agreement_0".equals(tag)) {
               return new TrackingAgreementAltBindingImpl(component, view);
            } else if ("layout/fragment_tracking_agreement_0".equals(tag)) {
               return new TrackingAgreementRootBindingImpl(component, view);
            } else if ("layout-da/fragment_tracking_agreement_0".equals(tag)) {
               return new TrackingAgreementBindingImpl(component, view);
            } else {
               throw new IllegalArgumentException("The tag for fragment_tracking_agreement is invalid. Received: " + tag);
            }
         } else if (layoutId == 4) {
            if ("layout/row_analytic_service_switcher_0".equals(tag)) {
               return new RowAnalyticServiceSwitcherBindingImpl(component, view);
            } else {
               throw new IllegalArgumentException("The tag for row_analytic_service_switcher is invalid. Received: " + tag);
            }
         } else if (layoutId == 5) {
            if ("layout/row_analytic_services_header_0".equals(tag)) {
               return new RowAnalyticServicesHeaderBindingImpl(component, view);
            } else {
               throw new IllegalArgumentException("The tag for row_analytic_services_header is invalid. Received: " + tag);
            }
         } else {
            return null;
         }
      }
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // No layout here has several root views, so the result is always null; the only effect is
      // throwing when a known layout's first root view has no tag.
      if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }

   @Override
   public int getLayoutId(String tag) {
      if (tag == null) {
         return 0;
      } else {
         // For example, layout-fr/fragment_tracking_agreement_0 returns
         // LayoutIds.fragment_tracking_agreement, while an unknown tag gives null and so 0.
         Integer layoutId = (Integer)DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.get(tag);
         return layoutId == null ? 0 : layoutId;
      }
   }

   public abstract static class InnerLayoutIdLookup {
      /**
       * Tag string to layout resource id; all four tracking agreement tags map to the same id.
       */
      public static final HashMap sKeys;

      static {
         HashMap keys = new HashMap(8);
         sKeys = keys;
         keys.put("layout/activity_gdpr_0", LayoutIds.activity_gdpr);
         sKeys.put("layout/fragment_analytic_preferences_0", LayoutIds.fragment_analytic_preferences);
         sKeys.put("layout-fr/fragment_tracking_agreement_0", LayoutIds.fragment_tracking_agreement);
         sKeys.put("layout-de/fragment_tracking_agreement_0", LayoutIds.fragment_tracking_agreement);
         sKeys.put("layout/fragment_tracking_agreement_0", LayoutIds.fragment_tracking_agreement);
         sKeys.put("layout-da/fragment_tracking_agreement_0", LayoutIds.fragment_tracking_agreement);
         sKeys.put("layout/row_analytic_service_switcher_0", LayoutIds.row_analytic_service_switcher);
         sKeys.put("layout/row_analytic_services_header_0", LayoutIds.row_analytic_services_header);
      }
   }

   @Override
   public String convertBrIdToString(int localId) {
      // Only id 0 is registered, as _all; SparseArray.get returns null for every other id.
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
