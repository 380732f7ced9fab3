/*
 * Drives a delete-profile screen's done button and password field from four StateFlows of a
 * ConfirmationState. setState stores the state and marks bit 0x10. executeBindings then reads each
 * flow whose bit group is dirty, registers it under local field id 0 to 3 and pushes the value to
 * the views. When a registered flow emits, onFieldChange routes the id to a handler that sets that
 * flow's bit and returns true, which asks for another executeBindings pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ui.binding3.ViewBindingsKt;
import de.lanvivex.profile.fragment.delete.confirmation.DeleteProfileConfirmationViewModel.ConfirmationState;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.edittext.RippleEditText;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.toolbar.Toolbar;
import kotlinx.coroutines.flow.StateFlow;
import app.res.BindingVariables;
import app.res.IdResources;
import app.ui.text.ButtonExtensionsKt;

public class DeleteProfileBinding extends FragmentDeleteProfileBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 3 to 6 are found by ID. Slots 0 to 2 (root, tilPassword, btnDone) are found by tag.
    sViewsWithIds.put(app.resources8.IdResources.toolbar, 3);
    sViewsWithIds.put(IdResources.clDeleteProfile, 4);
    sViewsWithIds.put(IdResources.snsvDeleteProfile, 5);
    sViewsWithIds.put(app.resources8.IdResources.etPassword, 6);
  }
  // Bits 0-3: observed values, bit 4: view model, bit 5: initial bind
  public long mDirtyFlags = -1L;
  public final LinearLayout  rootLayout ;

  public DeleteProfileBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public DeleteProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count 4 matches the four flow registrations, ids 0 to 3, made in
    // executeBindings; of the mapped slots only 1, 2, 4 and 6 reach the superclass, and slot 0 is
    // kept here.
    super(bindingComponent, root, 4
        , (TwoStateButton) bindings[2], (ConstraintLayout) bindings[4], (TextInputEditText) bindings[6], (TextInputLayout) bindings[1]
        );
    this.btnDone.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Unlike the other tagged views, whose tags are cleared to null, tilPassword is given the tag
    // "password".
    this.tilPassword.setTag("password");
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Taking and zeroing the flags under one lock means a bit set by a handler while this pass
    // runs survives for a later pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A null state leaves every flow null, so safeUnbox yields false for both booleans and
    // deleteText and passwordHelperRes stay null.
    ConfirmationState viewModel = this.mState;
    boolean confirmEnabled = false;
    boolean deleteEnabled = false;
    Integer deleteText = null;
    String passwordHelperRes = null;

    // 0x3f covers all six bits. Each inner mask is one flow bit plus 0x10 (state) and 0x20
    // (initial bind), so a new state or invalidateAll re-reads every flow. Example: only the title
    // flow emits, giving 0x2; 0x2 & 0x32 is nonzero while the other three masks give 0, so only
    // the button text is read and set.
    if ((dirtyFlags & 0x3fL) != 0) {
        if ((dirtyFlags & 0x31L) != 0) {
            StateFlow confirmEnabledValue;
            if (viewModel != null) {
                confirmEnabledValue = viewModel.getSubmitEnabled();
            }
            else {
                confirmEnabledValue = null;
            }
            // Registering id 0 with the flow just read, or with null, keeps onFieldChange case 0
            // tied to the current state's submit-enabled flow.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, confirmEnabledValue);
            // safeUnbox turns a missing flow or a null value into false.
            confirmEnabled = ViewDataBinding.safeUnbox(confirmEnabledValue != null ? (Boolean) confirmEnabledValue.getValue() : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            StateFlow deleteTextValue;
            if (viewModel != null) {
                deleteTextValue = viewModel.getTitle();
            }
            else {
                deleteTextValue = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, deleteTextValue);
            if (deleteTextValue != null) {
                // The value is read as an Integer and passed to setTextRes unchanged, null
                // included.
                deleteText = (Integer) deleteTextValue.getValue();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            StateFlow deleteEnabledValue;
            if (viewModel != null) {
                deleteEnabledValue = viewModel.getLoading();
            }
            else {
                deleteEnabledValue = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, deleteEnabledValue);
            // The loading flow's value is held in deleteEnabled, which feeds setButtonLoading
            // below rather than setEnabled.
            deleteEnabled = ViewDataBinding.safeUnbox(deleteEnabledValue != null ? (Boolean) deleteEnabledValue.getValue() : null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            StateFlow passwordValue;
            if (viewModel != null) {
                passwordValue = viewModel.getSubtitle();
            }
            else {
                passwordValue = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, passwordValue);
            if (passwordValue != null) {
                passwordHelperRes = (String) passwordValue.getValue();
            }
        }
    }
    // Each view update uses the same mask as its read, so a view is touched only in a pass where
    // its value was just computed; otherwise the defaults above would overwrite it.
    if ((dirtyFlags & 0x31L) != 0) {
        this.btnDone.setEnabled(confirmEnabled);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        ButtonExtensionsKt.setButtonLoading(this.btnDone, deleteEnabled);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        ViewBindingsKt.setTextRes(this.btnDone, deleteText);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        this.tilPassword.setHelperText(passwordHelperRes);
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 alone satisfies all four read masks, so the first pass reads and applies every flow.
      mDirtyFlags = 0x20L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only BindingVariables.state is accepted; any other id returns false without storing
    // anything.
    if (BindingVariables.state == variableId) {
      setState((ConfirmationState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  @Override
  public void setState(ConfirmationState ViewModel) {
    // Bit 0x10 is in every read mask, so the next pass re-reads and re-registers all four flows of
    // the new state.
    this.mState = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingVariables.state);
    super.requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids match the registrations in executeBindings: 0 submit-enabled, 1 title, 2 loading, 3
    // subtitle. Each handler sets that flow's bit from the read masks; onAgreeChanged, for
    // instance, handles the loading flow.
    switch (localFieldId) {
        case 0 :
            return onConfirmChanged((StateFlow) object, fieldId);
        case 1 :
            return onDeleteChanged((StateFlow) object, fieldId);
        case 2 :
            return onAgreeChanged((StateFlow) object, fieldId);
        case 3 :
            return onPasswordChanged((StateFlow) object, fieldId);
        // Unknown ids fall through to false, so no rebind is requested.
        default : 
    }
    return false;
  }

  /**
   * Only a change of the flow's value (reported as _all) marks the binding dirty. Returning true is
   * what asks for a rebind.
   */
  public final boolean onPasswordChanged(StateFlow observableField, int fieldId) {
      // Bit 0x8 selects only the subtitle read and the setHelperText call on tilPassword.
      switch (fieldId) {
          case BindingVariables._all: {
              synchronized (this) {
                      mDirtyFlags |= 0x8L;
              }
              return true;
          }
      }
      return false;
  }
  /**
   * Sets 0x4, the loading flow's bit, so the next pass re-reads only getLoading and calls
   * setButtonLoading.
   */
  private boolean onAgreeChanged(StateFlow observableField, int fieldId) {
      switch (fieldId) {
          case BindingVariables._all: {
              synchronized (this) {
                      mDirtyFlags |= 0x4L;
              }
              return true;
          }
      }
      return false;
  }
  /**
   * Sets 0x1, so the next pass re-reads only the submit-enabled flow and calls setEnabled on
   * btnDone.
   */
  public final boolean onConfirmChanged(StateFlow observableField, int fieldId) {
      switch (fieldId) {
          case BindingVariables._all: {
              synchronized (this) {
                      mDirtyFlags |= 0x1L;
              }
              return true;
          }
      }
      return false;
  }
  /**
   * Sets 0x2, so the next pass re-reads only the title flow and calls setTextRes on btnDone.
   */
  private boolean onDeleteChanged(StateFlow observableField, int fieldId) {
      switch (fieldId) {
          case BindingVariables._all: {
              synchronized (this) {
                      mDirtyFlags |= 0x2L;
              }
              return true;
          }
      }
      return false;
  }
}
