/*
 * Holds the views of the phone-number layout and the address they show, and leaves setAddress to
 * the implementations. The edit form includes this layout and calls setAddress during its own
 * pass. Both implementations store the address, set a dirty bit and request a rebind.
 */
package address3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.domain.address.data.AddressUI;

public abstract class AddressPhoneBinding extends ViewDataBinding {
    @NonNull
    public final de.lanvivex.ui.component.edittext.RippleAutoCompleteTextView phoneCodeInput;
    @NonNull
    public final de.lanvivex.ui.component.edittext.RippleEditText phoneNumberInput;
    @NonNull
    public final android.widget.ImageView flagImage;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout phoneCodeLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout phoneNumberLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView plusLabel;
    @NonNull
    public final android.view.View dividerView;
    /**
     * Read in the implementations' executeBindings. Only its phone value reaches a view, and a
     * null address clears the phone input.
     */
    @Nullable
    public AddressUI address;

    public AddressPhoneBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull de.lanvivex.ui.component.edittext.RippleAutoCompleteTextView phoneCodeInput
            , @NonNull de.lanvivex.ui.component.edittext.RippleEditText phoneNumberInput
            , @NonNull android.widget.ImageView flagImage
            , @NonNull com.google.android.material.textfield.TextInputLayout phoneCodeLayout
            , @NonNull com.google.android.material.textfield.TextInputLayout phoneNumberLayout
            , @NonNull androidx.appcompat.widget.AppCompatTextView plusLabel
            , @NonNull android.view.View dividerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.phoneCodeInput = phoneCodeInput;
        this.phoneNumberInput = phoneNumberInput;
        this.flagImage = flagImage;
        this.phoneCodeLayout = phoneCodeLayout;
        this.phoneNumberLayout = phoneNumberLayout;
        this.plusLabel = plusLabel;
        this.dividerView = dividerView;
    }

    /**
     * The view is not touched here. Implementations record the value and update the input in their
     * next executeBindings pass.
     */
    public abstract void setAddress(@Nullable de.lanvivex.domain.address.data.AddressUI address);

}
