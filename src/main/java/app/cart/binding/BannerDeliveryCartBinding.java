/*
 * Gives typed access to a banner row: a ConstraintLayout root holding one ShapeableImageView.
 * inflate builds the row from CartLayoutIds.row_banner_delivery_cart, can add it to a parent, and
 * then hands the new view to bind. bind finds the image by CartViewIds.bannerDeliveryCart and
 * throws when it is absent.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.cart.resources.CartLayoutIds;
import app.cart.resources.CartViewIds;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannerDeliveryCartBinding implements ViewBinding {
    /**
     * The root of the row; getRoot returns this same instance.
     */
    public final ConstraintLayout rootView;

    public final ShapeableImageView bannerImage;

    public BannerDeliveryCartBinding(ConstraintLayout rootView, ShapeableImageView bannerImage) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerDeliveryCartBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params for the root,
        // while adding the view is left to the step below. When attachToParent is true, parent
        // must not be null.
        View root = inflater.inflate(CartLayoutIds.row_banner_delivery_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerDeliveryCartBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still holding the ID just tried, so the
        // exception names that view.
        missingId: {
            id = CartViewIds.bannerDeliveryCart;
            ShapeableImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new BannerDeliveryCartBinding((ConstraintLayout) rootView, bannerImage);
        }
        // Reached only after a break. getResourceName turns the numeric ID into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
