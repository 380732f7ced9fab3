/*
 * Binds an order-summary card layout whose root is a CardView. The holder exposes the root twice,
 * as rootView and cardView, along with a nested binding for an included divider layout and five
 * text views. bind casts the root first, then resolves the divider and delegates its contents to
 * RootViewBinding.bind, then looks up the delivery, price and order id text views. Any absent
 * child stops binding and raises an exception with that child's resource name.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding4.RootViewBinding;
import app.resources8.IdResources;
import app.resources10.ViewIds;

public final class OrderFinishBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    /**
     * The same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final CardView cardView;

    /**
     * Binding of the included divider layout, built from the divider view found by id.
     */
    @NonNull
    public final RootViewBinding dividerBinding;

    @NonNull
    public final AppCompatTextView tvDeliveryInfo;

    @NonNull
    public final AppCompatTextView tvDeliveryInfoLabel;

    @NonNull
    public final AppCompatTextView tvTotalPrice;

    @NonNull
    public final AppCompatTextView tvTotalPriceLabel;

    @NonNull
    public final AppCompatTextView tvOrderId;

    public OrderFinishBinding(@NonNull CardView rootView, @NonNull CardView cardView,
                               @NonNull RootViewBinding dividerBinding,
                               @NonNull AppCompatTextView tvDeliveryInfo,
                               @NonNull AppCompatTextView tvDeliveryInfoLabel,
                               @NonNull AppCompatTextView tvTotalPrice,
                               @NonNull AppCompatTextView tvTotalPriceLabel,
                               @NonNull AppCompatTextView tvOrderId) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.dividerBinding = dividerBinding;
        this.tvDeliveryInfo = tvDeliveryInfo;
        this.tvDeliveryInfoLabel = tvDeliveryInfoLabel;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalPriceLabel = tvTotalPriceLabel;
        this.tvOrderId = tvOrderId;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderFinishBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a CardView fails with
            // ClassCastException before missing children are checked.
            CardView cardView = (CardView) rootView;
            id = ViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                // RootViewBinding.bind runs as soon as the divider exists; any exception from it
                // propagates unchanged and does not go through the missing-id path below.
                RootViewBinding dividerBinding = RootViewBinding.bind(divider);
                id = ViewIds.tvOrderFinishDeliveryInfo;
                AppCompatTextView tvDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
                if (tvDeliveryInfo != null) {
                    id = ViewIds.tvOrderFinishDeliveryInfoLabel;
                    AppCompatTextView tvDeliveryInfoLabel = ViewBindings.findChildViewById(rootView, id);
                    if (tvDeliveryInfoLabel != null) {
                        id = ViewIds.tvOrderFinishTotalPrice;
                        AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
                        if (tvTotalPrice != null) {
                            id = ViewIds.tvOrderFinishTotalPriceLabel;
                            AppCompatTextView tvTotalPriceLabel = ViewBindings.findChildViewById(rootView, id);
                            if (tvTotalPriceLabel != null) {
                                id = IdResources.tvOrderId;
                                AppCompatTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
                                if (tvOrderId != null) {
                                    // cardView fills both the root and the cardView slots of the
                                    // constructor.
                                    return new OrderFinishBinding(cardView, cardView, dividerBinding,
                                            tvDeliveryInfo, tvDeliveryInfoLabel, tvTotalPrice, tvTotalPriceLabel,
                                            tvOrderId);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // id holds the first lookup that returned null, whose resource name goes into the message.
        String missingId_ = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId_));
    }
}
