/*
 * Maps a categories screen view tree into the seven view fields of FragmentCategoriesBinding,
 * taking view ids from the categories module's R class. No layout variables exist. So
 * invalidateAll only sets one dirty bit and schedules a rebind, and executeBindings just clears
 * the bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.categories.R;

public class FragmentCategoriesAltBindingImpl extends FragmentCategoriesBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The slot number given to each id decides which array entry each superclass field receives in
   * the second constructor. Changing an entry here means changing the matching cast below.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.header, 3);
    sViewsWithIds.put(R.id.content, 4);
    sViewsWithIds.put(R.id.rvCategories, 5);
    sViewsWithIds.put(R.id.loadingView, 6);
    sViewsWithIds.put(R.id.errorView, 7);
  }

  public long mDirtyFlags = -1L;

  public FragmentCategoriesAltBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Eight slots: the root at index 0 plus the seven mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public FragmentCategoriesAltBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[4]
        , (de.lanvivex.ui.component.layout.EmptyView) bindings[7]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ProgressBar) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (de.lanvivex.categories.ui.view.CatalogToolbar) bindings[2]
        );
    ((android.view.View) bindings[0]).setTag(null);
    // Stores this binding on the root view after its own tag is cleared.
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
