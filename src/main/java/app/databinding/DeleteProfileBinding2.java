/*
 * Binds a ConfirmationState to the delete-profile confirmation views through four StateFlow
 * registrations held in slots 0 to 3. setState stores the state and marks it dirty, and each flow
 * emission reaches onFieldChange, which sets that slot's bit. executeBindings then takes and
 * clears the bits under the lock, re-reads only the affected flows and pushes their values into
 * btnDone and tilPassword. Setting a new state re-registers every slot against the new state's
 * flows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.res.BindingVariables;

import app.resources8.IdResources;
import app.ui.text.ButtonExtensionsKt;
import kotlinx.coroutines.flow.StateFlow;
import de.lanvivex.profile.fragment.delete.confirmation.DeleteProfileConfirmationViewModel;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.edittext.RippleEditText;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.toolbar.Toolbar;
import ui.binding3.ViewBindingsKt;

/**
 * Binding for the delete-profile confirmation screen. Four observable flows on the state object
 * drive btnDone and tilPassword.
 */
public class DeleteProfileBinding2 extends FragmentDeleteProfileBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to binding-array slots for the views with no bound expressions, here slots 3 to
   * 6; mapBindings uses it to place them.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // Bits 0x1-0x8: observed flows 0-3, 0x10: state variable, 0x20: invalidate all
  public long mDirtyFlags = -1;
  public final LinearLayout root;

  static {
    sViewsWithIds.put(IdResources.toolbar, 3);
    sViewsWithIds.put(app.res.IdResources.clDeleteProfile, 4);
    sViewsWithIds.put(app.res.IdResources.snsvDeleteProfile, 5);
    sViewsWithIds.put(IdResources.etPassword, 6);
  }

  public DeleteProfileBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateStateFlowRegistration in executeBindings: 0 is
    // getLoading, 1 getTitle, 2 getSubmitEnabled and 3 getSubtitle. Any other id is ignored.
    switch (localFieldId) {
      case 0: {
        return onFirstStateChanged((StateFlow) object, fieldId);
      }
      case 1: {
        return onSecondStateChanged((StateFlow) object, fieldId);
      }
      case 2: {
        return onThirdStateChanged((StateFlow) object, fieldId);
      }
      case 3: {
        return onFourthStateChanged((StateFlow) object, fieldId);
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the state variable is accepted; any other id returns false, so the caller knows it was
    // not set.
    if (BindingVariables.state == variableId) {
      setState((DeleteProfileConfirmationViewModel.ConfirmationState) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(DeleteProfileConfirmationViewModel.ConfirmationState state) {
    this.mState = state;
    // The bit is ORed in under the lock so that flow bits set at the same time are kept;
    // requestRebind then schedules executeBindings.
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingVariables.state);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // The flags are copied and cleared together. A change that arrives while the views are being
    // updated sets a fresh bit and causes another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    DeleteProfileConfirmationViewModel.ConfirmationState state = this.mState;
    boolean buttonEnabled = false;
    boolean submitState = false;
    Integer messageValue = null;
    String titleValue = null;
    // Each inner mask joins one flow's bit with 0x10 and 0x20. After setState the flags hold 0x10,
    // so all four flows are re-registered and read. An emission of only the submit-enabled flow
    // leaves 0x4, so only the 0x34 block runs.
    if ((dirtyFlags & 0x3fL) != 0) {
      if ((dirtyFlags & 0x31L) != 0) {
        StateFlow loadingFlow;
        // A null state registers null in every slot and leaves each value at its default of false
        // or null.
        if (state != null) {
          loadingFlow = state.getLoading();
        }
        else {
          loadingFlow = null;
        }
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loadingFlow);
        buttonEnabled = ViewDataBinding.safeUnbox(loadingFlow != null ? (Boolean) loadingFlow.getValue() : null);
      }
      if ((dirtyFlags & 0x32L) != 0) {
        StateFlow messageFlow;
        if (state != null) {
          messageFlow = state.getTitle();
        }
        else {
          messageFlow = null;
        }
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, messageFlow);
        if (messageFlow != null) {
          messageValue = (Integer) messageFlow.getValue();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {
        StateFlow submitEnabledFlow;
        if (state != null) {
          submitEnabledFlow = state.getSubmitEnabled();
        }
        else {
          submitEnabledFlow = null;
        }
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, submitEnabledFlow);
        // safeUnbox yields false when the flow or its value is null, so btnDone stays disabled
        // until the flow reports true.
        submitState = ViewDataBinding.safeUnbox(submitEnabledFlow != null ? (Boolean) submitEnabledFlow.getValue() : null);
      }
      if ((dirtyFlags & 0x38L) != 0) {
        StateFlow titleFlow;
        if (state != null) {
          titleFlow = state.getSubtitle();
        }
        else {
          titleFlow = null;
        }
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, titleFlow);
        if (titleFlow != null) {
          titleValue = (String) titleFlow.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x34L) != 0) {
      // The enabled state and its look follow the submit-enabled flow's value as read;
      // setButtonState runs after setEnabled.
      this.btnDone.setEnabled(submitState);
      ButtonExtensionsKt.setButtonState(this.btnDone, submitState);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // The Integer from getTitle is applied as a text resource on btnDone. It is null when there
      // is no state.
      ViewBindingsKt.setTextRes(this.btnDone, messageValue);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      // The String from getSubtitle becomes the error on tilPassword, and a null value is passed
      // on as is.
      this.tilPassword.setError(titleValue);
    }
  }

  /**
   * Each of the four handlers reacts only to the _all field id. It sets its own bit and returns
   * true so that a rebind is requested; any other field id returns false.
   */
  private boolean onFirstStateChanged(StateFlow observable, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onSecondStateChanged(StateFlow observable, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onThirdStateChanged(StateFlow observable, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onFourthStateChanged(StateFlow observable, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The flags are replaced by 0x20, which every mask in executeBindings includes, so the next
      // pass refreshes everything.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  public DeleteProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observable slots. tilPassword is tagged "password", while the root
    // and btnDone have their tags cleared before invalidateAll schedules the first full bind.
    super(bindingComponent, root, 4,
        (TwoStateButton) bindings[2], (ConstraintLayout) bindings[4], (TextInputEditText) bindings[6], (TextInputLayout) bindings[1]);
    this.btnDone.setTag(null);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.tilPassword.setTag("password");
    setRootTag(root);
    invalidateAll();
  }
}
