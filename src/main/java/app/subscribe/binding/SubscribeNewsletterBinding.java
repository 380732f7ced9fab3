/*
 * Concrete binding for the after-register layout without included layouts, mapping seven slots and
 * evaluating expressions on the submit button, container and primary text. Two StateFlows from the
 * SubscribeAuthUiState, progress and enabled, are observed as local fields 0 and 1, while the link
 * callback and view model are plain variables. Flow changes and setters set dirty bits 0x1, 0x2,
 * 0x4 and 0x8, and a full rebind sets 0x10; executeBindings takes the bits once per pass and
 * updates only the matching outputs: button enablement, button loading, window insets and the
 * linked consent text.
 */
package app.subscribe.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import kotlinx.coroutines.flow.StateFlow;
import app.resources8.IdResources;
import app.subscribe.BR;
import app.subscribe2.SubscribeStringIds;
import app.subscribe2.SubscribeViewIds;
import app.ui.extensions.WindowInsetsKt;
import app.ui.text.AnnotatedTextBindingsKt;
import app.animation2.ButtonLoader;

import de.lanvivex.subscribe.ui.auth.SubscribeAuthUiState;
import de.lanvivex.ui.component.button.TwoStateButton;

import kotlin.jvm.functions.Function0;

public class SubscribeNewsletterBinding extends SubscribeAfterRegisterBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 0, 1 and 2 (root, primary text, submit button) are not listed and are found
        // through their tags; slot 4, the title id, becomes tertiaryText and slot 5, the subtitle,
        // becomes secondaryText.
        VIEWS_WITH_IDS.put(IdResources.viewSubscribeCheckInDivider, 3);
        VIEWS_WITH_IDS.put(IdResources.tvSubscribeTitle, 4);
        VIEWS_WITH_IDS.put(SubscribeViewIds.tvSubscribeSubtitle, 5);
        VIEWS_WITH_IDS.put(IdResources.cbEmailNewsletter, 6);
    }

    /**
     * Bits: 0x1 progress flow, 0x2 enabled flow, 0x4 link callback, 0x8 view model, 0x10 full
     * rebind. The -1 start keeps the binding pending until the constructor's invalidateAll().
     */
    public long dirtyFlags = -1L;

    public SubscribeNewsletterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    public SubscribeNewsletterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two flows; nothing else is observed.
        super(bindingComponent, root, 2
                , (TwoStateButton) bindings[2], (AppCompatCheckBox) bindings[6]
                , (LinearLayout) bindings[0], (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]
                , (View) bindings[3]
        );
        this.submitButton.setTag(null);
        this.containerLayout.setTag(null);
        this.primaryText.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind sets only 0x10, which every mask in executeBindings() includes.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProgress((StateFlow<Boolean>) object, fieldId);
            case 1:
                return onChangeEnabledState((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing inside the lock lets changes that arrive during this pass set bits for the
            // following pass.
            this.dirtyFlags = 0;
        }
        Function0 linkCallback = this.linkCallback;
        SubscribeAuthUiState viewModel = this.viewModel;
        StateFlow<Boolean> viewModelProgress = null;
        boolean viewModelProgressGetValueBoolean = false;
        StateFlow<Boolean> viewModelEnabledState = null;
        java.lang.Boolean viewModelEnabledStateGetValue = null;
        java.lang.Boolean viewModelProgressGetValue = null;
        boolean viewModelEnabledStateGetValueBoolean = false;

        // 0x1b is 0x10 | 0x8 | 0x2 | 0x1: only a full rebind, a new view model or a flow emission
        // needs the flows read, so a callback change alone (0x4) skips this block.
        if ((dirtyFlags & 0x1bL) != 0) {

            // Example: setViewModel sets 0x8; both 0x8 & 0x19 and 0x8 & 0x1a are non-zero, so both
            // flows are fetched from the new model and re-registered on fields 0 and 1.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProgress()
                        viewModelProgress = viewModel.getProgress();
                    }
                // With no view model the flow is null, which drops the field 0 observer; safeUnbox
                // then yields false, and false is what reaches setButtonLoading.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelProgress);


                if (viewModelProgress != null) {
                    // read viewModel.getProgress().getValue()
                    viewModelProgressGetValue = viewModelProgress.getValue();
                }


                viewModelProgressGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getEnabled()
                        viewModelEnabledState = viewModel.getEnabled();
                    }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelEnabledState);


                if (viewModelEnabledState != null) {
                    // read viewModel.getEnabled().getValue()
                    viewModelEnabledStateGetValue = viewModelEnabledState.getValue();
                }


                viewModelEnabledStateGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledStateGetValue);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.submitButton.setEnabled(viewModelEnabledStateGetValueBoolean);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ButtonLoader.setButtonLoading(this.submitButton, viewModelProgressGetValueBoolean);
        }
        // Insets are applied only on a full rebind, never on a variable or flow change.
        if ((dirtyFlags & 0x10L) != 0) {
            WindowInsetsKt.applyMarginInsets(this.containerLayout, true, false, true, false);
            WindowInsetsKt.applyPaddingInsets(this.containerLayout, false, false, false, true);
        }
        // Runs on a callback change or a full rebind, so a new view model alone does not rebuild
        // the text; the callback read at the top of the pass is passed even when null.
        if ((dirtyFlags & 0x14L) != 0) {
            AppCompatTextView primaryText = this.primaryText;
            AnnotatedTextBindingsKt.setLinkText(primaryText, primaryText.getResources().getString(SubscribeStringIds.subscribe_tv_privacy_policy_see_details),
                    this.primaryText.getResources().getString(SubscribeStringIds.subscribe_newsletter_consent_text_new_linkpart)    , Boolean.TRUE,  linkCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no includes, this binding's own flags alone decide.
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The two known ids go through their setters so that the dirty bits and property
        // notifications happen as well; an unknown id returns false.
        if (BR.linkCallback == variableId) {
            setLinkCallback((Function0) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((SubscribeAuthUiState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLinkCallback(Function0 linkCallback) {
        this.linkCallback = linkCallback;
        synchronized (this) {
            // Bit 0x4 alone selects only the 0x14 block, so only the link text is rebuilt.
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.linkCallback);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SubscribeAuthUiState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in masks 0x1b, 0x19 and 0x1a but not in 0x14 or 0x10, so the link text
            // and insets stay as they are.
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private boolean onChangeEnabledState(StateFlow<Boolean> viewModelEnabledState, int fieldId) {
        // Only whole-object changes from the enabled flow set 0x2; any other field id returns
        // false and marks nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgress(StateFlow<Boolean> viewModelProgress, int fieldId) {
        // Same rule for the progress flow, with bit 0x1 selecting the 0x19 blocks.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
