/*
 * Gives typed access to a promotion banner row: a ConstraintLayout root with one
 * ShapeableImageView. inflate builds it from CartLayoutIds.row_promotion_banner_cart, can add it
 * to a parent, and passes it to bind. bind finds the image by IdResources.ivBanner and throws when
 * it is absent.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.cart.resources.CartLayoutIds;
import app.resources8.IdResources;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PromotionBannerCartBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Found under IdResources.ivBanner, not under a cart-specific ID.
     */
    public final ShapeableImageView bannerImage;

    public PromotionBannerCartBinding(ConstraintLayout rootView, ShapeableImageView bannerImage) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PromotionBannerCartBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still takes layout params from parent. The row is
        // added only on request, and then parent must not be null.
        View root = inflater.inflate(CartLayoutIds.row_promotion_banner_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PromotionBannerCartBinding bind(@NonNull View rootView) {
        int id;
        // A missing image breaks out with id holding IdResources.ivBanner, which the message below
        // reports.
        missingId: {
            id = IdResources.ivBanner;
            ShapeableImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new PromotionBannerCartBinding((ConstraintLayout) rootView, bannerImage);
        }
        // Reached only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
