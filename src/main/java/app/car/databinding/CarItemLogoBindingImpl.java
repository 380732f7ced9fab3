/*
 * Binds the car item with logo layout. mapBindings scans the root into four slots, and the second
 * constructor casts them into the base fields. There are no variables or observed fields, so
 * dirtyFlags alone tracks pending work: invalidateAll sets it to 1, and executeBindings sets it to
 * 0 without updating any view.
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

public class CarItemLogoBindingImpl extends CarItemLogoBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Id lookups fill slot 1 (logo), slot 2 (title) and slot 3 (description); slot 0 is the root.
    sViewsWithIds.put(CarViewIds.logoCar, 1);
    sViewsWithIds.put(IdResources.tvTitle, 2);
    sViewsWithIds.put(IdResources.tvDesc, 3);
  }

  public long dirtyFlags = -1;

  public CarItemLogoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public CarItemLogoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Slot 3 goes before slot 2 because the base constructor lists tvDesc ahead of tvTitle. Both
    // are AppCompatTextView, so a swap would compile and run with the two texts exchanged.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
    // Clears the binding tag on the root that mapBindings used to place it in slot 0.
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
