/*
 * Inflates and binds a payment-method row with a LinearLayout root: a header ConstraintLayout, a
 * logo image, a LinearLayout holding options and a label text view. inflate creates the row from
 * row_payment_with_options without attaching it, optionally adds it to the parent, then binds it.
 * bind finds the four children by id in order and returns a holder, or throws naming the first id
 * not found.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.ui.component.text.CompatTextView;

import app.resources8.IdResources;
import app.resources10.LayoutIds;
import app.resources10.ViewIds;

public final class RowPaymentWithOptionsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clOptionHeader;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final LinearLayout llOptionHolder;

    @NonNull
    public final CompatTextView tvMethodLabel;

    public RowPaymentWithOptionsBinding(@NonNull LinearLayout rootView,
                                         @NonNull ConstraintLayout clOptionHeader, @NonNull ImageView ivLogo,
                                         @NonNull LinearLayout llOptionHolder,
                                         @NonNull CompatTextView tvMethodLabel) {
        this.rootView = rootView;
        this.clOptionHeader = clOptionHeader;
        this.ivLogo = ivLogo;
        this.llOptionHolder = llOptionHolder;
        this.tvMethodLabel = tvMethodLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowPaymentWithOptionsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.row_payment_with_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowPaymentWithOptionsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.clOptionHeader;
            ConstraintLayout clOptionHeader = ViewBindings.findChildViewById(rootView, id);
            if (clOptionHeader != null) {
                id = IdResources.ivLogo;
                ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
                if (ivLogo != null) {
                    id = ViewIds.llOptionHolder;
                    LinearLayout llOptionHolder = ViewBindings.findChildViewById(rootView, id);
                    if (llOptionHolder != null) {
                        id = IdResources.tvMethodLabel;
                        CompatTextView tvMethodLabel = ViewBindings.findChildViewById(rootView, id);
                        if (tvMethodLabel != null) {
                            // The root is cast to LinearLayout only after all four children
                            // resolve.
                            return new RowPaymentWithOptionsBinding((LinearLayout) rootView, clOptionHeader, ivLogo,
                                    llOptionHolder, tvMethodLabel);
                        }
                    }
                }
            }
            break missingId;
        }
        // The stored id is turned into a resource name so the message identifies the missing view.
        String missingId_ = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId_));
    }
}
