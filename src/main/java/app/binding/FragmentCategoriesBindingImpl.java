package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources9.ViewIds;
import app.resources8.IdResources;

public class FragmentCategoriesBindingImpl extends FragmentCategoriesBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers must match the casts in the constructor: 1 car list, 2 modal, 3 header, 4 model
    // category, 5 search, 6 list, 7 preloader and 8 empty view.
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

  public FragmentCategoriesBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Nine slots: eight views mapped by id, plus the root at 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public FragmentCategoriesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. The root in slot 0 becomes
    // coordinatorLayout.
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
        // A single bit, since no variables exist to track separately.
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
    // Accepts any variable id without storing anything.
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
