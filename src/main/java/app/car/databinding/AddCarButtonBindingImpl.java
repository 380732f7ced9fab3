/*
 * Binds the add-car button layout, which has no variables. The one-argument constructor has
 * mapBindings scan the root into two slots, and the second constructor casts slot 1 to the button
 * and keeps slot 0 as the root LinearLayout. dirtyFlags is the only state: invalidateAll sets it
 * to 1, and executeBindings resets it to 0 without updating any view.
 */
package app.car.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.car.resources.CarViewIds;

public class AddCarButtonBindingImpl extends AddCarButtonBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The button is found by id and placed in slot 1; slot 0 is the root.
    sViewsWithIds.put(CarViewIds.emptyAdd, 1);
  }

  /**
   * Starts at -1, with all bits set, so hasPendingBindings is true even before the constructor's
   * invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1;

  public final LinearLayout emptyAddLayout;

  public AddCarButtonBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public AddCarButtonBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageButton) bindings[1]
        );
    this.emptyAddLayout = (LinearLayout) bindings[0];
    this.emptyAddLayout.setTag(null);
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
