/*
 * Binds the review-info screen to a UI state whose titleResId StateFlow supplies an Integer
 * resource id for the title. setReviewInfo stores the state and marks it dirty, and the flow is
 * registered as observed field 0 so that its emissions set bit 0x1 through onFieldChange.
 * executeBindings re-reads the flow whenever any of the three bits is set and passes the id to
 * setTextResource. Inset padding on the scroll view is applied once, on the first pass triggered
 * from the constructor.
 */
package app.aboutpage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import de.lanvivex.aboutpage.fragment.info.review.ReviewInfoViewModel;

import kotlinx.coroutines.flow.StateFlow;
import app.resources8.IdResources;
import app.ui.extensions.WindowInsetsKt;
import ui.aboutpage.binding.AboutPageBindingsKt;
import ui.aboutpage.binding.BR;

public class FragmentReviewInfoBindingImpl extends FragmentReviewInfoBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the toolbar is mapped by id, to slot 3; slots 0 to 2 come from tagged views, whose tags
    // the constructor then clears.
    sViewsWithIds.put(IdResources.toolbar, 3);
  }

  public FragmentReviewInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FragmentReviewInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observed field, id 0, for the title flow.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView) bindings[1]
        , (de.lanvivex.ui.component.toolbar.Toolbar) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.rootLayout.setTag(null);
    this.scrollView.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the first-pass flag; the 0x7 mask includes it, so this pass also sets the title.
      mDirtyFlags = 0x4L;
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
    // Only the uiState id is accepted; any other id returns false.
    if (BR.uiState == variableId) {
      setReviewInfo((de.lanvivex.aboutpage.fragment.info.review.ReviewInfoViewModel.UiState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReviewInfo(@Nullable de.lanvivex.aboutpage.fragment.info.review.ReviewInfoViewModel.UiState ReviewInfo) {
    this.mReviewInfo = ReviewInfo;
    synchronized(this) {
      // Bit 0x2 falls in the 0x7 mask, so the next pass re-reads and re-registers the title flow.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.uiState);
    super.requestRebind();

  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Id 0 is the only observed field; other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleResId(((StateFlow) object), fieldId);
    }
    return false;
  }
  public final boolean onChangeTitleResId(StateFlow observableValue, int fieldId) {
    switch (fieldId) {
      // Only a whole-object change marks the title bit and asks for a rebind.
      case BR._all: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copy then clear under the lock, so a change arriving during the pass is kept for the next
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ReviewInfoViewModel.UiState reviewInfo = mReviewInfo;
    // read reviewInfo.titleResId.getValue()
    Integer reviewInfoTitleResIdValue = null;
    // 0x7 covers every bit this class uses, so any dirty bit re-reads the flow.
    if ((0x7L & dirtyFlags) != 0) {
        // read reviewInfo.titleResId
        StateFlow reviewInfoTitleResId = null;
        if (reviewInfo != null) {
            reviewInfoTitleResId = reviewInfo.getTitleResId();
        }
        // Registers the current flow under id 0, or observes nothing under that id when the state
        // is null.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, reviewInfoTitleResId);
        if (reviewInfoTitleResId != null) {
            // The value can be null here, and it is passed on unchanged.
            reviewInfoTitleResIdValue = ((Integer)(reviewInfoTitleResId.getValue()));
        }
    }
    // Insets are applied only when the first-pass bit 0x4 is set.
    if ((dirtyFlags & 0x4L) != 0) {
        WindowInsetsKt.applyPaddingInsets(this.scrollView, true, false, true, true);
    }
    if ((0x7L & dirtyFlags) != 0) {
        // Receives null when there is no state, no flow or no value.
        AboutPageBindingsKt.setTextResource(this.titleText, reviewInfoTitleResIdValue);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): reviewInfo.titleResId
        flag 1 (0x2L): reviewInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
