/*
 * Binds the write-review screen into ReviewBaseBinding, filling all eleven fields from an 11-slot
 * array, including the nullable modal, coordinators, content layout and top list. Slots 6–10 are
 * found by id. Slots 0–5 hold the other views, whose tags are cleared right after construction.
 * The first bind after invalidateAll applies window-inset margins to the submit button and inset
 * padding to the content layout, top list, recycler view and comment layout. Later binds do
 * nothing unless invalidateAll runs again.
 */
package app.review.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.lanvivex.cars.view.CarsListTop;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.card.BottomShadowBox;
import de.lanvivex.ui.component.modal.BackDropModal;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;

import app.resources8.IdResources;

public class WriteReviewBinding extends ReviewBaseBinding {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // For example, etComment is slot 9 and becomes commentInput, and cvBottom is slot 8 and
    // becomes bottomBox.
    sViewsWithIds.put(IdResources.lvModal, 6);
    sViewsWithIds.put(IdResources.lvModelCategory, 7);
    sViewsWithIds.put(IdResources.cvBottom, 8);
    sViewsWithIds.put(IdResources.etComment, 9);
    sViewsWithIds.put(IdResources.pvPreloader, 10);
  }

  public long mDirtyFlags = -1L;

  public WriteReviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public WriteReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0 
        , (TwoStateButton) bindings[5]
        , (BottomShadowBox) bindings[8]
        , (TextInputEditText) bindings[9]
        , (ConstraintLayout) bindings[2]
        , (BackDropModal) bindings[6]
        , (CoordinatorLayout) bindings[7]
        , (CoordinatorLayout) bindings[0]
        , (PreloaderView) bindings[10]
        , (CarsListTop) bindings[1]
        , (BaseRecyclerView) bindings[3]
        , (TextInputLayout) bindings[4]
        );
    // All six views are dereferenced here, so the layout must supply them, even though the base
    // class marks some of them as @Nullable.
    this.submitButton.setTag(null);
    this.contentLayout.setTag(null);
    this.rootCoordinator.setTag(null);
    this.topList.setTag(null);
    this.recyclerView.setTag(null);
    this.commentLayout.setTag(null);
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only bit 0 is used. When it is set, all five inset calls run in order; when it is 0, they
    // are skipped.
    if ((dirtyFlags & 0x1L) != 0) {
      app.ui.extensions.WindowInsetsKt.applyMarginInsets(this.submitButton, true, false, true, false);
      app.ui.extensions.WindowInsetsKt.applyPaddingInsets(this.contentLayout, true, false, true, false);
      app.ui.extensions.WindowInsetsKt.applyPaddingInsets(this.topList, true, false, true, false);
      app.ui.extensions.WindowInsetsKt.applyPaddingInsets(this.recyclerView, true, false, true, false);
      // The padding goes on commentLayout, the input's wrapper, rather than on the EditText
      // itself.
      app.ui.extensions.WindowInsetsKt.applyPaddingInsets(this.commentLayout, true, false, true, false);
    }
  }
}
