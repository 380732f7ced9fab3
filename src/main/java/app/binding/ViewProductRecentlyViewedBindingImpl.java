/*
 * Binds the recently viewed view to its title, list and preloader; the root ConstraintLayout
 * becomes the clContent field. Without layout variables, invalidateAll sets one dirty bit and
 * schedules a rebind, and executeBindings only clears the bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources9.ViewIds;
import app.resources8.IdResources;

public class ViewProductRecentlyViewedBindingImpl extends ViewProductRecentlyViewedBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(IdResources.tvTitle, 1);
    sViewsWithIds.put(ViewIds.rvRecently, 2);
    sViewsWithIds.put(IdResources.pvPreloader, 3);
  }

  public long mDirtyFlags = -1L;

  public ViewProductRecentlyViewedBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Four slots: the root at 0 (clContent), then the title at 1, the list at 2 and the preloader
    // at 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ViewProductRecentlyViewedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (de.lanvivex.ui.component.progress.PreloaderView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (de.lanvivex.ui.component.recyclerview.BaseRecyclerView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // clContent is slot 0, the root itself, so this clears the root's tag before setRootTag
    // attaches this binding to it.
    this.clContent.setTag(null);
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
  public boolean setVariable(int variableId, Object variable)  {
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
