/*
 * Abstract base for the after-register layout binding: it holds seven views as final fields and
 * two variables, a link callback and a SubscribeAuthUiState, whose setters a subclass supplies.
 * The static bind methods attach a binding to an already inflated view of the
 * fragment_subscribe_after_register layout and return it as this type.
 */
package app.subscribe.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import app.subscribe2.SubscribeLayoutIds;

import de.lanvivex.subscribe.ui.auth.SubscribeAuthUiState;
import de.lanvivex.ui.component.button.TwoStateButton;

import kotlin.jvm.functions.Function0;

public abstract class SubscribeAfterRegisterBinding extends androidx.databinding.ViewDataBinding {

    public final TwoStateButton submitButton;
    public final AppCompatCheckBox newsletterCheckbox;
    public final LinearLayout containerLayout;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final AppCompatTextView tertiaryText;
    public final View divider;
    /**
     * Protected so subclass setters can write these and a subclass's executeBindings can read
     * them; the getters below return whatever was last set.
     */
    protected Function0 linkCallback;
    protected SubscribeAuthUiState viewModel;

    /**
     * The parameter tvText is stored as primaryText and emailText as secondaryText, so callers
     * must pass the views in this parameter order.
     */
    public SubscribeAfterRegisterBinding(Object bindingComponent, View root, int localFieldCount, TwoStateButton submitButton, AppCompatCheckBox newsletterCheckbox, LinearLayout containerLayout, AppCompatTextView tvText, AppCompatTextView emailText, AppCompatTextView tertiaryText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.newsletterCheckbox = newsletterCheckbox;
        this.containerLayout = containerLayout;
        this.primaryText = tvText;
        this.secondaryText = emailText;
        this.tertiaryText = tertiaryText;
        this.divider = divider;

    }

    public Function0 getLinkCallback() {
        return linkCallback;
    }

    public abstract void setLinkCallback(Function0 callback);

    public abstract void setViewModel(SubscribeAuthUiState viewModel);

    public SubscribeAuthUiState getViewModel() {
        return viewModel;
    }

    /**
     * The one-argument form continues with a null component.
     */
    public static SubscribeAfterRegisterBinding bind(final View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static SubscribeAfterRegisterBinding bind(final View view, final Object bindingComponent) {
        // Hands the view and the fragment_subscribe_after_register layout id to
        // ViewDataBinding.bind and casts its result to this type.
        return (SubscribeAfterRegisterBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, SubscribeLayoutIds.fragment_subscribe_after_register);
    }
}
