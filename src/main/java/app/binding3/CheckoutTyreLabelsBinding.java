/*
 * Gives typed access to six child views of the checkout tyre labels row: image views for rolling
 * resistance and wet grip, plus a noise level text and its image. Unlike the other bindings here,
 * it has no inflate method. The caller must already have inflated the view and passes it to bind.
 * bind resolves each child in a fixed order and throws a NullPointerException naming the first one
 * it cannot find, so the constructor only ever receives found views.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources10.ViewIds;

/**
 * ViewBinding class for the checkout tyre labels view.
 */
public final class CheckoutTyreLabelsBinding implements ViewBinding {
    /**
     * Root LinearLayout, obtained by casting the view passed to bind. getRoot returns it.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView ivCheckoutRolResist;

    @NonNull
    public final ImageView ivCheckoutRolResistImg;

    @NonNull
    public final ImageView ivCheckoutWetGrip;

    @NonNull
    public final ImageView ivCheckoutWetGripImg;

    @NonNull
    public final AppCompatTextView tvCheckoutNoiseLevel;

    @NonNull
    public final ImageView tvCheckoutNoiseLevelImg;

    /**
     * Assigns the supplied views with no checks. Non-null values are ensured only when
     * construction goes through bind.
     */
    public CheckoutTyreLabelsBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView ivCheckoutRolResist,
            @NonNull ImageView ivCheckoutRolResistImg,
            @NonNull ImageView ivCheckoutWetGrip,
            @NonNull ImageView ivCheckoutWetGripImg,
            @NonNull AppCompatTextView tvCheckoutNoiseLevel,
            @NonNull ImageView tvCheckoutNoiseLevelImg) {
        this.root = root;
        this.ivCheckoutRolResist = ivCheckoutRolResist;
        this.ivCheckoutRolResistImg = ivCheckoutRolResistImg;
        this.ivCheckoutWetGrip = ivCheckoutWetGrip;
        this.ivCheckoutWetGripImg = ivCheckoutWetGripImg;
        this.tvCheckoutNoiseLevel = tvCheckoutNoiseLevel;
        this.tvCheckoutNoiseLevelImg = tvCheckoutNoiseLevelImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * This is the only factory for this class, so the view tree must be inflated elsewhere and
     * passed in. Every one of the six children must be present under rootView, or this method
     * throws.
     */
    @NonNull
    public static CheckoutTyreLabelsBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block with id set to the missing view's id,
        // skipping the return.
        missingId:
        {
            id = ViewIds.ivCheckoutRolResist;
            ImageView ivCheckoutRolResist = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckoutRolResist == null) {
                break missingId;
            }

            id = ViewIds.ivCheckoutRolResistImg;
            ImageView ivCheckoutRolResistImg = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckoutRolResistImg == null) {
                break missingId;
            }

            id = ViewIds.ivCheckoutWetGrip;
            ImageView ivCheckoutWetGrip = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckoutWetGrip == null) {
                break missingId;
            }

            id = ViewIds.ivCheckoutWetGripImg;
            ImageView ivCheckoutWetGripImg = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckoutWetGripImg == null) {
                break missingId;
            }

            id = ViewIds.tvCheckoutNoiseLevel;
            AppCompatTextView tvCheckoutNoiseLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckoutNoiseLevel == null) {
                break missingId;
            }

            // This lookup fills an ImageView field, so the view found under this id must be an
            // ImageView for the assignment to succeed.
            id = ViewIds.tvCheckoutNoiseLevelImg;
            ImageView tvCheckoutNoiseLevelImg = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckoutNoiseLevelImg == null) {
                break missingId;
            }

            // Reached only after all six lookups return views. The cast requires rootView to be a
            // LinearLayout, or it throws ClassCastException.
            return new CheckoutTyreLabelsBinding((LinearLayout) rootView, ivCheckoutRolResist, ivCheckoutRolResistImg, ivCheckoutWetGrip, ivCheckoutWetGripImg, tvCheckoutNoiseLevel, tvCheckoutNoiseLevelImg);
        }
        // Example: if ivCheckoutRolResist is found but ivCheckoutRolResistImg is not, the message
        // names ViewIds.ivCheckoutRolResistImg by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
