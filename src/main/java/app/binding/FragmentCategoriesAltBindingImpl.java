package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources9.ViewIds;
import app.resources8.IdResources;

/**
 * A second implementation of FragmentCategoriesBinding. It has the same slot table and casts as
 * FragmentCategoriesBindingImpl.
 */
public class FragmentCategoriesAltBindingImpl extends FragmentCategoriesBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The slot numbers must agree with the casts below. Index 3, mapped from lvHeader, is passed
    // up as clHeader.
    sViewsWithIds.put(IdResources.rvCarsList, 1);
    sViewsWithIds.put(IdResources.lvModal, 2);
    sViewsWithIds.put(IdResources.lvHeader, 3);
    sViewsWithIds.put(IdResources.lvModelCategory, 4);
    sViewsWithIds.put(ViewIds.tlSearch, 5);
    sViewsWithIds.put(ViewIds.rvCategories, 6);
    sViewsWithIds.put(IdResources.pvPreloader, 7);
    sViewsWithIds.put(IdResources.emptyView, 8);
  }

  public long mDirtyFlags = -1L;

  public FragmentCategoriesAltBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Nine slots: the root at 0, plus the eight views mapped by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public FragmentCategoriesAltBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root in slot 0 becomes coordinatorLayout. The remaining slots follow the parameter order
    // of the superclass.
    super(bindingComponent, root, 0
        , (de.lanvivex.ui.component.layout.EmptyView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (de.lanvivex.ui.component.modal.BackDropModal) bindings[2]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (de.lanvivex.ui.component.progress.PreloaderView) bindings[7]
        , (de.lanvivex.cars.view.CarsListTop) bindings[1]
        , (de.lanvivex.ui.component.recyclerview.BaseRecyclerView) bindings[6]
        , (de.lanvivex.ui.component.search.ToolbarSearchLayout) bindings[5]
        );
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is the only dirty bit, because no variable is declared.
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
    // Returns true for any id even though nothing is kept.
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
