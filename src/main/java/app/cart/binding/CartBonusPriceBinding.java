/*
 * Wraps an already inflated cart bonus price layout and resolves its five child views once, so
 * callers use typed fields instead of repeated id lookups. Only bind builds an instance. It walks
 * the ids in a fixed order and fails on the first child it cannot find. There is no inflate method
 * here, so the caller must supply the inflated root.
 */
package app.cart.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.ui.component.rrp.DiscountAndRRPBlockViewV2;

import app.resources8.IdResources;

public final class CartBonusPriceBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final DiscountAndRRPBlockViewV2 rrpView;
    public final AppCompatTextView tvBonusWithSubs;
    public final AppCompatTextView tvPrice;
    public final AppCompatTextView tvPricePerPiece;
    public final View viewBonus;

    /**
     * Stores the references as given, with no null checks; only bind verifies that the required
     * views exist.
     */
    public CartBonusPriceBinding(ConstraintLayout rootView, DiscountAndRRPBlockViewV2 rrpView,
                                 AppCompatTextView tvBonusWithSubs, AppCompatTextView tvPrice,
                                 AppCompatTextView tvPricePerPiece, View viewBonus) {
        this.rootView = rootView;
        this.rrpView = rrpView;
        this.tvBonusWithSubs = tvBonusWithSubs;
        this.tvPrice = tvPrice;
        this.tvPricePerPiece = tvPricePerPiece;
        this.viewBonus = viewBonus;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each step stores its id in id before searching, so when a break leaves the labelled block,
     * id names exactly the child that was not found. The labelled break gives all five checks one
     * shared failure exit.
     */
    public static CartBonusPriceBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = IdResources.rrpView;
            DiscountAndRRPBlockViewV2 rrpView = ViewBindings.findChildViewById(rootView, id);
            if (rrpView == null) {
                break missingId;
            }

            id = IdResources.tvBonusWithSubs;
            AppCompatTextView tvBonusWithSubs = ViewBindings.findChildViewById(rootView, id);
            if (tvBonusWithSubs == null) {
                break missingId;
            }

            id = IdResources.tvPrice;
            AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = IdResources.tvPricePerPiece;
            AppCompatTextView tvPricePerPiece = ViewBindings.findChildViewById(rootView, id);
            if (tvPricePerPiece == null) {
                break missingId;
            }

            id = IdResources.viewBonus;
            View viewBonus = ViewBindings.findChildViewById(rootView, id);
            if (viewBonus == null) {
                break missingId;
            }

            // The root is cast rather than looked up. A root that is not a ConstraintLayout fails
            // with ClassCastException even when every child is present.
            return new CartBonusPriceBinding((ConstraintLayout) rootView, rrpView, tvBonusWithSubs, tvPrice,
                    tvPricePerPiece, viewBonus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child is reported as a NullPointerException carrying the resource name of its
        // id. For example, if only tvPrice is absent, the message ends with the name for tvPrice.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
