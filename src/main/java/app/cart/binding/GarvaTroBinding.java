/*
 * Binds a row with a RecyclerView and a title text under a ConstraintLayout root, either inflated
 * from CartLayoutIds.row_product_proposal or bound to a view that already exists. bind checks
 * IdResources.rvItems and then IdResources.tvTitle. It throws a NullPointerException with the
 * resource name of the first one that is missing.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.resources.CartLayoutIds;
import app.resources8.IdResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GarvaTroBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * The same object as rootView: bind casts the root once and passes it for both fields.
     */
    public final ConstraintLayout layout;

    public final RecyclerView itemsList;

    public final AppCompatTextView title;

    public GarvaTroBinding(ConstraintLayout rootView, ConstraintLayout layout,
                                   RecyclerView itemsList, AppCompatTextView title) {
        this.rootView = rootView;
        this.layout = layout;
        this.itemsList = itemsList;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GarvaTroBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so parent only shapes the layout params. The view is added below
        // only when asked, which needs a non-null parent.
        View root = inflater.inflate(CartLayoutIds.row_product_proposal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GarvaTroBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException even when both children exist.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            // id is set before each lookup. If the list is missing, the break leaves
            // IdResources.rvItems in id, and the title is never looked up.
            id = IdResources.rvItems;
            RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
            if (itemsList == null) {
                break missingId;
            }

            id = IdResources.tvTitle;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when both children were found.
            return new GarvaTroBinding((ConstraintLayout) rootView, layout, itemsList, title);
        }
        // Turns the failing ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
