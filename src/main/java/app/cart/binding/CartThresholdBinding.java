/*
 * Binds a threshold row: a FrameLayout root that contains a ProgressThresholdView. Callers either
 * inflate CartLayoutIds.row_cart_threshold, optionally attaching it to a parent, or bind a view
 * that already exists. Both paths end in bind, which returns the pair or throws when the threshold
 * view is missing.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cart.resources.CartLayoutIds;
import app.cart.resources.CartViewIds;
import de.lanvivex.ui.component.threshold.ProgressThresholdView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CartThresholdBinding implements ViewBinding {
    public final FrameLayout rootView;

    /**
     * Found under CartViewIds.viewThreshold, a name different from this field's.
     */
    public final ProgressThresholdView threshold;

    public CartThresholdBinding(FrameLayout rootView, ProgressThresholdView threshold) {
        this.rootView = rootView;
        this.threshold = threshold;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartThresholdBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so parent only supplies layout params. The row is added below only
        // when asked, which needs a non-null parent.
        View root = inflater.inflate(CartLayoutIds.row_cart_threshold, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartThresholdBinding bind(@NonNull View rootView) {
        int id;
        // On a failed lookup, the break leaves id holding CartViewIds.viewThreshold for the
        // message below.
        missingId: {
            id = CartViewIds.viewThreshold;
            ProgressThresholdView threshold = ViewBindings.findChildViewById(rootView, id);
            if (threshold == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or the cast throws ClassCastException.
            return new CartThresholdBinding((FrameLayout) rootView, threshold);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
