/*
 * View binding for the free-shipping policy dialog layout. inflate loads the layout and hands its
 * root to bind. bind looks up the OK button and then the description text, and throws if either is
 * absent.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.cart.R;

/**
 * Binding for the free-shipping policy sheet: the policy text and its OK button.
 */
public final class DialogFreeShippingPolicyBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final AppCompatButton btnFreeShippingOk;

    public final AppCompatTextView textDescription;

    private DialogFreeShippingPolicyBinding(LinearLayout rootView, AppCompatButton btnFreeShippingOk,
                                            AppCompatTextView textDescription) {
        this.rootView = rootView;
        this.btnFreeShippingOk = btnFreeShippingOk;
        this.textDescription = textDescription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFreeShippingPolicyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                          boolean attachToParent) {
        // Inflated without attaching and added by hand afterwards, so the returned root is the
        // inflated view itself and can be bound directly. When attachToParent is true, parent must
        // not be null.
        View root = inflater.inflate(R.layout.dialog_free_shipping_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFreeShippingPolicyBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so the exception below names whichever
        // view was found missing.
        int id = R.id.btnFreeShippingOk;
        AppCompatButton btnFreeShippingOk = ViewBindings.findChildViewById(rootView, id);
        if (btnFreeShippingOk != null) {
            id = R.id.textDescription;
            AppCompatTextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription != null) {
                // The cast assumes the layout's root is a LinearLayout; any other root throws
                // ClassCastException.
                return new DialogFreeShippingPolicyBinding((LinearLayout) rootView, btnFreeShippingOk, textDescription);
            }
        }
        // Reached when either lookup failed. The button is checked first, so if both views are
        // missing the button's resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
