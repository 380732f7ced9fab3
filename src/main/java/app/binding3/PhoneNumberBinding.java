/*
 * Binds the phone-number block of the checkout address form. It holds a flag image, a plus sign, a
 * code autocomplete field and a number field, with the code and number fields each inside its own
 * TextInputLayout, plus a divider view. bind checks seven required children in order and throws
 * with the first missing id. inflate builds the block detached from
 * layout_address_checkout_phone_number and then binds it.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.resources10.LayoutIds;
import app.resources10.ViewIds;
import app.resources8.IdResources;

public final class PhoneNumberBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatAutoCompleteTextView etPhoneCode;

    @NonNull
    public final TextInputEditText etPhoneNumber;

    @NonNull
    public final ImageView ivPhoneFlag;

    @NonNull
    public final TextInputLayout tilPhoneCode;

    @NonNull
    public final TextInputLayout tilPhoneNumber;

    @NonNull
    public final AppCompatTextView tvPlus;

    @NonNull
    public final View viewDividerPhone;

    /**
     * Eight arguments fill eight fields in the same order. The two TextInputLayout parameters map
     * to tilPhoneCode and then tilPhoneNumber, so swapping them at a call site silently swaps the
     * fields.
     */
    public PhoneNumberBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull AppCompatAutoCompleteTextView appCompatAutoCompleteTextView,
            @NonNull TextInputEditText textInputEditText, @NonNull ImageView imageView,
            @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout2,
            @NonNull AppCompatTextView appCompatTextView, @NonNull View view) {
        this.rootView = constraintLayout;
        this.etPhoneCode = appCompatAutoCompleteTextView;
        this.etPhoneNumber = textInputEditText;
        this.ivPhoneFlag = imageView;
        this.tilPhoneCode = textInputLayout;
        this.tilPhoneNumber = textInputLayout2;
        this.tvPlus = appCompatTextView;
        this.viewDividerPhone = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PhoneNumberBinding bind(@NonNull View view) {
        // The lookups run in the order etPhoneCode, etPhoneNumber, ivPhoneFlag, tilPhoneCode,
        // tilPhoneNumber, tvPlus, viewDividerPhone. i holds the current id, so a failure at tvPlus
        // reports tvPlus even though the five children before it were found.
        int i = IdResources.etPhoneCode;
        AppCompatAutoCompleteTextView appCompatAutoCompleteTextView = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(view, i);
        if (appCompatAutoCompleteTextView != null) {
            i = IdResources.etPhoneNumber;
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, i);
            if (textInputEditText != null) {
                i = IdResources.ivPhoneFlag;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    // tilPhoneCode is the only id in this method read from ViewIds; the other six
                    // come from IdResources.
                    i = ViewIds.tilPhoneCode;
                    TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                    if (textInputLayout != null) {
                        i = IdResources.tilPhoneNumber;
                        TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                        if (textInputLayout2 != null) {
                            i = IdResources.tvPlus;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                            if (appCompatTextView != null) {
                                i = IdResources.viewDividerPhone;
                                // The divider is kept as a plain View without a cast, so any view
                                // type carrying this id satisfies the lookup.
                                View findChildViewById = ViewBindings.findChildViewById(view, i);
                                if (findChildViewById != null) {
                                    // The root is cast to ConstraintLayout only after all seven
                                    // children exist, so a different root type throws
                                    // ClassCastException here.
                                    return new PhoneNumberBinding((ConstraintLayout) view, appCompatAutoCompleteTextView, textInputEditText, imageView, textInputLayout, textInputLayout2, appCompatTextView, findChildViewById);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PhoneNumberBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // Passing viewGroup while attachToRoot is false lets the block receive parent layout
        // params without being added to the parent. The z check below decides whether it is
        // attached.
        View inflate = layoutInflater.inflate(LayoutIds.layout_address_checkout_phone_number, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
