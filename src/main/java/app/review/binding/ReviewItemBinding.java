/*
 * Concrete binding for one review item: a root ConstraintLayout plus nine child views found by id,
 * handed to the base class as typed fields. Nothing is bound through expressions. After the
 * constructor's invalidateAll requests a rebind, executeBindings only clears mDirtyFlags, and
 * hasPendingBindings then returns false. Every read or write of the flag in these methods happens
 * while this object's lock is held.
 */
package app.review.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import de.lanvivex.ui.component.materialratingbar.MaterialRatingBar;
import de.lanvivex.ui.component.text.CompatTextView;
import de.lanvivex.ui.component.text.readMore.ReadMoreTextView;

import app.resources8.IdResources;
import review.resources.ViewIds;

public class ReviewItemBinding extends ReviewItemBaseBinding {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids map to slots 1 through 9, and slot 0 is the root, which gives the 10-slot array built in
    // the constructor below.
    sViewsWithIds.put(IdResources.ivCountryFlag, 1);
    sViewsWithIds.put(ViewIds.tvCustomerName, 2);
    sViewsWithIds.put(IdResources.tvDate, 3);
    sViewsWithIds.put(IdResources.rbRating, 4);
    sViewsWithIds.put(ViewIds.tvReviewVerified, 5);
    sViewsWithIds.put(ViewIds.tvSuccessArticleAnswer, 6);
    sViewsWithIds.put(ViewIds.tvComment, 7);
    sViewsWithIds.put(ViewIds.tvTranslate, 8);
    sViewsWithIds.put(IdResources.footerLoading, 9);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1L (all bits set), so the binding counts as pending even before the constructor's
   * invalidateAll narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public ReviewItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public ReviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0 
        , (ProgressBar) bindings[9]
        , (ImageView) bindings[1]
        , (MaterialRatingBar) bindings[4]
        , (ReadMoreTextView) bindings[7]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (CompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[8]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root has no id entry, so it is read from slot 0 and its tag is reset afterward.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
