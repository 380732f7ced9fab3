/*
 * Inflates and binds a product row card with a VIN input, whose root is a CardView. Its children
 * are an anchor view, the autocomplete field and its TextInputLayout, a logo and two text views.
 * inflate builds the row from row_product_vin and hands the root to bind. bind checks anchorView
 * first, casts the root to CardView only after that, then resolves the remaining five children;
 * the first absent child ends binding with an exception carrying its resource name.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import de.lanvivex.ui.component.autocomplete.VinAutoComplete;

import app.resources8.IdResources;
import app.resources10.LayoutIds;
import app.resources10.ViewIds;

public final class RowProductVinBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final View anchorView;

    /**
     * The same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final VinAutoComplete edCheckVin;

    @NonNull
    public final ImageView productLogo;

    @NonNull
    public final TextInputLayout tilCheckVin;

    @NonNull
    public final AppCompatTextView tvArticleNumber;

    @NonNull
    public final AppCompatTextView tvTitle;

    public RowProductVinBinding(@NonNull CardView rootView, @NonNull View anchorView,
                                 @NonNull CardView cardView, @NonNull VinAutoComplete edCheckVin,
                                 @NonNull ImageView productLogo,
                                 @NonNull TextInputLayout tilCheckVin,
                                 @NonNull AppCompatTextView tvArticleNumber,
                                 @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.anchorView = anchorView;
        this.cardView = cardView;
        this.edCheckVin = edCheckVin;
        this.productLogo = productLogo;
        this.tilCheckVin = tilCheckVin;
        this.tvArticleNumber = tvArticleNumber;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowProductVinBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.row_product_vin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowProductVinBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // anchorView is looked up before the root is cast, so a layout lacking it is reported
            // as a missing view even when the root is not a CardView.
            id = ViewIds.anchorView;
            View anchorView = ViewBindings.findChildViewById(rootView, id);
            if (anchorView != null) {
                // The cast sits inside the first check, so when anchorView is found but the root
                // is not a CardView, the failure is a ClassCastException rather than the
                // missing-id exception.
                CardView cardView = (CardView) rootView;
                id = ViewIds.edCheckVin;
                VinAutoComplete edCheckVin = ViewBindings.findChildViewById(rootView, id);
                if (edCheckVin != null) {
                    id = ViewIds.productLogo;
                    ImageView productLogo = ViewBindings.findChildViewById(rootView, id);
                    if (productLogo != null) {
                        id = ViewIds.tilCheckVin;
                        TextInputLayout tilCheckVin = ViewBindings.findChildViewById(rootView, id);
                        if (tilCheckVin != null) {
                            id = ViewIds.tvArticleNumber;
                            AppCompatTextView tvArticleNumber = ViewBindings.findChildViewById(rootView, id);
                            if (tvArticleNumber != null) {
                                id = IdResources.tvTitle;
                                AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                if (tvTitle != null) {
                                    // cardView is passed twice, once as the root and once as the
                                    // cardView field.
                                    return new RowProductVinBinding(cardView, anchorView, cardView, edCheckVin,
                                            productLogo, tilCheckVin, tvArticleNumber, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // id still holds the lookup that returned null, and its resource name goes into the
        // message.
        String missingId_ = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId_));
    }
}
