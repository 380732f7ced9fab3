/*
 * Binds a row that wraps a SaveOrderCartView. The root is kept as a plain View, so bind accepts
 * any root type without casting. It only requires the child found by CartViewIds.saveOrderView and
 * throws a NullPointerException naming that ID when the child is absent.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cart.resources.CartLayoutIds;
import app.cart.resources.CartViewIds;
import de.lanvivex.cart.ui.view.SaveOrderCartView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SafeOrderBinding implements ViewBinding {
    /**
     * Declared as View, so getRoot returns View and no cast in bind can fail.
     */
    public final View rootView;

    public final SaveOrderCartView saveOrderView;

    public SafeOrderBinding(View rootView, SaveOrderCartView saveOrderView) {
        this.rootView = rootView;
        this.saveOrderView = saveOrderView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SafeOrderBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only. The view is attached below only on request, and
        // that needs a non-null parent.
        View root = inflater.inflate(CartLayoutIds.row_safe_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SafeOrderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A failed lookup breaks out with id holding CartViewIds.saveOrderView.
            id = CartViewIds.saveOrderView;
            SaveOrderCartView saveOrderView = ViewBindings.findChildViewById(rootView, id);
            if (saveOrderView == null) {
                break missingId;
            }

            // The root is passed through unchanged, whatever its class.
            return new SafeOrderBinding(rootView, saveOrderView);
        }
        // getResourceName converts the failing ID into the name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
