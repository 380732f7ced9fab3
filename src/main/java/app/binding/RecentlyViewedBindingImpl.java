/*
 * Implements RecentlyViewedBinding for a layout whose root is the RecentlyViewedView itself. It
 * maps one slot, stores that view, clears its tag and schedules a bind. executeBindings only
 * clears the dirty flags, because no view depends on data.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecentlyViewedBindingImpl extends RecentlyViewedBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Null here means no view is looked up by id. The single view is found through its tag.
    sViewsWithIds = null;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Binding only resets the pending flags.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = -1L;

  public RecentlyViewedBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot is enough, because the root view is the only bound view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public RecentlyViewedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (de.lanvivex.categories.recently.view.RecentlyViewedView) bindings[0]
        );
    // Slot 0 is both the root and recentlyView, so clearing this tag covers the root as well.
    this.recentlyView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks a bind as pending until executeBindings runs.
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
    boolean variableSet = true;
    // Returns true for every id, although no variable is stored.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never requests a rebind.
    return false;
  }
}
