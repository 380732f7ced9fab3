/*
 * Turns the inflated categories layout into a FragmentCategoriesBinding. The id table below
 * assigns the app bar, toolbar, header, content, list, loading and error views to slots 1 to 7,
 * and the constructor casts each slot into the superclass. With no variables to track, dirty state
 * is a single bit that invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.categories.R;

public class FragmentCategoriesBindingImpl extends FragmentCategoriesBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids resolve from the categories module's R class; each slot number must match a cast index in
   * the second constructor.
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

  public FragmentCategoriesBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Array size 8 covers slot 0 for the root and the seven ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public FragmentCategoriesBindingImpl(DataBindingComponent bindingComponent, View root,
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
    // The root's tag now identifies this binding, which lets a later bind on the same view find
    // it.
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
