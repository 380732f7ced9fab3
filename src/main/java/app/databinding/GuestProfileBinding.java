/*
 * Concrete binding for a guest profile header with six views and no binding variables or observed
 * fields. The constructor maps the root by tag and five views by ID, then hands all six to
 * GarageHeaderGuestBinding. It then clears the root's tag and calls invalidateAll. executeBindings
 * only clears the flag, since there is nothing to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.IdResources;

public class GuestProfileBinding extends GarageHeaderGuestBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * In the constructor slot 0 becomes container, 1 image, 2 guideline, 3 titleText, 4 subtitleText
   * and 5 button.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(IdResources.bgProfileGuest, 1);
    sViewsWithIds.put(IdResources.glTop, 2);
    sViewsWithIds.put(IdResources.tvGuestMode, 3);
    sViewsWithIds.put(app.resources8.IdResources.tvSubtitle, 4);
    sViewsWithIds.put(app.resources8.IdResources.btnLogin, 5);
  }

  /**
   * The constructor's invalidateAll replaces the initial -1L with 0x1L, and executeBindings sets
   * it back to 0.
   */
  public long mDirtyFlags = -1L;

  public GuestProfileBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public GuestProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (Button) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (Guideline) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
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
    // Every variableId yields true; nothing is stored.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
