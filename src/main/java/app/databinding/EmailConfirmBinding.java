/*
 * Binds the email confirmation screen to a UiState that exposes two StateFlows: one with the email
 * string and one with an integer for the title. Both feed a single formatted-link text on tvTitle.
 * So a change in either flow, a new state or a full invalidation rebuilds that one text. The flows
 * are re-registered on each such pass under local field ids 0 and 1, and that is how their changes
 * come back through onFieldChange. Flag access is synchronized, so setters and rebinds can run on
 * different threads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.CommonIdResources;
import kotlinx.coroutines.flow.StateFlow;
import app.res.BindingVariables;
import app.res.IdResources;
import app.ui.text.AnnotatedTextBindingsKt;
import de.lanvivex.profile.fragment.email.confirm.EmailValidationConfirmViewModel;
import de.lanvivex.ui.component.button.LoadingButton;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.toolbar.Toolbar;

public class EmailConfirmBinding extends EmailValidationConfirmFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout root;

    static {
        // Slots 2 to 5 are filled by id lookup; slot 1 is the bound title text view.
        sViewsWithIds.put(CommonIdResources.toolbar, 2);
        sViewsWithIds.put(IdResources.snsvEmailValidationConfirm, 3);
        sViewsWithIds.put(CommonIdResources.tvTitle, 4);
        sViewsWithIds.put(CommonIdResources.btnConfirm, 5);
    }

    public EmailConfirmBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public EmailConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 2 reserves observer slots for the two flows.
        super(bindingComponent, root, 2, (LoadingButton) bindings[5], (SafeNestedScrollView) bindings[3], (Toolbar) bindings[2], (AppCompatTextView) bindings[1], (View) bindings[4]);
        this.dirtyFlags = -1L;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the flags to 8, so the first pass registers both flows and writes the text.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMessageChanged((StateFlow) object, fieldId);
            case 1:
                return onTitleChanged((StateFlow) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onMessageChanged(StateFlow prmFlow, int fieldId) {
        // A flow's change comes with the field id _all; other ids cause no rebind.
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onTitleChanged(StateFlow prmFlow, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            // Marks bit 2, so the next pass re-reads the title flow and rebuilds the whole text.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.viewModel != variableId) {
            return false;
        }
        setViewModel((EmailValidationConfirmViewModel.UiState) variable);
        return true;
    }

    @Override
    public void setViewModel(EmailValidationConfirmViewModel.UiState viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 makes the next pass re-register the flows from the new state.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Starts at 0 so the variable is defined on every path; the text is written only when a
        // flag is set.
        int title = 0;
        String message;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EmailValidationConfirmViewModel.UiState handler = this.mViewModel;
        // Mask 15 is any of the four bits: message 1, title 2, state 4, initial 8.
        long changedFlags = 15 & dirtyFlags;
        if (changedFlags != 0) {
            StateFlow messageFlow;
            StateFlow titleFlow;
            if (handler != null) {
                messageFlow = handler.getEmail();
                titleFlow = handler.getTitle();
            } else {
                messageFlow = null;
                titleFlow = null;
            }
            // Passing null unregisters the previous flow, so a state set to null stops further
            // notifications.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, messageFlow);
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, titleFlow);
            message = messageFlow != null ? (String) messageFlow.getValue() : null;
            // A null flow or a null value unboxes to 0.
            title = ViewDataBinding.safeUnbox(titleFlow != null ? (Integer) titleFlow.getValue() : null);
        } else {
            message = null;
        }
        if (changedFlags != 0) {
            // The integer and the email are combined into one text; the FALSE and null arguments
            // go to the adapter unchanged.
            AnnotatedTextBindingsKt.setFormattedLinkText(this.tvTitle, title, message, Boolean.FALSE, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }
}
