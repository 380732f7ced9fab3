/*
 * Binds a seller row: a FrameLayout root holding one CompatTextView found by IdResources.tvSoldBy.
 * inflate builds the row from CartLayoutIds.row_sold_by, can add it to a parent, and passes it to
 * bind, which throws a NullPointerException naming the ID when the text is absent.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cart.resources.CartLayoutIds;
import app.resources8.IdResources;
import de.lanvivex.ui.component.text.CompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SoldByBinding implements ViewBinding {
    public final FrameLayout rootView;

    /**
     * Looked up by IdResources.tvSoldBy.
     */
    public final CompatTextView soldByText;

    public SoldByBinding(FrameLayout rootView, CompatTextView soldByText) {
        this.rootView = rootView;
        this.soldByText = soldByText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SoldByBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. The explicit add below runs on request and requires
        // a non-null parent.
        View root = inflater.inflate(CartLayoutIds.row_sold_by, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SoldByBinding bind(@NonNull View rootView) {
        int id;
        // On a failed lookup, the break leaves IdResources.tvSoldBy in id for the message.
        missingId: {
            id = IdResources.tvSoldBy;
            CompatTextView soldByText = ViewBindings.findChildViewById(rootView, id);
            if (soldByText == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new SoldByBinding((FrameLayout) rootView, soldByText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
