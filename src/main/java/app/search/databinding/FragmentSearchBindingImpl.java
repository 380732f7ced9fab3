/*
 * Concrete binding for fragment_search that maps seventeen views and, on a binding pass after an
 * invalidation, applies window-inset padding to the sticky header and the three recycler views.
 * The layout has no variables, so the dirty mask uses only bit 0x1, which invalidateAll sets when
 * the constructor calls it. Slots 0 to 4 are views found through binding tags: the root
 * coordinator, the three recyclers and the sticky header. Slots 5 to 16 come from the id table.
 */
package app.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.SearchViewIds;
import app.resources7.ViewIds;
import app.resources8.IdResources;
import app.ui.extensions.WindowInsetsKt;
import de.lanvivex.product.ui.view.BtnFilter;
import de.lanvivex.search.ui.view.EmptySearchBlockView;
import de.lanvivex.product.ui.view.StickyHeaderLayout;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.toolbar.ToolbarView;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Twelve ids map to slots 5 through 16, and each id gets its own slot, so the order of the put
    // calls does not matter.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(SearchViewIds.parentSearch, 5);
    sViewsWithIds.put(ViewIds.toolbar, 6);
    sViewsWithIds.put(IdResources.viewDivider, 7);
    sViewsWithIds.put(IdResources.coordinator, 8);
    sViewsWithIds.put(SearchViewIds.layoutFooterActions, 9);
    sViewsWithIds.put(SearchViewIds.btnUp, 10);
    sViewsWithIds.put(SearchViewIds.viewDividerForButtonLoadNonSuitable, 11);
    sViewsWithIds.put(SearchViewIds.btnLoadNonSuitable, 12);
    sViewsWithIds.put(SearchViewIds.lvHeaderSearch, 13);
    sViewsWithIds.put(SearchViewIds.clearHistory, 14);
    sViewsWithIds.put(SearchViewIds.emptySearchBlockView, 15);
    sViewsWithIds.put(IdResources.pvPreloader, 16);
  }

  /**
   * rootLayout is the root view at slot 0, which is a different view from the coordinator field
   * held in slot 8.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Starts with every bit set, so pending work is reported until the first executeBindings clears
   * the mask.
   */
  public long mDirtyFlags = -1L;

  public FragmentSearchBindingImpl(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
    // Seventeen slots, indices 0 to 16, one for each mapped view.
    this(_bindingComponent, _root, mapBindings(_bindingComponent,  _root, 17, sIncludes, sViewsWithIds));
  }

  public FragmentSearchBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    super(_bindingComponent, _root, 0
      , (Button) _bindings[12]
      , (BtnFilter) _bindings[10]
      , (AppCompatButton) _bindings[14]
      , (CoordinatorLayout) _bindings[8]
      , (EmptySearchBlockView) _bindings[15]
      , (LinearLayout) _bindings[9]
      , (StickyHeaderLayout) _bindings[4]
      , (ConstraintLayout) _bindings[13]
      , (ConstraintLayout) _bindings[5]
      , (PreloaderView) _bindings[16]
      , (BaseRecyclerView) _bindings[1]
      , (BaseRecyclerView) _bindings[3]
      , (BaseRecyclerView) _bindings[2]
      , (ToolbarView) _bindings[6]
      , (View) _bindings[7]
      , (View) _bindings[11]
      );
    // The tags on slots 0 to 4 are cleared after mapping. rootLayout is assigned here because the
    // parent constructor does not take it.
    this.stickyHeader.setTag(null);
    this.rootLayout = (CoordinatorLayout) _bindings[0];
    this.rootLayout.setTag(null);
    this.suggestionsRecycler.setTag(null);
    this.historyRecycler.setTag(null);
    this.productsRecycler.setTag(null);
    setRootTag(_root);
    // As a result, the insets are applied on the first binding pass after construction, not during
    // the constructor.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used, because no variable has a bit of its own.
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
    // No variable is stored for any id.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared together under the lock, so an invalidateAll that arrives
      // afterwards is handled by the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: the flags are 0x1 right after construction, so the insets are applied once. A later
    // pass without a new invalidateAll sees 0 and skips these calls.
    if ((dirtyFlags & 0x1L) != 0) {

      // Each of the four views gets the same four flag arguments, so all of them are handled the
      // same way.
      WindowInsetsKt.applyPaddingInsets(this.stickyHeader, true, false, true, false);
      WindowInsetsKt.applyPaddingInsets(this.suggestionsRecycler, true, false, true, false);
      WindowInsetsKt.applyPaddingInsets(this.historyRecycler, true, false, true, false);
      WindowInsetsKt.applyPaddingInsets(this.productsRecycler, true, false, true, false);
    }
  }
}
