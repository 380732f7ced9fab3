/*
 * Binds the multiple cars layout. mapBindings scans the root into three slots, and the second
 * constructor hands slots 2 and 1 to the base fields and keeps the root LinearLayout in
 * llMultipleCars. There are no variables or observed fields, so dirtyFlags is the only state, and
 * executeBindings just clears it.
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
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;

public class MultipleCarsBindingImpl extends MultipleCarsBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The info text goes to slot 1 and the list to slot 2. The constructor passes bindings[2]
    // first because the base constructor takes the list before the text.
    sViewsWithIds.put(CarViewIds.tvKbaInfo, 1);
    sViewsWithIds.put(CarViewIds.rvMultipleCarsList, 2);
  }

  public long dirtyFlags = -1;

  /**
   * Holds slot 0, the root; only this subclass keeps it, because the base class has no field for
   * it.
   */
  public final LinearLayout llMultipleCars;

  public MultipleCarsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public MultipleCarsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (BaseRecyclerView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    this.llMultipleCars = (LinearLayout) bindings[0];
    this.llMultipleCars.setTag(null);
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
