/*
 * Holds typed references to the views of an order-info layout. bind looks up each required child
 * by id in a fixed order and nests RateCardBinding for the rate card. It returns a binding rooted
 * at the CoordinatorLayout, or throws NullPointerException naming the first id it could not find.
 * The constructor stores the views without checking them, so bind is the path that verifies each
 * one is present.
 */
package ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import payment.PaymentActionListener;
import app.resources8.IdResources;

import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.toolbar.Toolbar;

public final class OrderInfoBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final CardView cardOrderInfo;

    @NonNull
    public final ConstraintLayout cardOrderRootLayout;

    /**
     * Built by RateCardBinding.bind on the view found under IdResources.ilRate, so its root is
     * that view and its fields are that card's children.
     */
    @NonNull
    public final RateCardBinding rateBinding;

    @NonNull
    public final SafeNestedScrollView nsView;

    @NonNull
    public final PreloaderView pvPreloader;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView tvOrderId;

    /**
     * Takes each view as given. A caller that skips bind must supply non-null views itself.
     */
    public OrderInfoBinding(
            @NonNull CoordinatorLayout rootView, @NonNull CardView cardOrderInfo,
            @NonNull ConstraintLayout cardOrderRootLayout, @NonNull RateCardBinding rateBinding,
            @NonNull SafeNestedScrollView nsView, @NonNull PreloaderView pvPreloader,
            @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvOrderId
    ) {
        this.rootView = rootView;
        this.cardOrderInfo = cardOrderInfo;
        this.cardOrderRootLayout = cardOrderRootLayout;
        this.rateBinding = rateBinding;
        this.nsView = nsView;
        this.pvPreloader = pvPreloader;
        this.toolbar = toolbar;
        this.tvOrderId = tvOrderId;
    }

    /**
     * Returns the same view that bind received, now typed as CoordinatorLayout.
     */
    @NonNull
    @Override
    public CoordinatorLayout getRoot() { return rootView; }

    @NonNull
    public static OrderInfoBinding bind(@NonNull android.view.View rootView) {
        int id;
        // id is set before every lookup, so after a break it still holds the id of the lookup that
        // failed.
        missingId: {
            id = IdResources.cardOrderInfo;
            // findChildViewById is generic, so a view of another class under this id fails at this
            // assignment with ClassCastException, not with the missing-view message.
            CardView cardOrderInfo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cardOrderInfo == null) { break missingId; }

            // This id comes from PaymentActionListener rather than IdResources.
            id = PaymentActionListener.cardOrderRootLayout;
            ConstraintLayout cardOrderRootLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cardOrderRootLayout == null) { break missingId; }

            id = IdResources.ilRate;
            View ilRate = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ilRate == null) { break missingId; }
            // This call can throw its own NullPointerException, naming btnRate or tvTitle inside
            // the rate card.
            RateCardBinding rateBinding = RateCardBinding.bind(ilRate);

            id = IdResources.nsView;
            SafeNestedScrollView nsView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nsView == null) { break missingId; }

            id = IdResources.pvPreloader;
            PreloaderView pvPreloader = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pvPreloader == null) { break missingId; }

            id = IdResources.toolbar;
            Toolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) { break missingId; }

            id = IdResources.tvOrderId;
            AppCompatTextView tvOrderId = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvOrderId == null) { break missingId; }

            // The cast requires the root passed to bind to be a CoordinatorLayout; any other root
            // throws ClassCastException here.
            return new OrderInfoBinding((CoordinatorLayout) rootView, cardOrderInfo,
                    cardOrderRootLayout, rateBinding, nsView, pvPreloader, toolbar, tvOrderId);
        }
        // Reached only through a break. getResourceName turns the failing numeric id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
