/*
 * Resolves six child views of a tyre label under a LinearLayout root: five ImageViews and one
 * AppCompatTextView, held as public final fields. Only bind is offered, so the caller must pass a
 * view that already exists. bind looks the children up one at a time in a fixed order and stops at
 * the first one missing, throwing a NullPointerException that names its resource.
 */
package app.cart.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import app.cart.resources.CartViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CartTyreLabelBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView ivCartRolResist;

    public final ImageView ivCartRolResistImg;

    public final ImageView ivCartWetGrip;

    public final ImageView ivCartWetGripImg;

    public final AppCompatTextView tvCartNoiseLevel;

    /**
     * Holds an ImageView even though its name starts with tv. It is filled from the constructor
     * parameter noiseLevelIcon.
     */
    public final ImageView tvCartNoiseLevelImg;

    /**
     * Arguments are stored in the order given. Swapping two ImageView arguments still compiles but
     * binds the wrong views, so this order must match the call in bind.
     */
    public CartTyreLabelBinding(LinearLayout rootView, ImageView rolResistIcon,
                                 ImageView rolResistImage, ImageView wetGripIcon, ImageView wetGripImage,
                                 AppCompatTextView noiseLevelText, ImageView noiseLevelIcon) {
        this.rootView = rootView;
        this.ivCartRolResist = rolResistIcon;
        this.ivCartRolResistImg = rolResistImage;
        this.ivCartWetGrip = wetGripIcon;
        this.ivCartWetGripImg = wetGripImage;
        this.tvCartNoiseLevel = noiseLevelText;
        this.tvCartNoiseLevelImg = noiseLevelIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartTyreLabelBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it holds the ID that failed. For
        // example, if the view for CartViewIds.ivCartWetGrip is absent, the first two lookups
        // succeed, id equals that ID, and the last three lookups never run.
        missingId: {
            id = CartViewIds.ivCartRolResist;
            ImageView rolResistIcon = ViewBindings.findChildViewById(rootView, id);
            if (rolResistIcon == null) {
                break missingId;
            }

            id = CartViewIds.ivCartRolResistImg;
            ImageView rolResistImage = ViewBindings.findChildViewById(rootView, id);
            if (rolResistImage == null) {
                break missingId;
            }

            id = CartViewIds.ivCartWetGrip;
            ImageView wetGripIcon = ViewBindings.findChildViewById(rootView, id);
            if (wetGripIcon == null) {
                break missingId;
            }

            id = CartViewIds.ivCartWetGripImg;
            ImageView wetGripImage = ViewBindings.findChildViewById(rootView, id);
            if (wetGripImage == null) {
                break missingId;
            }

            id = CartViewIds.tvCartNoiseLevel;
            AppCompatTextView noiseLevelText = ViewBindings.findChildViewById(rootView, id);
            if (noiseLevelText == null) {
                break missingId;
            }

            id = CartViewIds.tvCartNoiseLevelImg;
            ImageView noiseLevelIcon = ViewBindings.findChildViewById(rootView, id);
            if (noiseLevelIcon == null) {
                break missingId;
            }

            // Runs only when all six views were found. The root must be a LinearLayout, or the
            // cast throws ClassCastException.
            return new CartTyreLabelBinding((LinearLayout) rootView, rolResistIcon, rolResistImage,
                    wetGripIcon, wetGripImage, noiseLevelText, noiseLevelIcon);
        }
        // getResourceName resolves whichever ID the failing lookup left in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
