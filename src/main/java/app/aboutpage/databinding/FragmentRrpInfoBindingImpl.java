/*
 * Binds the RRP info screen to a state source whose stateFlow supplies an Integer resource id for
 * the title. setRrpInfo stores the source and marks it dirty, and the flow is registered as
 * observed field 0 so that each emission sets bit 0x1 through onFieldChange. executeBindings
 * re-reads the flow when any of its three bits is set and hands the id to setTextResource.
 * Scroll-view inset padding is applied only on the first pass triggered from the constructor.
 */
package app.aboutpage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import de.lanvivex.aboutpage.fragment.info.rrp.RRPInfoViewModel;

import kotlinx.coroutines.flow.StateFlow;
import app.resources8.IdResources;
import app.ui.extensions.WindowInsetsKt;
import ui.aboutpage.binding.AboutPageBindingsKt;
import ui.aboutpage.binding.BR;

public class FragmentRrpInfoBindingImpl extends FragmentRrpInfoBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the toolbar is mapped by id, to slot 3; slots 0 to 2 come from tagged views, whose tags
    // the constructor clears.
    sViewsWithIds.put(IdResources.toolbar, 3);
  }

  public FragmentRrpInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View
      root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FragmentRrpInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[]
      bindings) {
    // The 1 reserves observed field id 0 for the state flow.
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
      // 0x4 is the first-pass flag and lies within the 0x7 mask, so the title is set on that pass
      // too.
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
    // The variable is accepted under the uiState id only; other ids return false.
    if (BR.uiState == variableId) {
      setRrpInfo((de.lanvivex.aboutpage.fragment.info.rrp.RRPInfoViewModel.StateSource) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRrpInfo(@Nullable de.lanvivex.aboutpage.fragment.info.rrp.RRPInfoViewModel.StateSource RrpInfo) {
    this.mRrpInfo = RrpInfo;
    synchronized(this) {
      // Bit 0x2 is in the 0x7 mask, so the next pass re-reads and re-registers the flow of the new
      // source.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.uiState);
    super.requestRebind();

  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Id 0 is the only observed field; any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeStateFlow(((StateFlow) object), fieldId);
    }
    return false;
  }
  private boolean onChangeStateFlow(StateFlow observableValue, int fieldId) {
    switch (fieldId) {
      // Only a whole-object change marks bit 0x1 and returns true to request a rebind.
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
    // Copy then clear under the lock, so a change made during the pass is left for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RRPInfoViewModel.StateSource rrpInfo = mRrpInfo;
    // read rrpInfo.stateFlow.getValue()
    Integer rrpInfoStateFlowValue = null;
    // 0x7 includes every bit in use, so any dirty bit leads to a fresh read.
    if ((0x7L & dirtyFlags) != 0) {
        // read rrpInfo.stateFlow
        StateFlow rrpInfoStateFlow = null;
        if (rrpInfo != null) {
            rrpInfoStateFlow = rrpInfo.getStateFlow();
        }
        // A null source leaves nothing observed under id 0.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, rrpInfoStateFlow);
        if (rrpInfoStateFlow != null) {
            rrpInfoStateFlowValue = ((Integer)(rrpInfoStateFlow.getValue()));
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        WindowInsetsKt.applyPaddingInsets(this.scrollView, true, false, true, true);
    }
    if ((0x7L & dirtyFlags) != 0) {
        // Receives null when there is no source, no flow or no value.
        AboutPageBindingsKt.setTextResource(this.titleText, rrpInfoStateFlowValue);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): rrpInfo.stateFlow
        flag 1 (0x2L): rrpInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
