/*
 * Holds the nine views of a password-entry layout as public final fields, including a
 * ConstraintLayout Barrier and a biometric image button, so its layout variants share one field
 * set. A subclass resolves each view from its binding array and passes them in one fixed order.
 * ViewDataBinding is initialised first, then every field is assigned once.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.edittext.RippleEditText;

public abstract class BasePasswordBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrierBottom;
    @NonNull
    public final ImageButton btnBiometric;
    @NonNull
    public final TwoStateButton btnNext;
    @NonNull
    public final RippleEditText editText;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatTextView forgotText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The order here is barrier, biometric button, next button, edit text, icon, input layout,
     * description, forgot text, title. It must match the casts in each subclass, because the three
     * AppCompatTextView slots at the end could be swapped without a compile error.
     */
    public BasePasswordBinding(Object bindingComponent, View root, int localFieldCount
            , Barrier barrierBottom
            , ImageButton btnBiometric
            , TwoStateButton btnNext
            , RippleEditText editText
            , AppCompatImageView iconImage
            , TextInputLayout inputLayout
            , AppCompatTextView descriptionText
            , AppCompatTextView forgotText
            , AppCompatTextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);

        this.barrierBottom = barrierBottom;
        this.btnBiometric = btnBiometric;
        this.btnNext = btnNext;
        this.editText = editText;
        this.iconImage = iconImage;
        this.inputLayout = inputLayout;
        this.descriptionText = descriptionText;
        this.forgotText = forgotText;
        this.titleText = titleText;
    }
}
