/*
 * Binds an email confirmation UiState to the title view by observing two StateFlows from it, the
 * email string and the title integer, and feeding both into setFormattedLinkText. setViewModel
 * sets bit 0x4, emissions on slots 0 and 1 set 0x1 and 0x2, and invalidateAll assigns 0x8.
 * executeBindings takes the bits under the lock, and because the one mask 0xf covers all four, any
 * of them re-registers both flows and rewrites the whole title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;
import app.res.BindingVariables;
import app.res.IdResources;
import app.ui.text.AnnotatedTextBindingsKt;
import de.lanvivex.profile.fragment.email.confirm.EmailValidationConfirmViewModel;
import de.lanvivex.ui.component.button.LoadingButton;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.toolbar.Toolbar;

public class EmailValidationConfirmFragmentBindingImpl extends EmailValidationConfirmFragmentBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The 6 given to ViewDataBinding.C covers indices 0 through 5; index 0 is rootLayout.
        sViewsWithIds.put(app.resources8.IdResources.toolbar, 2);
        sViewsWithIds.put(IdResources.snsvEmailValidationConfirm, 3);
        sViewsWithIds.put(app.resources8.IdResources.tvTitle, 4);
        sViewsWithIds.put(app.resources8.IdResources.btnConfirm, 5);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public EmailValidationConfirmFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the six views once and passes them to the constructor that casts each one by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public EmailValidationConfirmFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observed slots that E dispatches and that executeBindings() registers with
        // ViewDataBindingKtx.c.
        super(
                bindingComponent,
                root,
                2,
                (LoadingButton) bindings[5],
                (SafeNestedScrollView) bindings[3],
                (Toolbar) bindings[2],
                (AppCompatTextView) bindings[1],
                (View) bindings[4]);
        // The root is kept here because the base class constructor takes only the five child
        // views.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns, not ORs. 0x8 alone is enough because the single mask in executeBindings() includes
            // it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BindingVariables.data is accepted. Other ids leave the state as it is and return
        // false.
        if (BindingVariables.data == variableId) {
            setViewModel((EmailValidationConfirmViewModel.UiState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(EmailValidationConfirmViewModel.UiState ViewModel) {
        // The state is stored before the bit is set, so the pass that sees 0x4 reads this state.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Replacing the state makes executeBindings() re-read and re-register both observed slots.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding that data changed, then queues the pass that applies
        // it.
        notifyPropertyChanged(BindingVariables.data);
        super.requestRebind();
    }

    // Each observed value slot marks its own dirty flag bit.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldChanged0((StateFlow) object, fieldId);
            case 1:
                return onFieldChanged1((StateFlow) object, fieldId);
        }
        return false;
    }

    public final boolean onFieldChanged0(StateFlow ViewModelValue, int fieldId) {
        // Only a change reported for BindingVariables._all marks the email slot dirty. Other field
        // ids return false and trigger no rebind.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChanged1(StateFlow ViewModelTitle, int fieldId) {
        // The title slot follows the same rule, and its bit 0x2 still causes the email to be
        // re-read, because both values go into one call.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step means a change during the pass sets
            // new bits for a later pass.
            mDirtyFlags = 0;
        }
        StateFlow<String> viewModelValue = null;
        EmailValidationConfirmViewModel.UiState viewModel = mViewModel;

        Integer viewModelTitleRead = null;
        String viewModelValueRead = null;
        StateFlow<Integer> viewModelTitle = null;
        int rViewModelTitleTvTitleInteger = 0;

        // Example: a title emission leaves dirtyFlags at 0x2, and 0x2 & 0xf is nonzero, so both
        // flows are re-registered and both values re-read before tvTitle is redrawn.
        if ((dirtyFlags & 0xfL) != 0) {

            // A null state leaves both observables null. ViewDataBindingKtx.c then receives null, and tvTitle
            // gets null text together with the result of ViewDataBinding.J on null.
            if (viewModel != null) {
                viewModelValue = viewModel.getEmail();
                viewModelTitle = viewModel.getTitle();
            }

            // Registering again on every pass moves both slots to the current state's flows,
            // dropping the flows of a replaced state.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelValue);
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelTitle);

            if (viewModelValue != null) {
                viewModelValueRead = viewModelValue.getValue();
            }
            if (viewModelTitle != null) {
                viewModelTitleRead = viewModelTitle.getValue();
            }
            // safeUnbox yields 0 when the title value is null, so setFormattedLinkText always
            // receives an int.
            rViewModelTitleTvTitleInteger = ViewDataBinding.safeUnbox(viewModelTitleRead);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The Boolean and the last argument are constants here; only the title int and the
            // email string change between passes.
            AnnotatedTextBindingsKt.setFormattedLinkText(this.tvTitle, rViewModelTitleTvTitleInteger, viewModelValueRead, Boolean.FALSE, null);
        }
    }
}
