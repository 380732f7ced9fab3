/*
 * View binding for the empty-cart layout, built the same way as the other bindings: inflate loads
 * the layout and passes its root to bind, which requires the back-to-category button.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.cart.R;

/**
 * Binding for the empty-cart row: its root is the container the holder sizes, with the button
 * back to the catalogue.
 */
public final class EmptyCartBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final AppCompatButton backButtonCategory;

    public final LinearLayout container;

    private EmptyCartBinding(LinearLayout rootView, AppCompatButton backButtonCategory, LinearLayout container) {
        this.rootView = rootView;
        this.backButtonCategory = backButtonCategory;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyCartBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation. It is added to parent afterwards only if attachToParent
        // is set, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.empty_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyCartBinding bind(@NonNull View rootView) {
        int id = R.id.backButtonCategory;
        AppCompatButton backButtonCategory = ViewBindings.findChildViewById(rootView, id);
        if (backButtonCategory != null) {
            // container is the root itself, not a separate child, so rootView and container refer
            // to the same LinearLayout.
            LinearLayout container = (LinearLayout) rootView;
            return new EmptyCartBinding(container, backButtonCategory, container);
        }
        // Only the button lookup can fail here, so the reported name is always the button's
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
