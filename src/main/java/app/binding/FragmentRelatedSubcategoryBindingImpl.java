/*
 * Binds the related-subcategory fragment's view tree, whose root is a CoordinatorLayout, to the
 * ten view fields of its superclass. View ids come from three separate id classes and are mapped
 * to slots 1 through 10. The second constructor casts each slot to the superclass parameter that
 * matches it. With no layout variables, invalidateAll sets a single dirty bit and executeBindings
 * only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.car.resources.CarViewIds;
import app.resources9.ViewIds;
import app.resources8.IdResources;

public class FragmentRelatedSubcategoryBindingImpl extends FragmentRelatedSubcategoryBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots follow the id list below, for example toolbar at 1 and the preloader at 10. The
   * superclass takes views alphabetically, so the constructor's indices look shuffled: clSubscribe
   * is slot 9 yet is passed first.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(IdResources.toolbar, 1);
    sViewsWithIds.put(CarViewIds.scrollView, 2);
    sViewsWithIds.put(IdResources.ivIcon, 3);
    sViewsWithIds.put(ViewIds.tvNoParts, 4);
    sViewsWithIds.put(IdResources.tvPopularProducts, 5);
    sViewsWithIds.put(IdResources.rvPopularProducts, 6);
    sViewsWithIds.put(ViewIds.tvSuggestedCategories, 7);
    sViewsWithIds.put(ViewIds.rvSuggestedCategories, 8);
    sViewsWithIds.put(IdResources.clSubscribe, 9);
    sViewsWithIds.put(IdResources.pvPreloader, 10);
  }

  public final CoordinatorLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings is true before construction finishes.
   * invalidateAll then replaces it with 1, and executeBindings resets it to 0.
   */
  public long mDirtyFlags = -1L;

  public FragmentRelatedSubcategoryBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Eleven slots: the root at 0 plus the ten mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public FragmentRelatedSubcategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (de.lanvivex.subscribe.ui.SubscribeLayout) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (de.lanvivex.ui.component.progress.PreloaderView) bindings[10]
        , (de.lanvivex.ui.component.recyclerview.RecyclerViewEmptySupp) bindings[6]
        , (de.lanvivex.ui.component.recyclerview.BaseRecyclerView) bindings[8]
        , (de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView) bindings[2]
        , (de.lanvivex.ui.component.toolbar.ToolbarView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    // Slot 0 is the root itself; its tag is cleared before setRootTag stores this binding there.
    this.mboundView0.setTag(null);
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
