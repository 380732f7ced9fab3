/*
 * Binds the selection-block layout without any data. The constructor takes the root container from
 * slot 0 by binding tag and the RecyclerView from slot 1 by id. The binding cycle only toggles a
 * pending flag: invalidateAll sets mDirtyFlags to 1 and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is non-zero.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources7.ViewIds;

public class SelectionBlockBindingImpl extends LayoutSelectionBlockBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  
  /**
   * Maps the RecyclerView id to slot 1 of the two-slot array from mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Starts with every bit set until the constructor's invalidateAll assigns 1.
   */
  public long mDirtyFlags = -1L;
  
  static {
    sIncludes = null;
    sViewsWithIds.put(ViewIds.rvSelectionBlock, 1);
  }
  
  public SelectionBlockBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 2, sIncludes, sViewsWithIds));
  }
  
  public SelectionBlockBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, 0, (ConstraintLayout)paramArrayOfObject[0], (RecyclerView)paramArrayOfObject[1]);
    this.container.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // Accepts every id and keeps nothing, since executeBindings binds no variable.
    return true;
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
}
