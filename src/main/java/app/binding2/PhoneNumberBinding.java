/*
 * Binds the views of a phone number entry layout whose root is a ConstraintLayout. inflate creates
 * that layout from LayoutIds.layout_phone_number_plus and passes it straight to bind. bind looks
 * up seven required views in a fixed order. It returns a binding only if all seven exist and
 * otherwise throws, naming the first ID that was missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.resources8.IdResources;
import app.payments.LayoutIds;

public final class PhoneNumberBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatAutoCompleteTextView phoneCode;

    public final TextInputLayout phoneCodeLayout;

    public final TextInputEditText phoneNumber;

    public final TextInputLayout phoneNumberLayout;

    public final AppCompatTextView plusSign;

    public final View divider;

    public final ImageView phoneFlag;

    /**
     * The parameters match the lookup order in bind, not the order of the field declarations.
     */
    public PhoneNumberBinding(ConstraintLayout rootOut, AppCompatAutoCompleteTextView phoneCode,
        TextInputEditText phoneNumber, ImageView phoneFlag, TextInputLayout phoneCodeLayout,
        TextInputLayout phoneNumberLayout, AppCompatTextView plusSign, View divider) {
        this.rootView = rootOut;
        this.phoneCode = phoneCode;
        this.phoneNumber = phoneNumber;
        this.phoneFlag = phoneFlag;
        this.phoneCodeLayout = phoneCodeLayout;
        this.phoneNumberLayout = phoneNumberLayout;
        this.plusSign = plusSign;
        this.divider = divider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PhoneNumberBinding bind(View rootView) {
        // Always holds the ID currently being looked up. For example, if etPhoneNumber is missing,
        // control leaves the block with id set to IdResources.etPhoneNumber, and that ID is the
        // one reported.
        int id;
        missingId: {
            id = app.resources8.IdResources.etPhoneCode;
            // A view that exists under this ID but has another class makes the cast throw
            // ClassCastException, not the missing-view error.
            AppCompatAutoCompleteTextView phoneCode = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
            if (phoneCode != null) {
                id = IdResources.etPhoneNumber;
                TextInputEditText phoneNumber = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                if (phoneNumber != null) {
                    id = IdResources.ivPhoneFlag;
                    ImageView phoneFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (phoneFlag != null) {
                        id = IdResources.tilPhoneCode;
                        TextInputLayout phoneCodeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                        if (phoneCodeLayout != null) {
                            id = IdResources.tilPhoneNumber;
                            TextInputLayout phoneNumberLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                            if (phoneNumberLayout != null) {
                                id = IdResources.tvPlus;
                                AppCompatTextView plusSign = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (plusSign != null) {
                                    id = IdResources.viewDividerPhone;
                                    View divider = ViewBindings.findChildViewById(rootView, id);
                                    if (divider != null) {
                                        // Throws ClassCastException if the root of the inflated
                                        // layout is not a ConstraintLayout.
                                        return new PhoneNumberBinding((ConstraintLayout) rootView, phoneCode, phoneNumber, phoneFlag, phoneCodeLayout, phoneNumberLayout, plusSign, divider);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the failed ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is called on it.
     * Because addView runs before bind, a failure in bind leaves the new view already added to
     * parent.
     */
    public static PhoneNumberBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // Inflating with attachment off returns the layout's own root rather than parent, and bind
        // needs that root. Passing parent still lets the inflater build matching layout
        // parameters.
        View root = inflater.inflate(LayoutIds.layout_phone_number_plus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
