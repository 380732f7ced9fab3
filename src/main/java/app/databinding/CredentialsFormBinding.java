/*
 * Holds the views of a credentials form together with a Function0 callback variable. The views are
 * two loading buttons, email, password and phone fields with their TextInputLayouts, and an error
 * text. The constructor hands the binding component, root and local field count to ViewDataBinding
 * and then stores each view argument in the field of the same name. Subclasses must implement
 * setCallback, and how the callback reaches the views is left to them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import de.lanvivex.ui.component.button.LoadingButton;
import de.lanvivex.ui.component.edittext.RippleEditText;

import kotlin.jvm.functions.Function0;

public abstract class CredentialsFormBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LoadingButton primaryButton;
    @NonNull
    public final LoadingButton secondaryButton;
    @NonNull
    public final RippleEditText emailField;
    @NonNull
    public final RippleEditText passwordField;
    @NonNull
    public final RippleEditText phoneField;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final AppCompatTextView errorText;
    // variables
    public @Nullable Function0 callback;

    public CredentialsFormBinding(Object _bindingComponent, View _root,
                                     int _localFieldCount, LoadingButton primaryButton,
                                     LoadingButton secondaryButton, RippleEditText emailField,
                                     RippleEditText passwordField, RippleEditText phoneField,
                                     TextInputLayout emailLayout, TextInputLayout passwordLayout,
                                     TextInputLayout phoneLayout, AppCompatTextView errorText) {
        // _localFieldCount tells ViewDataBinding how many observable fields it tracks for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.phoneField = phoneField;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.phoneLayout = phoneLayout;
        this.errorText = errorText;
    }

    /**
     * Bind callback
     */
    public abstract void setCallback(@Nullable Function0 Callback);
}
