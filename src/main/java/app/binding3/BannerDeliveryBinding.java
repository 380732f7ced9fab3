/*
 * Binds the delivery banner layout, whose ConstraintLayout root holds a single ShapeableImageView.
 * bind requires that image child and throws with its resource name when it is absent. inflate
 * creates the layout detached, attaches it only when asked, and then binds it.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources10.LayoutIds;
import app.resources10.ViewIds;

public final class BannerDeliveryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView bannerImage;

    public BannerDeliveryBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull ShapeableImageView shapeableImageView) {
        this.rootView = constraintLayout;
        this.bannerImage = shapeableImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BannerDeliveryBinding bind(@NonNull View view) {
        // With only one lookup, the error path can only name bannerImage. The root cast runs after
        // the image is found, so a wrong root type shows up as ClassCastException rather than as
        // this message.
        int i = ViewIds.bannerImage;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
        if (shapeableImageView != null) {
            return new BannerDeliveryBinding((ConstraintLayout) view, shapeableImageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static BannerDeliveryBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.layout_banner_delivery, viewGroup, false);
        // When z is true, viewGroup must be non-null, or addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
