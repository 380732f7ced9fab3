/*
 * Implements HeaderCategoryBinding for a layout with no binding expressions. The constructor reads
 * the LinearLayout root from its tag at slot 0 and the two text views from their ids at slots 1
 * and 2, then tags the root and schedules a bind. Because executeBindings only clears the flags,
 * the dirty bit merely records whether a rebind is outstanding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources9.ViewIds;

public class HeaderCategoryBindingImpl extends HeaderCategoryBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The title is found by id at slot 1, and the count at slot 2.
    sViewsWithIds.put(ViewIds.tvAllCategoriesLabel, 1);
    sViewsWithIds.put(ViewIds.tvCountArticle, 2);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout root;

  @Override
  public void executeBindings() {
    // No views are bound to data, so a bind only resets the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = -1L;

  public HeaderCategoryBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots hold the root and the two text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public HeaderCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass receives the title view from slot 1 and the count view from slot 2.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // The root is kept here because the superclass has no field for it. Its tag is cleared once
    // the root is captured.
    this.root = (android.widget.LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the pending bit that hasPendingBindings reports and executeBindings clears.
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
    // The layout declares no variables, and this method returns true for any id.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so a change never triggers a rebind.
    return false;
  }
}
