/*
 * Binds the checkout delivery disclaimer row: a FrameLayout root containing one text view,
 * tvCheckoutDisclaimer. bind requires that child and reports its resource name if it is missing.
 * inflate builds the row from row_checkout_delivery_disclaimer without attaching it, adds it to
 * the parent only on request, and binds it.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources10.LayoutIds;
import app.resources10.ViewIds;

public final class CheckoutDisclaimerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView tvCheckoutDisclaimer;

    public CheckoutDisclaimerBinding(@NonNull FrameLayout frameLayout,
            @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = frameLayout;
        this.tvCheckoutDisclaimer = appCompatTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CheckoutDisclaimerBinding bind(@NonNull View view) {
        // There is a single required child, so a failure always names tvCheckoutDisclaimer. The
        // FrameLayout cast follows the lookup, so a root of another type throws ClassCastException
        // instead.
        int i = ViewIds.tvCheckoutDisclaimer;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        if (appCompatTextView != null) {
            return new CheckoutDisclaimerBinding((FrameLayout) view, appCompatTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CheckoutDisclaimerBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // The parent supplies layout params during inflation but is not attached to. Attaching is
        // left to the z check below, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(LayoutIds.row_checkout_delivery_disclaimer, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
