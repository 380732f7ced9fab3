/*
 * Concrete data binding for a layout with a root LinearLayout, a card and a login button. The
 * constructor reads the three views from the mapped array, records the binding on the root, then
 * marks everything dirty so that a rebind is requested. executeBindings has no views to update and
 * only clears the flag. mDirtyFlags is shared by the invalidate, pending-check and execute
 * methods, and each of them reads or writes it under the instance lock.
 */
package app.review.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.resources8.IdResources;

public class LoginBinding extends LoginBaseBinding {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(IdResources.topView, 1);
    sViewsWithIds.put(IdResources.btnLogin, 2);
  }

  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  public LoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 3-slot array. Slot 0 is the root layout, and slots 1 and 2 come from the
    // ids in sViewsWithIds, so the size is the highest index plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0 
        , (Button) bindings[2]
        , (CardView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
