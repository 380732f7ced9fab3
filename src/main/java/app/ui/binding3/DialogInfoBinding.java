/*
 * Binds an info dialog layout that has views but no data expressions, so the binding cycle only
 * tracks whether a rebind is pending. mapBindings fills a six-slot array from the root view, and
 * sViewsWithIds says which slot each view with an id lands in. The constructor hands slots 1 to 5
 * to the superclass and keeps slot 0 as the root. mDirtyFlags moves between 1 after invalidateAll
 * and 0 after executeBindings, and that is all hasPendingBindings reports.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources7.ViewIds;
import app.resources8.IdResources;

public class DialogInfoBinding extends BonusInfoDialogBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  
  /**
   * Maps view ids to array slots 1 to 5; slot 0 is reserved for the root ConstraintLayout, which
   * is found by its binding tag instead.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll assigns 1.
   */
  public long mDirtyFlags = -1L;
  
  public final ConstraintLayout mboundView0;
  
  static {
    sIncludes = null;
    sViewsWithIds.put(ViewIds.tvTitle, 1);
    sViewsWithIds.put(ViewIds.tv01, 2);
    sViewsWithIds.put(ViewIds.tv02, 3);
    sViewsWithIds.put(ViewIds.btnMoreInfo, 4);
    sViewsWithIds.put(IdResources.btnOk, 5);
  }
  
  public DialogInfoBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 6, sIncludes, sViewsWithIds));
  }
  
  public DialogInfoBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, 0, (Button)paramArrayOfObject[4], (Button)paramArrayOfObject[5], (AppCompatTextView)paramArrayOfObject[2], (AppCompatTextView)paramArrayOfObject[3], (AppCompatTextView)paramArrayOfObject[1]);
    this.mboundView0 = (ConstraintLayout)paramArrayOfObject[0];
    // Clears the tag that mapBindings used to find the root, and setRootTag then stores this
    // binding on the root view so it can be looked up from the view.
    this.mboundView0.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // Returns true for every id and keeps no value, since executeBindings reads nothing.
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
