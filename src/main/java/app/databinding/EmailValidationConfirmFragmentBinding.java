/*
 * Abstract binding for the email confirmation screen. It holds the confirm button, scroll view,
 * toolbar, title view and divider, keeps the current UiState in mViewModel, and leaves
 * setViewModel to a subclass. bind attaches it to a view tree inflated from
 * LayoutResources2.fragment_email_validation_confirm.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResources2;
import de.lanvivex.profile.fragment.email.confirm.EmailValidationConfirmViewModel;
import de.lanvivex.ui.component.button.LoadingButton;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.toolbar.Toolbar;

public abstract class EmailValidationConfirmFragmentBinding extends ViewDataBinding {

    public EmailValidationConfirmViewModel.UiState mViewModel;

    public final LoadingButton btnConfirm;
    public final SafeNestedScrollView snsvEmailValidationConfirm;
    public final Toolbar toolbar;
    public final AppCompatTextView tvTitle;
    public final View viewDivider;

    public EmailValidationConfirmFragmentBinding(Object component, View root, int state, LoadingButton btnConfirm, SafeNestedScrollView snsvEmailValidationConfirm, Toolbar toolbar, AppCompatTextView tvTitle, View viewDivider) {
        // The state argument goes to the base class as the number of observed value slots.
        super(component, root, state);
        this.btnConfirm = btnConfirm;
        this.snsvEmailValidationConfirm = snsvEmailValidationConfirm;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    public static EmailValidationConfirmFragmentBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    public static EmailValidationConfirmFragmentBinding bind(View root, Object component) {
        // The cast relies on root having been inflated from this layout id.
        return (EmailValidationConfirmFragmentBinding) bind(component, root, LayoutResources2.fragment_email_validation_confirm);
    }

    public abstract void setViewModel(EmailValidationConfirmViewModel.UiState uiState);

    /**
     * Returns the state most recently stored in mViewModel, which the subclass's setViewModel
     * assigns.
     */
    public EmailValidationConfirmViewModel.UiState getViewModel() {
        return mViewModel;
    }

}
