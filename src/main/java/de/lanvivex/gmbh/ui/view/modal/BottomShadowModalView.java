package de.lanvivex.gmbh.ui.view.modal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import unnamed.R;
import unnamed.ViewClickListener;

public class BottomShadowModalView extends BottomModalBaseView {

   private View shadowView;

   public BottomShadowModalView (Context context) {
      super(context);
      // Every constructor builds the shadow after super, so it exists before any slide callback.
      initShadowView();
   }

   public BottomShadowModalView (Context context, AttributeSet attrs) {
      super(context, attrs);
      initShadowView();
   }

   public BottomShadowModalView (Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      initShadowView();
   }

   /**
    * Initialise the semi transparent view to use it with a bottom sheet
    */
   protected void initShadowView () {
      shadowView = new View(getContext());
      shadowView.setBackgroundResource(R.color.colorModalShadow);
      shadowView.setAlpha(0f);
      shadowView.setClickable(false);
      shadowView.setOnClickListener(null);
      shadowView.setFocusable(false);
   }

   /**
    * Sets the owerlay view for shadowing an background behind the MODAL bottom sheet
    * @param slideOffset from 0.0 to 1.0
    */
   protected void setupShadowView (float slideOffset) {
      // This expects parentView to hold only the sheet. The shadow goes in at index 0, behind the
      // sheet, on the first nonzero offset, and is removed at offset 0. parentView must be set
      // before sliding starts.
      if (slideOffset > 0 && parentView.getChildCount() == 1) {
         parentView.addView(shadowView, 0);
      } else if (slideOffset == 0 && parentView.getChildCount() == 2) {
         parentView.removeView(shadowView);
      }
      // Opacity follows the offset, so 0.5 gives a half-opaque shadow.
      shadowView.setAlpha(slideOffset);
   }

   /**
    * Makes the shadow clickable. A click on the shadow calls onShadowClick(),
    * which collapses the modal view.
    */
   public void enableShadowClick () {
      shadowView.setClickable(true);
      shadowView.setFocusable(true);
      // A new listener is set on every expanded or half-expanded state.
      shadowView.setOnClickListener((ViewClickListener) view -> onShadowClick(view));
   }

   /**
    * Implements a default bottom modal behavior - close it
    */
   private void onShadowClick (View view) {
      // Does nothing while the sheet is locked.
      collapse();
   }

   @Override
   public void onSheetStateChanged (View view,int newState) {
      switch (newState) {
         case BottomSheetBehavior.STATE_HALF_EXPANDED:
         case BottomSheetBehavior.STATE_EXPANDED:
            enableShadowClick();
            break;
         case BottomSheetBehavior.STATE_DRAGGING:
         case BottomSheetBehavior.STATE_SETTLING:
            // Passing states keep the shadow's current clickability.
            return;
         case BottomSheetBehavior.STATE_COLLAPSED:
         case BottomSheetBehavior.STATE_HIDDEN:
         default:
            // This undoes what enableShadowClick set and also clears the parent's key listener.
            shadowView.setClickable(false);
            shadowView.setOnClickListener(null);
            shadowView.setFocusable(false);
            parentView.setOnKeyListener(null);
            return;

      }
   }

   @Override
   public void onSheetSlide (View view, float slideOffset) {
      setupShadowView(slideOffset);
   }
}
