/*
 * Binds the empty-car row layout. mapBindings reads three slots from the root, and the second
 * constructor casts slot 2 to btnCarAdd, slot 0 to llEmptyRoot and slot 1 to tvCarEmpty. It then
 * clears the root's tag and registers the binding on the root. dirtyFlags is the only state;
 * executeBindings resets it and touches no view.
 */
package app.car.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.car.resources.CarViewIds;
import de.lanvivex.ui.component.button.TwoStateButton;

public class RowCarEmptyBindingImpl extends RowCarEmptyBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(CarViewIds.tvCarEmpty, 1);
    // Ids give slot 1 to the text and slot 2 to the button. The constructor reorders them because
    // the base class takes the button first.
    sViewsWithIds.put(CarViewIds.btnCarAdd, 2);
  }

  public long dirtyFlags = -1;

  public RowCarEmptyBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public RowCarEmptyBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TwoStateButton) bindings[2]
        , (LinearLayout) bindings[0]
        , (AppCompatTextView) bindings[1]
        );
    this.llEmptyRoot.setTag(null);
    // Lets DataBindingUtil.getBinding on the root view return this binding.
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
