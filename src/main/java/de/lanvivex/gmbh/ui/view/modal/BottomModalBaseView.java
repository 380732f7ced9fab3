/*
 * Turns a ConstraintLayout into a bottom sheet: configureBehavior attaches a
 * LockableBottomSheetBehavior through CoordinatorLayout layout params and maps its state changes
 * and slides onto empty hooks that subclasses override. A locked flag, mirrored into the behavior,
 * stops expand and collapse here and dragging in the behavior; touch listeners on focus views set
 * it for the length of a gesture. The back key collapses an expanded sheet.
 */
package de.lanvivex.gmbh.ui.view.modal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import de.lanvivex.gmbh.ui.view.behavior.LockableBottomSheetBehavior;

/**
 * Bottom sheet base view with api provided by LockableBottomSheetBehavior
 */
public class BottomModalBaseView extends ConstraintLayout {

   /**
    * Created with the view; configureBehavior attaches it, and setBehavior swaps it for another
    * instance.
    */
   private LockableBottomSheetBehavior behavior = new LockableBottomSheetBehavior();
   /**
    * Only stored here; subclasses read the protected field.
    */
   protected ViewGroup parentView;
   protected int peekHeight = 0;
   protected boolean cancelable = true;
   private boolean locked = false;

   private ViewGroup[] focusViews;


   public BottomModalBaseView (Context context) {
      super(context);
   }

   public BottomModalBaseView (Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public BottomModalBaseView (Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   /**
    * Needs the view to already sit in a CoordinatorLayout: layout params of any other type make
    * the cast throw. Each state change first runs onSheetExpanded or onSheetCollapsed, then
    * onSheetStateChanged.
    */
   public void configureBehavior () {
      CoordinatorLayout.LayoutParams params = ((CoordinatorLayout.LayoutParams) this.getLayoutParams());
      params.setBehavior(behavior);

      behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
         @Override
         public void onStateChanged (@NonNull View bottomSheet, int newState) {
            switch (newState) {
               case BottomSheetBehavior.STATE_EXPANDED:
                  onSheetExpanded();
                  break;
               case BottomSheetBehavior.STATE_HALF_EXPANDED:
                  onSheetExpanded();
                  break;
               // Dragging and settling fire no expanded or collapsed hook, but still reach
               // onSheetStateChanged below.
               case BottomSheetBehavior.STATE_DRAGGING:
               case BottomSheetBehavior.STATE_SETTLING:
                  break;
               case BottomSheetBehavior.STATE_COLLAPSED:
                  onSheetCollapsed();
                  break;
               // Hidden and any unlisted state count as collapsed.
               case BottomSheetBehavior.STATE_HIDDEN:
               default:
                  onSheetCollapsed();
                  break;
            }
            onSheetStateChanged(bottomSheet, newState);
         }

         @Override
         public void onSlide (@NonNull View bottomSheet, float slideOffset) {
            onSheetSlide(bottomSheet, slideOffset);
         }
      });
      // Applies a height kept by storePeekHeight; one stored after this call stays unapplied until
      // setPeekHeight or another configureBehavior.
      behavior.setPeekHeight(peekHeight);
   }

   public void setParentView (ViewGroup parentView) {
      this.parentView = parentView;
   }

   public void storePeekHeight (int peekHeight) {
      this.peekHeight = peekHeight;
   }

   public void setPeekHeight (int peekHeight) {
      this.peekHeight = peekHeight;
      behavior.setPeekHeight(peekHeight);
   }

   public void setCancelable (boolean cancelable) {
      this.cancelable = cancelable;
   }

   public void setContent (View contentView) {
      addView(contentView);
   }

   public void expand () {
      // While locked, including during a touch on a focus view, expand and collapse do nothing.
      if (isLocked()) {
         return;
      }
      setState(BottomSheetBehavior.STATE_EXPANDED);
   }

   public void collapse () {
      if (isLocked()) {
         return;
      }
      setState(BottomSheetBehavior.STATE_COLLAPSED);
   }

   /**
    * onKeyDown relies on this to decide whether back should collapse the sheet.
    */
   public boolean isExpanded () {
      return behavior.getState() == BottomSheetBehavior.STATE_EXPANDED
        || behavior.getState() == 6;
   }

   /**
    * Unlike expand and collapse, this ignores the lock.
    */
   public void setState (int state) {
      behavior.setState(state);
   }

   public boolean isLocked () {
      return locked;
   }

   /**
    * Sets the dragging of bottom sheet modal
    * @param lock true to lock dragging
    */
   public void setLocked (boolean lock) {
      // The field gates expand and collapse; the behavior's own lock governs dragging.
      this.locked = lock;
      behavior.setLocked(lock);
   }

   /**
    * Sets the listener to views for lock dragging
    * @param views to set on them touch listener
    */
   public void setFocusViews (ViewGroup... views) {
      focusViews = views;

      for (ViewGroup view : views) {
         // Null entries are skipped but still kept in focusViews.
         if (view != null) {
            view.setFocusableInTouchMode(true);
            view.setOnTouchListener(new LockOnTouchListener());
         }
      }
   }

   @Override
   public boolean onKeyDown (int keyCode, KeyEvent event) {

      if (keyCode == KeyEvent.KEYCODE_BACK) {
         // When expanded, back is consumed even if the sheet is locked: collapse then does nothing
         // and the sheet stays open.
         if (isExpanded()) {
            super.onKeyDown(KeyEvent.KEYCODE_BACK, event);
            collapse();

            return true;
         }
      }

      return super.onKeyDown(keyCode, event);
   }

   public void onSheetSlide (View view, float position) {
      // Leaved empty
   }

   public void onSheetStateChanged (View view,int newState) {
      // Leaved empty
   }

   /**
    * Called when behavior has been finished animation to the expanded state.
    */
   public void onSheetExpanded () {
      // Leaved empty
   }

   /**
    * Called when behavior has been finished animation to the collapsed state.
    */
   public void onSheetCollapsed() {
      // Leaved empty
   }

   @Override
   protected void onDetachedFromWindow () {

      // Drops the callback so the behavior stops calling hooks on a detached view.
      behavior.setBottomSheetCallback(null);

      super.onDetachedFromWindow();
   }

   /**
    * Same CoordinatorLayout precondition as configureBehavior; the new behavior gets the state
    * callback and peek height only if configureBehavior runs after this.
    */
   public void setBehavior (LockableBottomSheetBehavior behavior) {
      this.behavior = behavior;
      CoordinatorLayout.LayoutParams params = ((CoordinatorLayout.LayoutParams) getLayoutParams());
      params.setBehavior(behavior);
   }

   public LockableBottomSheetBehavior getBehavior() {
      return behavior;
   }

   /**
    * Callback to lock dragging of the modal bottom sheet
    */
   class LockOnTouchListener implements OnTouchListener {
      private LockOnTouchListener () {
      }

      @Override
      public boolean onTouch (View view, MotionEvent motionEvent) {
         // Down or move locks dragging, so touches inside a focus view do not move the sheet; up
         // or cancel unlocks it.
         switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
               setLocked(true);
               break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
               setLocked(false);
         }

         // Returning false leaves the touch unconsumed, so the focus view still handles it
         // normally.
         return false;
      }
   }
}
