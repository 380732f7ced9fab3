/*
 * Collects the checkout summary screen's views from an inflated tree so callers reach them as
 * typed fields. inflate builds the tree and hands its root to bind. bind looks up each required
 * child by id in a fixed order and wraps the Google Pay include in its own binding. It then either
 * returns a binding holding everything or throws a NullPointerException naming the first id not
 * found. getRoot returns the ConstraintLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.GooglePayLayoutBinding;
import de.lanvivex.ui.component.button.Button;
import de.lanvivex.ui.component.card.BottomShadowBox;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;

/**
 * Binding for fragment_summary: the checkout summary's list, privacy terms and Hungary label, the bottom bar with
 * the pay button and the included Google Pay layout, the apply wrapper and the loading overlay.
 */
public final class FragmentSummaryBinding implements ViewBinding {
   private final ConstraintLayout root;

   public final ConstraintLayout clSummaryButtonWrapper;

   public final ConstraintLayout clSummaryRoot;

   public final BottomShadowBox cvBottom;

   public final FrameLayout flApplyWrapper;

   public final GooglePayLayoutBinding layoutGooglePay;

   public final BaseRecyclerView rvAlldata;

   public final Button saveAndPay;

   public final TextView tvHungaryLabel;

   public final TextView tvPrivacyTerms;

   public final FrameLayout vLoading;

   private FragmentSummaryBinding(ConstraintLayout root, ConstraintLayout clSummaryButtonWrapper,
         ConstraintLayout clSummaryRoot, BottomShadowBox cvBottom, FrameLayout flApplyWrapper,
         GooglePayLayoutBinding layoutGooglePay, BaseRecyclerView rvAlldata, Button saveAndPay,
         TextView tvHungaryLabel, TextView tvPrivacyTerms, FrameLayout vLoading) {
      this.root = root;
      this.clSummaryButtonWrapper = clSummaryButtonWrapper;
      this.clSummaryRoot = clSummaryRoot;
      this.cvBottom = cvBottom;
      this.flApplyWrapper = flApplyWrapper;
      this.layoutGooglePay = layoutGooglePay;
      this.rvAlldata = rvAlldata;
      this.saveAndPay = saveAndPay;
      this.tvHungaryLabel = tvHungaryLabel;
      this.tvPrivacyTerms = tvPrivacyTerms;
      this.vLoading = vLoading;
   }

   public static FragmentSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent only supplies layout params at inflation. The view is added to it below when
      // attachToParent is true, so that case needs a non-null parent.
      View root = inflater.inflate(R.layout.fragment_summary, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static FragmentSummaryBinding bind(View rootView) {
      // Breaks out with the id of the first missing view.
      int id;
      missingId: {
         // Setting id before each lookup is what makes the error name the right view. For example,
         // if saveAndPay is absent, the break happens with id equal to R.id.saveAndPay, and
         // getResourceName reports that id.
         id = R.id.clSummaryButtonWrapper;
         ConstraintLayout clSummaryButtonWrapper = ViewBindings.findChildViewById(rootView, id);
         if (clSummaryButtonWrapper == null) {
            break missingId;
         }
         // The root itself carries this id.
         ConstraintLayout clSummaryRoot = (ConstraintLayout) rootView;
         id = R.id.cvBottom;
         BottomShadowBox cvBottom = ViewBindings.findChildViewById(rootView, id);
         if (cvBottom == null) {
            break missingId;
         }
         id = R.id.flApplyWrapper;
         FrameLayout flApplyWrapper = ViewBindings.findChildViewById(rootView, id);
         if (flApplyWrapper == null) {
            break missingId;
         }
         id = R.id.layoutGooglePay;
         // The include is found as a plain View because the next line builds its binding from it
         // instead of storing it directly.
         View layoutGooglePay = ViewBindings.findChildViewById(rootView, id);
         if (layoutGooglePay == null) {
            break missingId;
         }
         // The include's binding is created before the remaining lookups, so if a later view is
         // missing, it is dropped along with the thrown exception.
         GooglePayLayoutBinding layoutGooglePayBinding = GooglePayLayoutBinding.bind(layoutGooglePay);
         id = R.id.rvAlldata;
         BaseRecyclerView rvAlldata = ViewBindings.findChildViewById(rootView, id);
         if (rvAlldata == null) {
            break missingId;
         }
         id = R.id.saveAndPay;
         Button saveAndPay = ViewBindings.findChildViewById(rootView, id);
         if (saveAndPay == null) {
            break missingId;
         }
         id = R.id.tvHungaryLabel;
         TextView tvHungaryLabel = ViewBindings.findChildViewById(rootView, id);
         if (tvHungaryLabel == null) {
            break missingId;
         }
         id = R.id.tvPrivacyTerms;
         TextView tvPrivacyTerms = ViewBindings.findChildViewById(rootView, id);
         if (tvPrivacyTerms == null) {
            break missingId;
         }
         id = R.id.vLoading;
         FrameLayout vLoading = ViewBindings.findChildViewById(rootView, id);
         if (vLoading == null) {
            break missingId;
         }
         // root and clSummaryRoot are the same object. A root of another type has already failed
         // the cast that produced clSummaryRoot.
         return new FragmentSummaryBinding((ConstraintLayout) rootView, clSummaryButtonWrapper, clSummaryRoot,
               cvBottom, flApplyWrapper, layoutGooglePayBinding, rvAlldata, saveAndPay, tvHungaryLabel,
               tvPrivacyTerms, vLoading);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // getResourceName gives the full package:type/name form of the missing id, which the message
      // appends.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.root;
   }
}
