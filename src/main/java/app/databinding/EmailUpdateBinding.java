/*
 * Binds an email update screen to six StateFlows of an EmailUpdateState: a checkbox's checked
 * state, the update button's enabled and loading states, and a message built from three flows.
 * setState stores the state and marks bit 0x40. executeBindings reads each dirty group's flows,
 * registers them under local field ids 0 to 5 and applies the values. A flow emission reaches
 * onFieldChange, whose handler sets that flow's bit and returns true so another pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.lanvivex.profile.fragment.email.update.EmailUpdateViewModel.EmailUpdateState;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.edittext.RippleEditText;
import de.lanvivex.ui.component.toolbar.Toolbar;

import kotlinx.coroutines.flow.StateFlow;
import app.res.BindingVariables;
import app.ui.text.AnnotatedTextBindingsKt;
import app.ui.text.ButtonExtensionsKt;
import kotlin.jvm.functions.Function0;

public class EmailUpdateBinding extends FragmentEmailValidationUpdateBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 4 to 6 are found by ID. Slots 0 to 3 (llContainer, checkBox, tvMessage, btnUpdate) are
    // found by tag.
    sViewsWithIds.put(app.resources8.IdResources.toolbar, 4);
    sViewsWithIds.put(app.resources8.IdResources.tilEmail, 5);
    sViewsWithIds.put(app.resources8.IdResources.etEmail, 6);
  }
  // Bits 0-5: observed values, bit 6: view model, bit 7: initial bind
  public long mDirtyFlags = -1L;
  public final AppCompatTextView tvMessage;
  public final LinearLayout llContainer;

  public EmailUpdateBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public EmailUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count 6 matches the six flow ids. Slot 4 is mapped but not passed on, and
    // tvMessage and llContainer are kept as fields of this class.
    super(bindingComponent, root, 6
        , (TwoStateButton) bindings[3]
        , (CheckBox) bindings[1]
        , (TextInputEditText) bindings[6]
        , (TextInputLayout) bindings[5]
        );
    this.tvMessage = (AppCompatTextView) bindings[2];
    this.llContainer = (LinearLayout) bindings[0];
    // Clears the tags that mapBindings used to locate slots 0 to 3.
    this.btnUpdate.setTag(null);
    this.checkBox.setTag(null);
    this.tvMessage.setTag(null);
    this.llContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Taking and zeroing the flags under one lock means a bit set by a handler during this pass
    // survives for a later pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With a null state every flow is null: safeUnbox gives false and 0, and infoListener stays
    // null.
    EmailUpdateState viewModel = this.mState;
    boolean spamEnabled = false;
    boolean loading = false;
    int spamStatusText = 0;
    Function0 infoListener = null;
    int subscriptionText = 0;
    boolean spamChecked = false;

    // Masks pair flow bits with 0x40 (state) and 0x80 (initial bind): 0xc1 holds bit 0, 0xc4 bit
    // 2, 0xd0 bit 4, and 0xea bits 1, 3 and 5 together.
    if ((dirtyFlags & 0xffL) != 0) {
        if ((dirtyFlags & 0xc1L) != 0) {
            StateFlow spamCheckbox;
            if (viewModel != null) {
                spamCheckbox = viewModel.getSpamCheckbox();
            }
            else {
                spamCheckbox = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, spamCheckbox);
            spamChecked = ViewDataBinding.safeUnbox(spamCheckbox != null ? (Boolean) spamCheckbox.getValue() : null);
        }
        // The info click, spam status and subscription status flows are read as one group because
        // all three feed the single setFormattedLinkResText call. Example: spamStatus emits,
        // onSpamStatusChanged sets 0x8, and 0x8 & 0xea is nonzero, so all three are re-read and
        // the message is rebuilt, while the 0xc1, 0xc4 and 0xd0 groups are skipped.
        if ((dirtyFlags & 0xeaL) != 0) {
            StateFlow infoListenerValue;
            StateFlow spamStatus;
            StateFlow subscriptionStatus;
            if (viewModel != null) {
                infoListenerValue = viewModel.getInfoClick();
                spamStatus = viewModel.getSpamStatus();
                subscriptionStatus = viewModel.getSubscriptionStatus();
            }
            else {
                infoListenerValue = null;
                spamStatus = null;
                subscriptionStatus = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, infoListenerValue);
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, spamStatus);
            ViewDataBindingKtx.updateStateFlowRegistration(this, 5, subscriptionStatus);
            // The info click value is cast to Function0 and, unlike the other values, stays null
            // rather than being unboxed when missing.
            infoListener = infoListenerValue != null ? (Function0) infoListenerValue.getValue() : null;
            // Both Integers unbox to 0 when the flow or its value is null.
            spamStatusText = ViewDataBinding.safeUnbox(spamStatus != null ? (Integer) spamStatus.getValue() : null);
            subscriptionText = ViewDataBinding.safeUnbox(subscriptionStatus != null ? (Integer) subscriptionStatus.getValue() : null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            StateFlow progress;
            if (viewModel != null) {
                progress = viewModel.getProgress();
            }
            else {
                progress = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, progress);
            loading = ViewDataBinding.safeUnbox(progress != null ? (Boolean) progress.getValue() : null);
        }
        // getSpamCheckboxEnabled drives btnUpdate's enabled state, not the checkbox's.
        if ((dirtyFlags & 0xd0L) != 0) {
            StateFlow spamCheckboxEnabled;
            if (viewModel != null) {
                spamCheckboxEnabled = viewModel.getSpamCheckboxEnabled();
            }
            else {
                spamCheckboxEnabled = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 4, spamCheckboxEnabled);
            spamEnabled = ViewDataBinding.safeUnbox(spamCheckboxEnabled != null ? (Boolean) spamCheckboxEnabled.getValue() : null);
        }
    }
    // Each view is updated under the same mask as its read, so defaults never overwrite a value
    // that was not recomputed in this pass.
    if ((dirtyFlags & 0xd0L) != 0) {
        this.btnUpdate.setEnabled(spamEnabled);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        ButtonExtensionsKt.setButtonLoading(this.btnUpdate, loading);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.checkBox, spamChecked);
    }
    if ((dirtyFlags & 0xeaL) != 0) {
        // The subscription status value is passed before the spam status value, followed by
        // Boolean.TRUE and the listener.
        AnnotatedTextBindingsKt.setFormattedLinkResText(this.tvMessage, subscriptionText, spamStatusText, Boolean.TRUE, infoListener);
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x80 alone satisfies every mask in executeBindings, so the pass after construction
      // reads and applies all six flows.
      mDirtyFlags = 0x80L;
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
    // Only BindingVariables.viewModel is accepted and handed to setState; other ids return false
    // and store nothing.
    if (BindingVariables.viewModel == variableId) {
      setState((EmailUpdateState) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }
  @Override
  public void setState(EmailUpdateState ViewModel) {
    // 0x40 is in every read mask, so the next pass re-registers all six flows of the new state.
    this.mState = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 to 5 map to flow bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20, in the order they are
    // registered in executeBindings; other ids return false.
    switch (localFieldId) {
        case 0 :
            return onSpamCheckboxChanged((StateFlow) object, fieldId);
        case 1 :
            return onInfoListenerChanged((StateFlow) object, fieldId);
        case 2 :
            return onProgressChanged((StateFlow) object, fieldId);
        case 3 :
            return onSpamStatusChanged((StateFlow) object, fieldId);
        case 4 :
            return onSpamCheckboxEnabledChanged((StateFlow) object, fieldId);
        case 5 :
            return onSubscriptionStatusChanged((StateFlow) object, fieldId);
        default : 
    }
    return false;
  }

  /**
   * Only a change of the flow's value (reported as _all) marks the binding dirty. Returning true is
   * what asks for a rebind.
   */
  private boolean onSubscriptionStatusChanged(StateFlow observableField, int fieldId) {
      // 0x20 belongs to the 0xea group, so the message is rebuilt from all three of its flows.
      switch (fieldId) {
          case BindingVariables._all: {
              synchronized (this) {
                      mDirtyFlags |= 0x20L;
              }
              return true;
          }
      }
      return false;
  }
  private boolean onSpamCheckboxChanged(StateFlow observableField, int fieldId) {
      // 0x1 re-reads only the checkbox flow and sets the checkbox's checked state.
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
  private boolean onSpamCheckboxEnabledChanged(StateFlow observableField, int fieldId) {
      // 0x10 re-reads only the enabled flow and updates btnUpdate's enabled state.
      switch (fieldId) {
          case BindingVariables._all: {
              synchronized (this) {
                      mDirtyFlags |= 0x10L;
              }
              return true;
          }
      }
      return false;
  }
  private boolean onInfoListenerChanged(StateFlow observableField, int fieldId) {
      // 0x2 lands in the 0xea group, so the whole message is rebuilt with the new listener.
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
  private boolean onProgressChanged(StateFlow observableField, int fieldId) {
      // 0x4 re-reads only the progress flow and calls setButtonLoading.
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
  private boolean onSpamStatusChanged(StateFlow observableField, int fieldId) {
      // 0x8, like 0x2 and 0x20, rebuilds the message.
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
}
