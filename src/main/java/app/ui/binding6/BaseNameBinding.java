/*
 * Holds the four views of a name-entry layout as public final fields shared by its variants. A
 * subclass passes them in after ViewDataBinding is set up with the binding component, root and
 * watched-field count.
 */
package app.ui.binding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.edittext.RippleEditText;

public abstract class BaseNameBinding extends ViewDataBinding {

    @NonNull
    public final TwoStateButton btnNext;

    @NonNull
    public final RippleEditText editText;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final AppCompatTextView titleText;

    public BaseNameBinding(Object bindingComponent, View root, int localFieldCount
            , TwoStateButton btnNext
            , RippleEditText editText
            , TextInputLayout inputLayout
            , AppCompatTextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);

        this.btnNext = btnNext;
        this.editText = editText;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
    }
}
