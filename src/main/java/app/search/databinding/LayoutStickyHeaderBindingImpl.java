/*
 * Concrete sticky-header binding that only locates views: mapBindings fills a four-slot array,
 * where slot 0 is the tagged root content layout and slots 1 to 3 are the views listed by id. The
 * dirty mask follows the same lock-guarded pattern as the other bindings in this package. However,
 * executeBindings writes nothing into the views and only clears the mask, so hasPendingBindings
 * turns false after the first pass.
 */
package app.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.SearchViewIds;
import app.resources8.IdResources;
import de.lanvivex.product.ui.view.BetterTextSwitcher;

public class LayoutStickyHeaderBindingImpl extends LayoutStickyHeaderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These ids map to slots 1, 2 and 3; slot 0 is the root, which is found through its binding
    // tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(SearchViewIds.ivOenInfo, 1);
    sViewsWithIds.put(IdResources.tvHeader, 2);
    sViewsWithIds.put(SearchViewIds.pbPaginationPreloader, 3);
  }

  /**
   * Every bit is set at first, so pending work is reported until the first pass.
   */
  public long mDirtyFlags = -1L;

  public LayoutStickyHeaderBindingImpl(@NonNull DataBindingComponent _bindingComponent,
      @NonNull View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent,  _root, 4, sIncludes, sViewsWithIds));
  }

  public LayoutStickyHeaderBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // The root LinearLayout in slot 0 becomes contentLayout.
    super(_bindingComponent, _root, 0
      , (ImageView) _bindings[1]
      , (LinearLayout) _bindings[0]
      , (ProgressBar) _bindings[3]
      , (BetterTextSwitcher) _bindings[2]
      );
    // Only the root carries a binding tag, so it is the only view whose tag is cleared.
    this.contentLayout.setTag(null);
    setRootTag(_root);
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
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions are bound, so the pass only clears the flags. After it, hasPendingBindings
      // returns false until invalidateAll sets 0x1 again.
      mDirtyFlags = 0;
    }
  }
}
