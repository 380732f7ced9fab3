/*
 * Binds a coupon row: a ConstraintLayout root with a copy-code button and a coupon text. inflate
 * uses CartLayoutIds.row_promotion_coupon_cart and then calls bind. bind finds the button and then
 * the text through CartViewIds, exposes the root a second time as layout, and throws a
 * NullPointerException naming the first ID without a view.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.cart.resources.CartLayoutIds;
import app.cart.resources.CartViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PromotionCouponCartBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageButton copyCodeButton;

    /**
     * The same object as rootView, taken from the cast in bind rather than from a lookup.
     */
    public final ConstraintLayout layout;

    public final AppCompatTextView couponText;

    /**
     * The two ConstraintLayout parameters receive the same instance when called from bind.
     */
    public PromotionCouponCartBinding(ConstraintLayout rootView, AppCompatImageButton copyCodeButton,
                                       ConstraintLayout layout, AppCompatTextView couponText) {
        this.rootView = rootView;
        this.copyCodeButton = copyCodeButton;
        this.layout = layout;
        this.couponText = couponText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PromotionCouponCartBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflate without attaching so parent can supply layout params. The explicit add below
        // needs a non-null parent.
        View root = inflater.inflate(CartLayoutIds.row_promotion_coupon_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PromotionCouponCartBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If the copy button is missing, the break comes before the cast that follows, so a
            // wrong root type is not noticed in that case.
            id = CartViewIds.ibCopyCodeCart;
            AppCompatImageButton copyCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (copyCodeButton == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, only after the
            // button was found.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            // id now changes to the text's ID, so a failure from this point reports
            // CartViewIds.tvCouponTextCart.
            id = CartViewIds.tvCouponTextCart;
            AppCompatTextView couponText = ViewBindings.findChildViewById(rootView, id);
            if (couponText == null) {
                break missingId;
            }

            // The root is cast again here. The cast was already checked above, so it cannot fail
            // at this point.
            return new PromotionCouponCartBinding((ConstraintLayout) rootView, copyCodeButton, layout,
                    couponText);
        }
        // Uses the ID left by the failing lookup to name the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
