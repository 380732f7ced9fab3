/*
 * Binds a comment-submit layout into ReviewBaseBinding: six child views are found by id, and the
 * root ConstraintLayout fills slot 0 of a 7-slot array. The constructor passes null for the
 * content layout, modal, modal layout, root coordinator and top list, so those inherited fields
 * are always null for this binding. invalidateAll marks bit 0 dirty and requests a rebind, and
 * executeBindings only clears the flag.
 */
package app.review.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.card.BottomShadowBox;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;

import app.resources8.IdResources;
import review.resources.ViewIds;

public class ReviewSubmitBinding extends ReviewBaseBinding {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.rvReview, 1);
    sViewsWithIds.put(IdResources.cvBottom, 2);
    sViewsWithIds.put(IdResources.tilComment, 3);
    sViewsWithIds.put(IdResources.etComment, 4);
    sViewsWithIds.put(IdResources.btnSubmit, 5);
    sViewsWithIds.put(IdResources.pvPreloader, 6);
  }

  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public ReviewSubmitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ReviewSubmitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow ReviewBaseBinding's constructor order, and slot numbers match the ids
    // above. For example, btnSubmit is slot 5 and becomes submitButton, and etComment is slot 4
    // and becomes commentInput.
    super(bindingComponent, root, 0 
        , (TwoStateButton) bindings[5]
        , (BottomShadowBox) bindings[2]
        , (TextInputEditText) bindings[4]
        , null
        , null
        , null
        , null
        , (PreloaderView) bindings[6]
        , null
        , (BaseRecyclerView) bindings[1]
        , (TextInputLayout) bindings[3]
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

  /**
   * Returns true from construction until the next executeBindings, and again after any
   * invalidateAll.
   */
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
