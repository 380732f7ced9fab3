/*
 * Holds the three views of a form with a text input and a loading submit button, each stored once
 * in a final field. A subclass supplies the mapped views and the number of observed local fields,
 * which goes on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import de.lanvivex.ui.component.button.LoadingButton;
import de.lanvivex.ui.component.edittext.RippleEditText;

public abstract class LoadingFormBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final LoadingButton submitButton;
    @NonNull
    public final RippleEditText editText;
    @NonNull
    public final TextInputLayout inputLayout;

    /**
     * Argument order decides which view lands in which field; all three are declared non-null.
     */
    public LoadingFormBinding(@NonNull final Object _bindingComponent,
                              @NonNull final View view,
                              final int _localFieldCount,
                              @NonNull
                              final LoadingButton submitButton,
                              @NonNull
                              final RippleEditText editText,
                              @NonNull
                              final TextInputLayout inputLayout) {
        super(_bindingComponent, view, _localFieldCount);
        this.submitButton = submitButton;
        this.editText = editText;
        this.inputLayout = inputLayout;
    }
}
