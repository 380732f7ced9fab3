/*
 * Holds the views of a bottom sheet whose root is a LinearLayout: a submit button, a bottom frame,
 * a header, a scroll view and a list. The static bind looks up each child by id and throws at the
 * first one missing. getRoot returns the view bind was given.
 */
package de.lanvivex.checkout.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.checkout.R;
import de.lanvivex.ui.component.button.LoadingButton;

public final class BottomSheetBeldeLixBinding implements ViewBinding {
   private final LinearLayout root;
   public final LoadingButton btnSubmit;
   public final FrameLayout lvBottom;
   public final LinearLayout lvHeader;
   public final NestedScrollView lvScroll;
   public final RecyclerView rvCarsCheck;

   private BottomSheetBeldeLixBinding(LinearLayout root, LoadingButton btnSubmit, FrameLayout lvBottom,
         LinearLayout lvHeader, NestedScrollView lvScroll, RecyclerView rvCarsCheck) {
      this.root = root;
      this.btnSubmit = btnSubmit;
      this.lvBottom = lvBottom;
      this.lvHeader = lvHeader;
      this.lvScroll = lvScroll;
      this.rvCarsCheck = rvCarsCheck;
   }

   /**
    * The lookups run in field order, and id is updated before each one so the exception names the
    * first missing view. With btnSubmit and lvBottom found but no lvHeader, it names lvHeader.
    */
   public static BottomSheetBeldeLixBinding bind(View view) {
      int id = R.id.btnSubmit;
      LoadingButton btnSubmit = ViewBindings.findChildViewById(view, id);
      if (btnSubmit != null) {
         id = R.id.lvBottom;
         FrameLayout lvBottom = ViewBindings.findChildViewById(view, id);
         if (lvBottom != null) {
            id = R.id.lvHeader;
            LinearLayout lvHeader = ViewBindings.findChildViewById(view, id);
            if (lvHeader != null) {
               id = R.id.lvScroll;
               NestedScrollView lvScroll = ViewBindings.findChildViewById(view, id);
               if (lvScroll != null) {
                  id = R.id.rvCarsCheck;
                  RecyclerView rvCarsCheck = ViewBindings.findChildViewById(view, id);
                  if (rvCarsCheck != null) {
                     // The root is cast rather than looked up, so the view passed in must itself
                     // be a LinearLayout or the cast throws.
                     return new BottomSheetBeldeLixBinding((LinearLayout) view, btnSubmit, lvBottom, lvHeader,
                           lvScroll, rvCarsCheck);
                  }
               }
            }
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public LinearLayout getRoot() {
      return this.root;
   }
}
