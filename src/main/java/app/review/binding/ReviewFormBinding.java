/*
 * Binds the review form layout: it resolves eleven views into the base fields, then on the first
 * bind pads the scroll view for window insets. The constructor ends with invalidateAll, which sets
 * bit 0 of mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags
 * under the lock and applies the insets only if that bit was set. No variables or observable
 * fields are used, so after construction only invalidateAll sets the flag again.
 */
package app.review.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.materialratingbar.MaterialRatingBar;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;

import app.resources8.IdResources;
import review.resources.ViewIds;

public class ReviewFormBinding extends ReviewFormBaseBinding {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids cover slots 2 to 10. Slot 0 (content layout) and slot 1 (scroll view) are not keyed by
    // id, which is why the array has 11 slots.
    sViewsWithIds.put(IdResources.rbRating, 2);
    sViewsWithIds.put(IdResources.tilName, 3);
    sViewsWithIds.put(IdResources.etName, 4);
    sViewsWithIds.put(IdResources.tilEmail, 5);
    sViewsWithIds.put(IdResources.etEmail, 6);
    sViewsWithIds.put(ViewIds.tilReview, 7);
    sViewsWithIds.put(ViewIds.etReview, 8);
    sViewsWithIds.put(IdResources.cbEmail, 9);
    sViewsWithIds.put(IdResources.btnSubmit, 10);
  }

  public long mDirtyFlags = -1L;

  public ReviewFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public ReviewFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0 
        , (TwoStateButton) bindings[10]
        , (CheckBox) bindings[9]
        , (TextInputEditText) bindings[4]
        , (TextInputEditText) bindings[6]
        , (TextInputEditText) bindings[8]
        , (SafeNestedScrollView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (MaterialRatingBar) bindings[2]
        , (TextInputLayout) bindings[3]
        , (TextInputLayout) bindings[5]
        , (TextInputLayout) bindings[7]
        );
    // These are the two views at slots 0 and 1, the ones not keyed by id; their tags are reset to
    // null once they have been read.
    this.scrollView.setTag(null);
    this.contentLayout.setTag(null);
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
    // The flags are copied and zeroed inside the lock, so an invalidateAll from another thread is
    // either seen now or leaves bit 0 set for the next pass. For example, flags of 0x1 apply the
    // insets, and flags of 0 do nothing.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      app.ui.extensions.WindowInsetsKt.applyPaddingInsets(this.scrollView, true, false, true, false);
    }
  }
}
