/*
 * Binds the compact car item layout. mapBindings fills three slots from the root, and the second
 * constructor casts slot 1 to the logo, slot 0 to itemLayout and slot 2 to the title. With no
 * variables or observed fields, dirtyFlags is the only state, and executeBindings just resets it.
 */
package app.car.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.car.resources.CarViewIds;
import app.resources8.IdResources;

public class CarItemCompactBindingImpl extends CarItemCompactBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // logoCar and tvTitle are found by id. itemLayout in slot 0 is the root, found by its binding
    // tag, which the constructor clears.
    sViewsWithIds.put(CarViewIds.logoCar, 1);
    sViewsWithIds.put(IdResources.tvTitle, 2);
  }

  /**
   * The value is -1 before construction. invalidateAll then sets it to 1 and executeBindings sets
   * it to 0, so hasPendingBindings is true until the first rebind.
   */
  public long dirtyFlags = -1;

  public CarItemCompactBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public CarItemCompactBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[2]
        );
    this.itemLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true for any id and stores nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
