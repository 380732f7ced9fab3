/*
 * Binds the newsletter subscription layout to a UI state object and a link callback. The state
 * exposes two StateFlows, progress and enabled, which executeBindings registers and reads to drive
 * the submit button's loading and enabled state. The callback feeds the consent link text. Each
 * setter or flow change ORs a bit into dirtyFlags, and executeBindings takes and clears those bits
 * under the lock, then updates only the views whose masks match.
 */
package app.subscribe.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.resources8.IdResources;
import app.subscribe2.IntCodes;
import app.subscribe2.SubscribeViewIds;
import kotlinx.coroutines.flow.StateFlow;
import ui.helper.ButtonAndCardViewsKt;

public class SubscribeNewsletterBinding2 extends app.subscribe.binding.SubscribeAfterRegisterBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(IdResources.viewSubscribeCheckInDivider, 3);
        viewIdMap.put(IdResources.tvSubscribeTitle, 4);
        viewIdMap.put(SubscribeViewIds.tvSubscribeSubtitle, 5);
        viewIdMap.put(IdResources.cbEmailNewsletter, 6);
    }


    public SubscribeNewsletterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View itemView) {
        this(bindingComponent, itemView, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, itemView, 7, includedLayouts, viewIdMap));
    }
    public SubscribeNewsletterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View itemView, Object[] changeRecorderInternal) {
        // Two observed fields: progress at index 0 and consent at index 1. Slots 0 to 2 come from
        // binding tags and are cleared below; slots 3 to 6 come from viewIdMap.
        super(bindingComponent, itemView, 2, (de.lanvivex.ui.component.button.TwoStateButton) changeRecorderInternal[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) changeRecorderInternal[6]
            , (android.widget.LinearLayout) changeRecorderInternal[0]
            , (androidx.appcompat.widget.AppCompatTextView) changeRecorderInternal[1]
            , (androidx.appcompat.widget.AppCompatTextView) changeRecorderInternal[5]
            , (androidx.appcompat.widget.AppCompatTextView) changeRecorderInternal[4]
            , (android.view.View) changeRecorderInternal[3]
            );
        this.submitButton.setTag(null);
        this.containerLayout.setTag(null);
        this.primaryText.setTag(null);
        setRootTag(itemView);
        // rebind dirty flags
        invalidateAll();
    }

    private static final int INDEX_CONSENT = 1;
    private static final int INDEX_PROGRESS = 0;
    /**
     * Bits: 0x1 progress flow changed, 0x2 consent flow changed, 0x4 linkCallback set, 0x8
     * viewModel set, 0x10 full rebind.
     */
    public long dirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16L is 0x10, the full-rebind bit, and every mask in executeBindings includes it, so
            // all views refresh.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unmatched id returns false, which tells the caller that the variable does not belong
        // to this layout.
        if (IntCodes.second == variableId) {
            setLinkCallback((kotlin.jvm.functions.Function0) variable);
            return true;
        }
        if (IntCodes.third == variableId) {
            setViewModel((de.lanvivex.subscribe.ui.auth.SubscribeAuthUiState) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int index, Object view, int pageResId) {
        switch (index) {
            case INDEX_CONSENT: {
                return onChangeConsent((StateFlow) view, pageResId);
            }
            case INDEX_PROGRESS: {
                return onChangeProgress((StateFlow) view, pageResId);
            }
        }
        return false;
    }
    /**
     * The consent flow is the state's enabled flow, registered at INDEX_CONSENT; a change sets 0x2
     * so the next pass reads it again.
     */
    private boolean onChangeConsent(StateFlow consent, int pageResId) {
        if (pageResId == IntCodes.first) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The progress flow is registered at INDEX_PROGRESS; a change tagged with IntCodes.first sets
     * 0x1.
     */
    private boolean onChangeProgress(StateFlow progress, int pageResId) {
        if (pageResId == IntCodes.first) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLinkCallback(kotlin.jvm.functions.Function0 linkCallback) {
        this.linkCallback = linkCallback;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged reports the variable change to this binding's property listeners,
        // and requestRebind schedules executeBindings.
        notifyPropertyChanged(IntCodes.second);
        super.requestRebind();
    }
    @Override
    public void setViewModel(de.lanvivex.subscribe.ui.auth.SubscribeAuthUiState viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(IntCodes.third);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isProgressLiveDataValue = false;
        boolean isConsentLiveDataValue = false;
        kotlin.jvm.functions.Function0 linkCallback = this.linkCallback;
        de.lanvivex.subscribe.ui.auth.SubscribeAuthUiState viewModel = this.viewModel;
        StateFlow isProgressLiveData = null;
        StateFlow isConsentLiveData = null;

        // 0x1b covers both flows: their own bits plus the viewModel bit 0x8 and the full-rebind
        // bit 0x10, so a new state object fetches both flows again.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    isProgressLiveData = viewModel.getProgress();
                }
                // Registers the current flow so its emissions come back to onFieldChange with this
                // index; when viewModel is null the flow is null and the earlier registration is
                // dropped.
                ViewDataBindingKtx.updateStateFlowRegistration(this, INDEX_PROGRESS, isProgressLiveData);
                // safeUnbox turns a null flow or a null value into false, so with no state object
                // the button is shown as not loading.
                isProgressLiveDataValue = ViewDataBinding.safeUnbox(isProgressLiveData != null ? ((java.lang.Boolean) isProgressLiveData.getValue()) : (null));
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    isConsentLiveData = viewModel.getEnabled();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, INDEX_CONSENT, isConsentLiveData);
                isConsentLiveDataValue = ViewDataBinding.safeUnbox(isConsentLiveData != null ? ((java.lang.Boolean) isConsentLiveData.getValue()) : (null));
            }
        }
        // Example: a consent emission sets 0x2. Since 0x2 & 0x1a is nonzero, setEnabled runs;
        // since 0x2 & 0x19 is zero, the loading state is left as it is.
        if ((dirtyFlags & 0x1aL) != 0) {

                this.submitButton.setEnabled(isConsentLiveDataValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ButtonAndCardViewsKt.setButtonLoading(this.submitButton, isProgressLiveDataValue);
        }
        // In this class only invalidateAll sets 0x10, so the insets are applied once per full
        // rebind and not on every state change.
        if ((dirtyFlags & 0x10L) != 0) {
            app.ui.extensions.WindowInsetsKt.applyMarginInsets(this.containerLayout, true, false, true, false);
            app.ui.extensions.WindowInsetsKt.applyPaddingInsets(this.containerLayout, false, false, false, true);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // 0x14 is the link callback bit plus the full-rebind bit. Both strings are loaded from
            // resources on each such pass, and the callback is passed for the link part.
            app.ui.text.AnnotatedTextBindingsKt.setLinkText(this.primaryText, this.primaryText.getResources().getString(app.subscribe2.SubscribeStringIds.subscribe_tv_privacy_policy_see_details), this.primaryText.getResources().getString(app.subscribe2.SubscribeStringIds.subscribe_newsletter_consent_text_new_linkpart), Boolean.TRUE, linkCallback);
        }
    }

}
