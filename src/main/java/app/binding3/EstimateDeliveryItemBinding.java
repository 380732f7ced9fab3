/*
 * Binds one estimated-delivery row, made of an image and a text view inside a ConstraintLayout.
 * The three-argument inflate creates the row and passes it to bind. bind requires both children
 * and throws a NullPointerException naming whichever is missing first, so a returned binding
 * always has both fields set.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources10.LayoutIds;
import app.resources10.ViewIds;

/**
 * Auto-generated ViewBinding class for row_estimate_delivery_item.xml
 */
public final class EstimateDeliveryItemBinding implements ViewBinding {
    /**
     * Root ConstraintLayout of the row. It is set by casting the bound view and returned by
     * getRoot.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView ivEstimateDeliveryImg;

    @NonNull
    public final AppCompatTextView tvEstimateDeliveryItem;

    /**
     * Stores the views as given. bind calls this only after both lookups succeed.
     */
    public EstimateDeliveryItemBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageView ivEstimateDeliveryImg,
            @NonNull AppCompatTextView tvEstimateDeliveryItem) {
        this.root = root;
        this.ivEstimateDeliveryImg = ivEstimateDeliveryImg;
        this.tvEstimateDeliveryItem = tvEstimateDeliveryItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The parent is used for LayoutParams only, because attachToRoot is false. If attachToParent
     * is true, parent must be non-null for addView.
     */
    @NonNull
    public static EstimateDeliveryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.row_estimate_delivery_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the image first and the text second. If both are missing, the image's id is the one
     * reported.
     */
    @NonNull
    public static EstimateDeliveryItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.ivEstimateDeliveryImg;
            AppCompatImageView ivEstimateDeliveryImg = ViewBindings.findChildViewById(rootView, id);
            if (ivEstimateDeliveryImg == null) {
                break missingId;
            }

            id = ViewIds.tvEstimateDeliveryItem;
            AppCompatTextView tvEstimateDeliveryItem = ViewBindings.findChildViewById(rootView, id);
            if (tvEstimateDeliveryItem == null) {
                break missingId;
            }

            // Reached only when both children were found. The cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new EstimateDeliveryItemBinding((ConstraintLayout) rootView, ivEstimateDeliveryImg, tvEstimateDeliveryItem);
        }
        // Converts the missing id into its resource name for the exception message. For example, a
        // missing text view yields the name of ViewIds.tvEstimateDeliveryItem.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
