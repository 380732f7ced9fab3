/*
 * View binding for a layout with a country autocomplete field, a mobile number field, a container
 * and the two text input layouts around the fields. bind looks up each child by id in a fixed
 * order and keeps the references. inflate inflates the layout into a parent and then binds that
 * parent.
 */
package app.payment6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.mbwayres.Layouts;
import app.mbwayres.ViewIds;
import app.viewbinding.ViewBinding;
import app.viewbinding.ViewBindings;

public final class ZenlerioViewBinding implements ViewBinding {
    public final AppCompatAutoCompleteTextView countryField;

    public final AdyenTextInputEditText mobileNumberField;

    public final View root;

    public final LinearLayout containerLayout;

    public final TextInputLayout countryLayout;

    public final TextInputLayout mobileNumberLayout;

    public ZenlerioViewBinding(View root, AppCompatAutoCompleteTextView countryField, AdyenTextInputEditText mobileNumberField, LinearLayout containerLayout, TextInputLayout countryLayout, TextInputLayout mobileNumberLayout) {
        this.root = root;
        this.countryField = countryField;
        this.mobileNumberField = mobileNumberField;
        this.containerLayout = containerLayout;
        this.countryLayout = countryLayout;
        this.mobileNumberLayout = mobileNumberLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ZenlerioViewBinding bind(View rootView) {
        // i always holds the id being looked up, so the failure path reports the first missing
        // view. For example, if the country field is found but the mobile number field is not, i
        // still holds editText_mobileNumber when control reaches the throw.
        int i = ViewIds.autoCompleteTextView_country;
        // Each cast assumes the view with that id has the expected type; a view of another type
        // throws ClassCastException instead of the missing-view error.
        AppCompatAutoCompleteTextView countryField = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, i);
        if (countryField != null) {
            i = ViewIds.editText_mobileNumber;
            AdyenTextInputEditText mobileNumberField = (AdyenTextInputEditText) ViewBindings.findChildViewById(rootView, i);
            if (mobileNumberField != null) {
                i = ViewIds.layout_container;
                LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                if (containerLayout != null) {
                    i = ViewIds.textInputLayout_country;
                    TextInputLayout countryLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, i);
                    if (countryLayout != null) {
                        i = ViewIds.textInputLayout_mobileNumber;
                        TextInputLayout mobileNumberLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, i);
                        if (mobileNumberLayout != null) {
                            return new ZenlerioViewBinding(rootView, countryField, mobileNumberField, containerLayout, countryLayout, mobileNumberLayout);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name, which gives a readable
        // message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ZenlerioViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A parent is required because the layout is attached to it and bind searches from it, so
        // the binding's root is the parent rather than a separate inflated view.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(Layouts.zenlerio_view, parent);
        return bind(parent);
    }
}
