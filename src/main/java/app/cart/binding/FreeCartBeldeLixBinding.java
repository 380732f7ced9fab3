/*
 * Binds a row whose ConstraintLayout root holds an info button, an included discount layout, an
 * icon, a label, and description and title texts. inflate uses
 * CartLayoutIds.row_free_cart_expert_check and then defers to bind. bind checks six IDs in order,
 * taken from both IdResources and CartViewIds, and throws a NullPointerException naming the first
 * ID that has no view. The included layout is not kept as a raw view: it is wrapped in its own
 * CartBonusPriceBinding, so callers reach its children through that object.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.cart.resources.CartLayoutIds;
import app.cart.resources.CartViewIds;
import app.resources8.IdResources;
import de.lanvivex.ui.component.text.CompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FreeCartBeldeLixBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageButton ibInfoIcon;

    /**
     * A nested binding for the layout found under CartViewIds.includeDiscountLayer.
     */
    public final CartBonusPriceBinding includeDiscountLayer;

    public final ImageView beldeLixIcon;

    /**
     * Typed as CompatTextView and looked up by IdResources.llOnlyForNewUsers.
     */
    public final CompatTextView onlyForNewUsers;

    public final AppCompatTextView description;

    public final AppCompatTextView title;

    public FreeCartBeldeLixBinding(ConstraintLayout rootView, AppCompatImageButton infoButton,
                                       CartBonusPriceBinding discountLayer, ImageView beldeLixIcon, CompatTextView onlyForNewUsers,
                                       AppCompatTextView description, AppCompatTextView title) {
        this.rootView = rootView;
        this.ibInfoIcon = infoButton;
        this.includeDiscountLayer = discountLayer;
        this.beldeLixIcon = beldeLixIcon;
        this.onlyForNewUsers = onlyForNewUsers;
        this.description = description;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FreeCartBeldeLixBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets parent supply layout params. The row is added below
        // only on request, and then parent must be non-null.
        View root = inflater.inflate(CartLayoutIds.row_free_cart_expert_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FreeCartBeldeLixBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves the failing ID for the message. If
        // IdResources.ivBeldeLixIcon is missing, the button and the include have already been
        // resolved, and the label, description and title are never looked up.
        missingId: {
            id = IdResources.ibInfoIcon;
            AppCompatImageButton infoButton = ViewBindings.findChildViewById(rootView, id);
            if (infoButton == null) {
                break missingId;
            }

            id = CartViewIds.includeDiscountLayer;
            // Looked up as a plain View, because here only its presence is checked before it is
            // passed to the nested binding.
            View discountLayer = ViewBindings.findChildViewById(rootView, id);
            if (discountLayer == null) {
                break missingId;
            }
            // This runs before the remaining lookups, so the nested binding is built even when a
            // later ID turns out to be missing and bind throws.
            CartBonusPriceBinding binding_discountLayer = CartBonusPriceBinding.bind(discountLayer);

            id = IdResources.ivBeldeLixIcon;
            ImageView beldeLixIcon = ViewBindings.findChildViewById(rootView, id);
            if (beldeLixIcon == null) {
                break missingId;
            }

            id = IdResources.llOnlyForNewUsers;
            CompatTextView onlyForNewUsers = ViewBindings.findChildViewById(rootView, id);
            if (onlyForNewUsers == null) {
                break missingId;
            }

            id = IdResources.tvDesc;
            AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = IdResources.tvTitle;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FreeCartBeldeLixBinding((ConstraintLayout) rootView, infoButton,
                    binding_discountLayer, beldeLixIcon, onlyForNewUsers, description, title);
        }
        // Names the resource of the last ID tried, which is the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
