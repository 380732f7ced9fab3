/*
 * Binds a disclaimer row made of a FrameLayout root and an AppCompatTextView. inflate creates the
 * view from CartLayoutIds.row_cart_delivery_disclaimer and passes it to bind. bind finds the text
 * by CartViewIds.tvDisclaimer and throws a NullPointerException naming that ID when the text is
 * not found.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.cart.resources.CartLayoutIds;
import app.cart.resources.CartViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CartDeliveryDisclaimerBinding implements ViewBinding {
    public final FrameLayout rootView;

    /**
     * The constructor parameter for this field is named disclaimerText, but both refer to the same
     * view.
     */
    public final AppCompatTextView tvDisclaimer;

    public CartDeliveryDisclaimerBinding(FrameLayout rootView, AppCompatTextView disclaimerText) {
        this.rootView = rootView;
        this.tvDisclaimer = disclaimerText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartDeliveryDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false creates layout params from parent without adding
        // the view. Adding happens only on request below, and then parent must be non-null.
        View root = inflater.inflate(CartLayoutIds.row_cart_delivery_disclaimer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartDeliveryDisclaimerBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks to the throw after this block, leaving id set to the ID that
        // failed.
        missingId: {
            id = CartViewIds.tvDisclaimer;
            AppCompatTextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerText == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or the cast throws ClassCastException.
            return new CartDeliveryDisclaimerBinding((FrameLayout) rootView, disclaimerText);
        }
        // The message is built from the resource name of the missing ID, not from its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
