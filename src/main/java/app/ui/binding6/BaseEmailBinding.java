/*
 * Holds the eight views of an email-entry layout as public final fields, so that each layout
 * variant exposes the same set of views. A subclass resolves the views from its binding array and
 * passes them to the constructor. The constructor sets up ViewDataBinding with the binding
 * component, root and watched-field count, then assigns each field once.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.edittext.RippleEditText;

public abstract class BaseEmailBinding extends ViewDataBinding {

    @NonNull
    public final TwoStateButton btnFirst;
    @NonNull
    public final TwoStateButton btnSecond;
    @NonNull
    public final RippleEditText editText;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final AppCompatTextView footerText;

    public BaseEmailBinding(Object bindingComponent, View root, int localFieldCount
            , TwoStateButton btnFirst
            , TwoStateButton btnSecond
            , RippleEditText editText
            , AppCompatImageView iconImage
            , TextInputLayout inputLayout
            , AppCompatTextView titleText
            , TextView descriptionText
            , AppCompatTextView footerText
    ) {
        super(bindingComponent, root, localFieldCount);

        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.editText = editText;
        this.iconImage = iconImage;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;

    }
}
