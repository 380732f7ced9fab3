/*
 * Binds a price block layout with a ConstraintLayout root to typed fields: a discount and RRP
 * component view, three text views and a bonus view. bind resolves the five children by id in
 * order, stops at the first absent one and reports it by resource name. Otherwise it builds the
 * immutable holder, whose getRoot returns the original root.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.ui.component.rrp.DiscountAndRRPBlockViewV2;

import app.resources8.IdResources;

public final class DiscountRrpBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final DiscountAndRRPBlockViewV2 rrpView;

    @NonNull
    public final AppCompatTextView tvBonusWithSubs;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvPricePerPiece;

    @NonNull
    public final View viewBonus;

    /**
     * Assigns the given views directly; only bind ensures none of them is null.
     */
    public DiscountRrpBinding(@NonNull ConstraintLayout rootView,
                               @NonNull DiscountAndRRPBlockViewV2 rrpView,
                               @NonNull AppCompatTextView tvBonusWithSubs,
                               @NonNull AppCompatTextView tvPrice,
                               @NonNull AppCompatTextView tvPricePerPiece, @NonNull View viewBonus) {
        this.rootView = rootView;
        this.rrpView = rrpView;
        this.tvBonusWithSubs = tvBonusWithSubs;
        this.tvPrice = tvPrice;
        this.tvPricePerPiece = tvPricePerPiece;
        this.viewBonus = viewBonus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscountRrpBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = IdResources.rrpView;
            DiscountAndRRPBlockViewV2 rrpView = ViewBindings.findChildViewById(rootView, id);
            if (rrpView != null) {
                id = IdResources.tvBonusWithSubs;
                AppCompatTextView tvBonusWithSubs = ViewBindings.findChildViewById(rootView, id);
                if (tvBonusWithSubs != null) {
                    id = IdResources.tvPrice;
                    AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
                    if (tvPrice != null) {
                        id = IdResources.tvPricePerPiece;
                        AppCompatTextView tvPricePerPiece = ViewBindings.findChildViewById(rootView, id);
                        if (tvPricePerPiece != null) {
                            id = IdResources.viewBonus;
                            View viewBonus = ViewBindings.findChildViewById(rootView, id);
                            if (viewBonus != null) {
                                // The root is cast only after all five lookups succeed, so a root
                                // that is not a ConstraintLayout fails here with
                                // ClassCastException.
                                return new DiscountRrpBinding((ConstraintLayout) rootView, rrpView,
                                        tvBonusWithSubs, tvPrice, tvPricePerPiece, viewBonus);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // The failing id is resolved to its resource name so the exception message identifies the
        // missing view.
        String missingId_ = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId_));
    }
}
