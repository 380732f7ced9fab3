/*
 * Binds a payment-method row: inflate builds the layout and passes its root to bind. bind looks up
 * the logo image and then the label by id, returns a binding only when both exist, and otherwise
 * throws with the resource name of the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.payments.LayoutIds;
import app.resources8.IdResources;
import de.lanvivex.ui.component.text.CompatTextView;

/** View binding for the row_plus_payment layout. */
public final class PaymentMethodRowBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView logoImage;
    public final CompatTextView methodLabel;

    public PaymentMethodRowBinding(
            ConstraintLayout root,
            ImageView logoImage,
            CompatTextView methodLabel
    ) {
        this.root = root;
        this.logoImage = logoImage;
        this.methodLabel = methodLabel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static PaymentMethodRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(LayoutIds.row_plus_payment, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static PaymentMethodRowBinding bind(View rootView) {
        // id tracks the lookup in progress; after a failed check it still holds the missing view's
        // id for the exception.
        int id = IdResources.ivLogo;
        ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
        if (logoImage != null) {
            id = IdResources.tvMethodLabel;
            CompatTextView methodLabel = ViewBindings.findChildViewById(rootView, id);
            if (methodLabel != null) {
                // The root is cast only after both children are found, so a missing child is
                // reported before a wrong root type would be.
                return new PaymentMethodRowBinding((ConstraintLayout) rootView, logoImage, methodLabel);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
