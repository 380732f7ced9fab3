/*
 * Binds the save-order section of the cart: a ConstraintLayout root with two Barriers, a
 * LinearLayout of info items, a Space offset, a CheckBox, four texts and two divider views.
 * inflate uses CartLayoutIds.layout_save_order_cart and then calls bind. bind makes eleven child
 * lookups in a fixed order, all through CartViewIds, and stops at the first one missing, throwing
 * a NullPointerException naming that resource. The layout field is not looked up: it is the root
 * cast to ConstraintLayout. The binding only holds references and sets no state on the views.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.cart.resources.CartLayoutIds;
import app.cart.resources.CartViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SaveOrderCartBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Found under CartViewIds.cartBarrierDivider, a name different from this field's.
     */
    public final Barrier cartBarrier;

    public final Barrier barrierInfoItems;

    public final LinearLayout cartInfoItems;

    public final Space cartInfoItemsOffset;

    public final AppCompatTextView cartMoreInfo;

    public final CheckBox secureOrderingCheck;

    /**
     * The same object as rootView, produced by the cast in bind.
     */
    public final ConstraintLayout layout;

    /**
     * Both divider fields are typed as plain View, so any view class found under
     * CartViewIds.llCartDivider or CartViewIds.llCartOldDivider is accepted.
     */
    public final View divider;

    public final View oldDivider;

    public final AppCompatTextView priceBonusSubs;

    public final AppCompatTextView priceSecurity;

    public final AppCompatTextView saveOrderWithPlusSubs;

    /**
     * Thirteen parameters, several sharing a type: two Barriers, two Views and four
     * AppCompatTextViews. Swapping same-typed arguments compiles but binds the wrong views, so
     * this order must stay in step with the call in bind.
     */
    public SaveOrderCartBinding(ConstraintLayout rootView, Barrier cartBarrier,
                                 Barrier barrierInfoItems, LinearLayout cartInfoItems, Space cartInfoItemsOffset,
                                 AppCompatTextView cartMoreInfo, CheckBox secureOrderingCheck, ConstraintLayout layout,
                                 View divider, View oldDivider, AppCompatTextView priceBonusSubs,
                                 AppCompatTextView priceSecurity, AppCompatTextView saveOrderWithPlusSubs) {
        this.rootView = rootView;
        this.cartBarrier = cartBarrier;
        this.barrierInfoItems = barrierInfoItems;
        this.cartInfoItems = cartInfoItems;
        this.cartInfoItemsOffset = cartInfoItemsOffset;
        this.cartMoreInfo = cartMoreInfo;
        this.secureOrderingCheck = secureOrderingCheck;
        this.layout = layout;
        this.divider = divider;
        this.oldDivider = oldDivider;
        this.priceBonusSubs = priceBonusSubs;
        this.priceSecurity = priceSecurity;
        this.saveOrderWithPlusSubs = saveOrderWithPlusSubs;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SaveOrderCartBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still gives the root layout params from parent. The
        // add below runs only when requested and needs a non-null parent.
        View root = inflater.inflate(CartLayoutIds.layout_save_order_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SaveOrderCartBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so a break leaves the failing ID in it. For
        // example, if CartViewIds.cart_more_info is missing, the first four lookups succeed, id
        // holds that ID, and the cast and the remaining five lookups never run.
        missingId: {
            id = CartViewIds.cartBarrierDivider;
            Barrier cartBarrier = ViewBindings.findChildViewById(rootView, id);
            if (cartBarrier == null) {
                break missingId;
            }

            id = CartViewIds.cart_barrier_info_items;
            Barrier barrierInfoItems = ViewBindings.findChildViewById(rootView, id);
            if (barrierInfoItems == null) {
                break missingId;
            }

            id = CartViewIds.cart_info_items;
            LinearLayout cartInfoItems = ViewBindings.findChildViewById(rootView, id);
            if (cartInfoItems == null) {
                break missingId;
            }

            id = CartViewIds.cart_info_items_bottom_offset;
            Space cartInfoItemsOffset = ViewBindings.findChildViewById(rootView, id);
            if (cartInfoItemsOffset == null) {
                break missingId;
            }

            id = CartViewIds.cart_more_info;
            AppCompatTextView cartMoreInfo = ViewBindings.findChildViewById(rootView, id);
            if (cartMoreInfo == null) {
                break missingId;
            }

            id = CartViewIds.cbCartSecureOrderingCheck;
            CheckBox secureOrderingCheck = ViewBindings.findChildViewById(rootView, id);
            if (secureOrderingCheck == null) {
                break missingId;
            }

            // This cast sits between lookups, so a root that is not a ConstraintLayout throws
            // ClassCastException only after the first six views were found.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            // From here on the lookups accept any View subclass, since divider and oldDivider are
            // typed as View.
            id = CartViewIds.llCartDivider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = CartViewIds.llCartOldDivider;
            View oldDivider = ViewBindings.findChildViewById(rootView, id);
            if (oldDivider == null) {
                break missingId;
            }

            id = CartViewIds.tvCartPriceBonusSubs;
            AppCompatTextView priceBonusSubs = ViewBindings.findChildViewById(rootView, id);
            if (priceBonusSubs == null) {
                break missingId;
            }

            id = CartViewIds.tvCartPriceSecurity;
            AppCompatTextView priceSecurity = ViewBindings.findChildViewById(rootView, id);
            if (priceSecurity == null) {
                break missingId;
            }

            id = CartViewIds.tvCartSaveOrderWithPlusSubs;
            AppCompatTextView saveOrderWithPlusSubs = ViewBindings.findChildViewById(rootView, id);
            if (saveOrderWithPlusSubs == null) {
                break missingId;
            }

            // Runs only when all eleven lookups succeeded. The root cast here repeats the one
            // already done for layout.
            return new SaveOrderCartBinding((ConstraintLayout) rootView, cartBarrier,
                    barrierInfoItems, cartInfoItems, cartInfoItemsOffset, cartMoreInfo, secureOrderingCheck,
                    layout, divider, oldDivider, priceBonusSubs, priceSecurity, saveOrderWithPlusSubs);
        }
        // Names the resource of the lookup that broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
