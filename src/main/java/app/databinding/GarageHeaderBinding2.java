/*
 * Builds the garage header binding from a root view. mapBindings fills seven slots by id, the
 * constructor passes them to the parent in field order, and invalidateAll queues one rebind.
 * Because there are no variables, each rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.IdResources;
import de.lanvivex.profile.view.AvatarUser;

/**
 * A binding with no variables or expressions for garage_header (both folder variants bind the same
 * views). It only collects the header views so the parent's fields are filled; UserHeaderViewHolder
 * sets their content.
 */
public class GarageHeaderBinding2 extends GarageHeaderBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root (rootLayout). The other IDs fill slots 1 to 6.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(account.R.id.avatar, 1);
    sViewsWithIds.put(IdResources.tvUsername, 2);
    sViewsWithIds.put(account.R.id.email, 3);
    sViewsWithIds.put(IdResources.llUserId, 4);
    sViewsWithIds.put(IdResources.tvUserIdText, 5);
    sViewsWithIds.put(account.R.id.customerId, 6);
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public GarageHeaderBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public GarageHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order and parameter order differ: slot 0 (the root) is the second argument, slot 4 the
    // third, slot 3 the fourth, and slot 2 the last.
    super(bindingComponent, root, 0
        , (AvatarUser) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (LinearLayout) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[2]
        );
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Nothing is written to the views; clearing the flag is what makes hasPendingBindings return
    // false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Every id returns false, because no variable is declared for this layout.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
