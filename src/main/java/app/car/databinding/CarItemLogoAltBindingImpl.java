/*
 * Binds the logo car item layout to CarItemLogoBinding in the same way as CarItemLogoBindingImpl.
 * mapBindings fills four slots, and the second constructor casts them into the logo, root,
 * description and title. dirtyFlags is the only state; invalidateAll sets it and executeBindings
 * clears it.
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

public class CarItemLogoAltBindingImpl extends CarItemLogoBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 are found by id; slot 0 is the root itemLayout.
    sViewsWithIds.put(CarViewIds.logoCar, 1);
    sViewsWithIds.put(IdResources.tvTitle, 2);
    sViewsWithIds.put(IdResources.tvDesc, 3);
  }

  /**
   * Stays -1 until the constructor's invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1;

  public CarItemLogoAltBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public CarItemLogoAltBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // The base constructor takes tvDesc before tvTitle, so slot 3 (tvDesc) is passed before slot 2
    // (tvTitle). Both are AppCompatTextView, so swapping them would still compile and would
    // silently exchange the two text views.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[3]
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
