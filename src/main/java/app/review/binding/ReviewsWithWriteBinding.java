/*
 * Binds a reviews screen that also has a modal, a category coordinator and a write-review card,
 * filling every ReviewsScreenBaseBinding field from a 9-slot array. Slots 5–8 are found by id.
 * Slots 0–4 (root coordinator, top list, content layout, recycler view, button) are not keyed by
 * id and have their tags cleared after lookup. On the first bind after invalidateAll,
 * executeBindings adjusts the button's margins and the padding of the content layout, top list and
 * recycler view for window insets.
 */
package app.review.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import de.lanvivex.cars.view.CarsListTop;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.modal.BackDropModal;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;

import app.resources8.IdResources;
import review.resources.ViewIds;

public class ReviewsWithWriteBinding extends ReviewsScreenBaseBinding {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(IdResources.lvModal, 5);
    sViewsWithIds.put(IdResources.lvModelCategory, 6);
    sViewsWithIds.put(ViewIds.flWriteReview, 7);
    sViewsWithIds.put(IdResources.pvPreloader, 8);
  }

  public long mDirtyFlags = -1L;

  public ReviewsWithWriteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ReviewsWithWriteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0 
        , (TwoStateButton) bindings[4]
        , (CardView) bindings[7]
        , (ConstraintLayout) bindings[2]
        , (BackDropModal) bindings[5]
        , (CoordinatorLayout) bindings[6]
        , (CoordinatorLayout) bindings[0]
        , (PreloaderView) bindings[8]
        , (CarsListTop) bindings[1]
        , (BaseRecyclerView) bindings[3]
        );
    // Each of these five views must exist in the layout, since setTag is called on it directly and
    // a missing view would throw NullPointerException.
    this.submitButton.setTag(null);
    this.contentLayout.setTag(null);
    this.rootCoordinator.setTag(null);
    this.topList.setTag(null);
    this.recyclerView.setTag(null);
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and zeroed under the lock and then checked outside it, so the inset
    // calls don't hold the lock. With flags of 0x1 all four calls run; with 0 none do.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Each call passes the same four boolean arguments; the button gets margin insets, while the
      // other three views get padding.
      app.ui.extensions.WindowInsetsKt.applyMarginInsets(this.submitButton, true, false, true, false);
      app.ui.extensions.WindowInsetsKt.applyPaddingInsets(this.contentLayout, true, false, true, false);
      app.ui.extensions.WindowInsetsKt.applyPaddingInsets(this.topList, true, false, true, false);
      app.ui.extensions.WindowInsetsKt.applyPaddingInsets(this.recyclerView, true, false, true, false);
    }
  }
}
