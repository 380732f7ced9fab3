/*
 * Creates and binds a list-row card layout with a MaterialCardView root, an image and three text
 * views. inflate builds the view tree from the row_product_expert_check layout and passes it to
 * bind. bind resolves the four children in order and returns a holder, or throws naming the first
 * missing id. The root is held twice, as rootView and cardView, both the same object.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.resources8.IdResources;
import app.resources10.LayoutIds;
import app.resources10.ViewIds;

public final class ProductBeldeLixRowBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ImageView productLogo;

    @NonNull
    public final AppCompatTextView tvItemArticle;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvVinCode;

    public ProductBeldeLixRowBinding(@NonNull MaterialCardView rootView,
                                         @NonNull MaterialCardView cardView,
                                         @NonNull ImageView productLogo,
                                         @NonNull AppCompatTextView tvItemArticle,
                                         @NonNull AppCompatTextView tvTitle,
                                         @NonNull AppCompatTextView tvVinCode) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.productLogo = productLogo;
        this.tvItemArticle = tvItemArticle;
        this.tvTitle = tvTitle;
        this.tvVinCode = tvVinCode;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductBeldeLixRowBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.row_product_expert_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductBeldeLixRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root of another type fails with
            // ClassCastException before missing children are reported.
            MaterialCardView cardView = (MaterialCardView) rootView;
            id = ViewIds.productLogo;
            ImageView productLogo = ViewBindings.findChildViewById(rootView, id);
            if (productLogo != null) {
                id = IdResources.tvItemArticle;
                AppCompatTextView tvItemArticle = ViewBindings.findChildViewById(rootView, id);
                if (tvItemArticle != null) {
                    id = IdResources.tvTitle;
                    AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        id = ViewIds.tvVinCode;
                        AppCompatTextView tvVinCode = ViewBindings.findChildViewById(rootView, id);
                        if (tvVinCode != null) {
                            // rootView receives the same cast root as cardView.
                            return new ProductBeldeLixRowBinding((MaterialCardView) rootView, cardView,
                                    productLogo, tvItemArticle, tvTitle, tvVinCode);
                        }
                    }
                }
            }
            break missingId;
        }
        // The resource name of the first missing child becomes part of the exception message.
        String missingId_ = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId_));
    }
}
