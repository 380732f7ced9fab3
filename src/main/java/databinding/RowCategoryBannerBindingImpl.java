/*
 * Concrete binding for row_category_banner, which maps only its root FrameLayout. Construction
 * maps a single slot, tags the root with this binding and calls invalidateAll, so one rebind is
 * pending with bit 0x1. executeBindings evaluates nothing and just clears that bit. No variables
 * or observables are ever tracked.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * No bound expressions. Binding only clears the dirty flags.
 */
public class RowCategoryBannerBindingImpl extends RowCategoryBannerBinding {

  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The root is the only view, slot 0.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions, clearing the bits is all the pass does.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public  long mDirtyFlags = -1L;

  public RowCategoryBannerBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Only one view, the root, is mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public RowCategoryBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No local observable fields are reserved.
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so that DataBindingUtil can get it back from the view.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is reported as set, and nothing is kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so any change is ignored and asks for no rebind.
    return false;
  }
}
