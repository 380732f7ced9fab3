/*
 * Holds typed references to every view of the cart bottom layout: the checkout and PayPal buttons,
 * the price, delivery, bonus and VAT texts, and the barriers that align them. inflate builds the
 * layout from CartLayoutIds.layout_cart_bottom and hands its root to bind; bind can also be called
 * on a root inflated elsewhere. bind resolves each child in a fixed order and stops at the first
 * missing one with a NullPointerException naming it, so a binding it returns has no null field.
 * Ids come from both CartViewIds and IdResources, so the layout must use the matching id from each
 * source.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.cart.ui.view.CountdownTimerView;
import de.lanvivex.cart.ui.view.SaveOrderCartView;
import de.lanvivex.ui.component.button.Button;
import de.lanvivex.ui.component.oney.OneyBlockView;
import de.lanvivex.ui.component.text.CompatTextView;

import app.cart.resources.CartLayoutIds;
import app.cart.resources.CartViewIds;
import app.resources8.IdResources;

public final class CartBottomBinding implements ViewBinding {
    /**
     * Same object as cartBottom; both refer to the layout root.
     */
    public final ConstraintLayout rootView;
    public final Barrier barrier;
    /**
     * Not found by a lookup: bind fills it by casting the root, so it is always identical to
     * rootView.
     */
    public final ConstraintLayout cartBottom;
    public final Barrier brPriceWithBonus;
    public final de.lanvivex.ui.component.button.Button btnCheckout;
    public final AppCompatImageButton btnPayPalCheckout;
    public final Barrier cartBonusBarrier;
    public final Barrier cartDeliveryBarrier;
    public final ConstraintLayout clBonus;
    public final ConstraintLayout clPriceTotal;
    public final CompatTextView compatTextView;
    public final CountdownTimerView ctvTimer;
    public final FrameLayout flPaypalMessage;
    public final LinearLayout llCheckout;
    public final ConstraintLayout lvBlockPrice;
    public final OneyBlockView lvOney;
    public final SaveOrderCartView saveOrder;
    public final View saveOrderDivider;
    public final Space spaceCenter;
    public final AppCompatTextView tvBonus;
    public final AppCompatTextView tvCartTotal;
    public final AppCompatTextView tvDelivery;
    public final AppCompatTextView tvDeliveryTitle;
    public final CompatTextView tvDiscountLabel;
    public final AppCompatTextView tvPriceTitle;
    public final AppCompatTextView tvVat;
    public final View viewDivider;

    /**
     * Assigns every reference unchecked, so a direct call skips the presence checks that bind
     * performs.
     */
    public CartBottomBinding(ConstraintLayout rootView, Barrier barrier, ConstraintLayout cartBottom,
                             Barrier brPriceWithBonus, de.lanvivex.ui.component.button.Button btnCheckout,
                             AppCompatImageButton btnPayPalCheckout, Barrier cartBonusBarrier,
                             Barrier cartDeliveryBarrier, ConstraintLayout clBonus,
                             ConstraintLayout clPriceTotal, CompatTextView compatTextView,
                             CountdownTimerView ctvTimer, FrameLayout flPaypalMessage,
                             LinearLayout llCheckout, ConstraintLayout lvBlockPrice,
                             OneyBlockView lvOney, SaveOrderCartView saveOrder, View saveOrderDivider,
                             Space spaceCenter, AppCompatTextView tvBonus, AppCompatTextView tvCartTotal,
                             AppCompatTextView tvDelivery, AppCompatTextView tvDeliveryTitle,
                             CompatTextView tvDiscountLabel, AppCompatTextView tvPriceTitle,
                             AppCompatTextView tvVat, View viewDivider) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.cartBottom = cartBottom;
        this.brPriceWithBonus = brPriceWithBonus;
        this.btnCheckout = btnCheckout;
        this.btnPayPalCheckout = btnPayPalCheckout;
        this.cartBonusBarrier = cartBonusBarrier;
        this.cartDeliveryBarrier = cartDeliveryBarrier;
        this.clBonus = clBonus;
        this.clPriceTotal = clPriceTotal;
        this.compatTextView = compatTextView;
        this.ctvTimer = ctvTimer;
        this.flPaypalMessage = flPaypalMessage;
        this.llCheckout = llCheckout;
        this.lvBlockPrice = lvBlockPrice;
        this.lvOney = lvOney;
        this.saveOrder = saveOrder;
        this.saveOrderDivider = saveOrderDivider;
        this.spaceCenter = spaceCenter;
        this.tvBonus = tvBonus;
        this.tvCartTotal = tvCartTotal;
        this.tvDelivery = tvDelivery;
        this.tvDeliveryTitle = tvDeliveryTitle;
        this.tvDiscountLabel = tvDiscountLabel;
        this.tvPriceTitle = tvPriceTitle;
        this.tvVat = tvVat;
        this.viewDivider = viewDivider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false, because with true this method calls
     * parent.addView on it.
     */
    public static CartBottomBinding inflate(LayoutInflater inflater,
                                            ViewGroup parent,
                                            boolean attachToParent) {
        // Passing parent with attach set to false still lets parent generate layout parameters for
        // the root, while attaching stays under this method's control.
        View root = inflater.inflate(
                CartLayoutIds.layout_cart_bottom,
                parent,
                false);
        // The view is added before bind runs, so if bind throws, the inflated view is left inside
        // parent with no binding returned.
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding's root is the inflated view, never parent, whatever attachToParent is.
        return bind(root);
    }

    /**
     * Expects the root of the cart bottom layout as a ConstraintLayout. findChildViewById searches
     * only beneath the root and returns null when the root is not a ViewGroup, so in that case the
     * first id, barrier, is the one reported.
     */
    public static CartBottomBinding bind(View rootView) {
        int id;
        missingId:
        {
            // As in every step below, id is set before the search so that the shared failure path
            // can name the view that was not found.
            id = IdResources.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            // The root itself is the cart bottom container. It is cast rather than searched for
            // because the child lookup does not examine the root. A root that is a ViewGroup but
            // not a ConstraintLayout throws ClassCastException here, after barrier was already
            // found.
            ConstraintLayout cartBottom = (ConstraintLayout) rootView;

            id = CartViewIds.brPriceWithBonus;
            Barrier brPriceWithBonus = ViewBindings.findChildViewById(rootView, id);
            if (brPriceWithBonus == null) {
                break missingId;
            }

            id = CartViewIds.btnCheckout;
            de.lanvivex.ui.component.button.Button btnCheckout = ViewBindings.findChildViewById(rootView, id);
            if (btnCheckout == null) {
                break missingId;
            }

            id = CartViewIds.btnPayPalCheckout;
            AppCompatImageButton btnPayPalCheckout = ViewBindings.findChildViewById(rootView, id);
            if (btnPayPalCheckout == null) {
                break missingId;
            }

            id = CartViewIds.cartBonusBarrier;
            Barrier cartBonusBarrier = ViewBindings.findChildViewById(rootView, id);
            if (cartBonusBarrier == null) {
                break missingId;
            }

            id = CartViewIds.cartDeliveryBarrier;
            Barrier cartDeliveryBarrier = ViewBindings.findChildViewById(rootView, id);
            if (cartDeliveryBarrier == null) {
                break missingId;
            }

            id = CartViewIds.clBonus;
            ConstraintLayout clBonus = ViewBindings.findChildViewById(rootView, id);
            if (clBonus == null) {
                break missingId;
            }

            id = CartViewIds.clPriceTotal;
            ConstraintLayout clPriceTotal = ViewBindings.findChildViewById(rootView, id);
            if (clPriceTotal == null) {
                break missingId;
            }

            id = CartViewIds.compatTextView;
            CompatTextView compatTextView = ViewBindings.findChildViewById(rootView, id);
            if (compatTextView == null) {
                break missingId;
            }

            id = CartViewIds.ctvTimer;
            CountdownTimerView ctvTimer = ViewBindings.findChildViewById(rootView, id);
            if (ctvTimer == null) {
                break missingId;
            }

            id = CartViewIds.flPaypalMessage;
            FrameLayout flPaypalMessage = ViewBindings.findChildViewById(rootView, id);
            if (flPaypalMessage == null) {
                break missingId;
            }

            id = CartViewIds.llCheckout;
            LinearLayout llCheckout = ViewBindings.findChildViewById(rootView, id);
            if (llCheckout == null) {
                break missingId;
            }

            id = CartViewIds.lvBlockPrice;
            ConstraintLayout lvBlockPrice = ViewBindings.findChildViewById(rootView, id);
            if (lvBlockPrice == null) {
                break missingId;
            }

            // lvOney, like barrier, tvBonus and the later discount, price title, VAT and divider
            // ids, comes from IdResources rather than CartViewIds, so layout edits must keep those
            // ids as well.
            id = IdResources.lvOney;
            OneyBlockView lvOney = ViewBindings.findChildViewById(rootView, id);
            if (lvOney == null) {
                break missingId;
            }

            id = CartViewIds.saveOrder;
            SaveOrderCartView saveOrder = ViewBindings.findChildViewById(rootView, id);
            if (saveOrder == null) {
                break missingId;
            }

            id = CartViewIds.saveOrderDivider;
            View saveOrderDivider = ViewBindings.findChildViewById(rootView, id);
            if (saveOrderDivider == null) {
                break missingId;
            }

            id = CartViewIds.spaceCenter;
            Space spaceCenter = ViewBindings.findChildViewById(rootView, id);
            if (spaceCenter == null) {
                break missingId;
            }

            id = IdResources.tvBonus;
            AppCompatTextView tvBonus = ViewBindings.findChildViewById(rootView, id);
            if (tvBonus == null) {
                break missingId;
            }

            id = CartViewIds.tvCartTotal;
            AppCompatTextView tvCartTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvCartTotal == null) {
                break missingId;
            }

            id = CartViewIds.tvDelivery;
            AppCompatTextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tvDelivery == null) {
                break missingId;
            }

            id = CartViewIds.tvDeliveryTitle;
            AppCompatTextView tvDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryTitle == null) {
                break missingId;
            }

            id = IdResources.tvDiscountLabel;
            CompatTextView tvDiscountLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountLabel == null) {
                break missingId;
            }

            id = IdResources.tvPriceTitle;
            AppCompatTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceTitle == null) {
                break missingId;
            }

            id = IdResources.tvVat;
            AppCompatTextView tvVat = ViewBindings.findChildViewById(rootView, id);
            if (tvVat == null) {
                break missingId;
            }

            id = IdResources.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. Swapping two views of the same
            // type, such as two of the barriers or two text views, would still compile but would
            // bind the wrong widgets to the fields.
            return new CartBottomBinding((ConstraintLayout) rootView, barrier, cartBottom, brPriceWithBonus,
                    btnCheckout, btnPayPalCheckout, cartBonusBarrier, cartDeliveryBarrier, clBonus, clPriceTotal,
                    compatTextView, ctvTimer, flPaypalMessage, llCheckout, lvBlockPrice, lvOney, saveOrder,
                    saveOrderDivider, spaceCenter, tvBonus, tvCartTotal, tvDelivery, tvDeliveryTitle,
                    tvDiscountLabel, tvPriceTitle, tvVat, viewDivider);
        }
        // Reached only through a break, with id holding the last id tried, which is the missing
        // one. getResourceName turns it into a readable name for the message, and that lookup
        // happens only on this path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
