/*
 * Holds a submit button, an edit text and the text input layout around it, plus a text value that
 * implementations receive through setText.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import de.lanvivex.ui.component.button.LoadingButton;
import de.lanvivex.ui.component.edittext.RippleEditText;

public abstract class InputFieldBinding extends ViewDataBinding {

    public final LoadingButton submitButton;

    public final RippleEditText inputField;

    public final TextInputLayout inputLayout;

    /**
     * Nothing in this class assigns the text. setText is abstract, so the implementation decides
     * whether the value is stored and pushed to the views.
     */
    public String text;

    public InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LoadingButton submitButton, RippleEditText inputField, TextInputLayout inputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
    }

    public abstract void setText(String text);
}
