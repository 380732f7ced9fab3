/*
 * Binds a reviews list layout into ReviewsScreenBaseBinding: a write-review card and button, a
 * recycler view and a preloader. Four views are found by id into slots 1–4, and the root
 * ConstraintLayout goes into slot 0 of a 5-slot array. The content layout, modal, coordinator
 * layout, root coordinator and top list are passed as null, so those fields stay null here. No
 * variables or expressions are bound, so each rebind only clears mDirtyFlags.
 */
package app.review.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;

import app.resources8.IdResources;
import review.resources.ViewIds;

public class ReviewsListBinding extends ReviewsScreenBaseBinding {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.rvReview, 1);
    sViewsWithIds.put(ViewIds.flWriteReview, 2);
    sViewsWithIds.put(ViewIds.btnWriteReview, 3);
    sViewsWithIds.put(IdResources.pvPreloader, 4);
  }

  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public ReviewsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ReviewsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The write-review button fills the base submitButton field, and its frame fills cardView.
    super(bindingComponent, root, 0 
        , (TwoStateButton) bindings[3]
        , (CardView) bindings[2]
        , null
        , null
        , null
        , null
        , (PreloaderView) bindings[4]
        , null
        , (BaseRecyclerView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    // Clearing to 0 makes hasPendingBindings return false until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
