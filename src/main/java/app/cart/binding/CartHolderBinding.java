/*
 * Binds one cart item row: the product image and texts, the price block, the quantity plus and
 * minus buttons, the delete and wishlist controls, delivery estimates, a hazard view and an
 * embedded tyre label row. The root is a FrameLayout holding the swipeable content. inflate
 * creates it from CartLayoutIds.layout_cart_holder before passing it to bind. bind resolves the
 * required children in order and throws at the first one missing; two spacer views are optional
 * and may stay null, and the tyre row is wrapped in its own CartTyreLabelBinding built from the
 * found view. Ids are drawn from both CartViewIds and IdResources.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.ui.component.hazard.AccessibleHazardView;
import de.lanvivex.ui.component.imageview.CheckableImage;
import de.lanvivex.ui.component.rrp.DiscountAndRRPBlockViewV2;
import de.lanvivex.ui.component.text.CompatTextView;

import app.cart.resources.CartLayoutIds;
import app.cart.resources.CartViewIds;
import app.resources8.IdResources;

public final class CartHolderBinding implements ViewBinding {
    /**
     * The same FrameLayout as clSwipeOuter; bind passes one object for both parameters.
     */
    public final FrameLayout rootView;
    public final Barrier brPriceAndControl;
    public final Barrier brPriceCounter;
    /**
     * A nested binding for the tyre label view, so that view's children are reached through this
     * field rather than through this class.
     */
    public final CartTyreLabelBinding cartLayoutTyreRow;
    public final ConstraintLayout clPriceBlock;
    public final ConstraintLayout clSwipeContent;
    public final FrameLayout clSwipeOuter;
    /**
     * All three guidelines are required by bind, even though they only position content and show
     * nothing.
     */
    public final Guideline glContentEnd;
    public final Guideline glContentStart;
    public final Guideline glContentTop;
    public final AppCompatImageButton ibCountMinus;
    public final AppCompatImageButton ibCountPlus;
    /**
     * ibDelete uses an IdResources id and ibDeleteEditMode a CartViewIds id; they are bound
     * separately and both must exist.
     */
    public final AppCompatImageButton ibDelete;
    public final AppCompatImageButton ibDeleteEditMode;
    public final CheckableImage ibWishlistControl;
    public final ImageView ivProductImage;
    /**
     * Null when the inflated layout has no view with this id, so every use needs a null check
     * first.
     */
    public final Space plusButtonCenter;
    public final DiscountAndRRPBlockViewV2 rrpView;
    public final Space spaceEnd;
    public final Space spaceLabels;
    /**
     * Like plusButtonCenter, bind leaves this unchecked, so it may also be null.
     */
    public final Space textCountCenter;
    public final AppCompatTextView tvAdditionalCH;
    public final AppCompatTextView tvCartItemCount;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvEstimatedCourier;
    public final AppCompatTextView tvEstimatedDate;
    public final CompatTextView tvFewInStock;
    public final CompatTextView tvFreeDelivery;
    public final AppCompatTextView tvMoneyBackText;
    public final AppCompatTextView tvPrice;
    public final AppCompatTextView tvPricePer;
    public final AppCompatTextView tvPriceQty;
    public final AppCompatTextView tvTitle;
    public final AccessibleHazardView viewHazardCart;

    /**
     * Stores every reference as given, without checks; only bind guarantees that the required
     * fields are non-null.
     */
    public CartHolderBinding(FrameLayout rootView, Barrier brPriceAndControl, Barrier brPriceCounter,
                             CartTyreLabelBinding cartLayoutTyreRow, ConstraintLayout clPriceBlock,
                             ConstraintLayout clSwipeContent, FrameLayout clSwipeOuter,
                             Guideline glContentEnd, Guideline glContentStart,
                             Guideline glContentTop, AppCompatImageButton ibCountMinus,
                             AppCompatImageButton ibCountPlus, AppCompatImageButton ibDelete,
                             AppCompatImageButton ibDeleteEditMode, CheckableImage ibWishlistControl,
                             ImageView ivProductImage, Space plusButtonCenter, DiscountAndRRPBlockViewV2 rrpView,
                             Space spaceEnd, Space spaceLabels, Space textCountCenter,
                             AppCompatTextView tvAdditionalCH, AppCompatTextView tvCartItemCount,
                             AppCompatTextView tvDescription, AppCompatTextView tvEstimatedCourier,
                             AppCompatTextView tvEstimatedDate, CompatTextView tvFewInStock,
                             CompatTextView tvFreeDelivery, AppCompatTextView tvMoneyBackText,
                             AppCompatTextView tvPrice, AppCompatTextView tvPricePer,
                             AppCompatTextView tvPriceQty, AppCompatTextView tvTitle,
                             AccessibleHazardView viewHazardCart) {
        this.rootView = rootView;
        this.brPriceAndControl = brPriceAndControl;
        this.brPriceCounter = brPriceCounter;
        this.cartLayoutTyreRow = cartLayoutTyreRow;
        this.clPriceBlock = clPriceBlock;
        this.clSwipeContent = clSwipeContent;
        this.clSwipeOuter = clSwipeOuter;
        this.glContentEnd = glContentEnd;
        this.glContentStart = glContentStart;
        this.glContentTop = glContentTop;
        this.ibCountMinus = ibCountMinus;
        this.ibCountPlus = ibCountPlus;
        this.ibDelete = ibDelete;
        this.ibDeleteEditMode = ibDeleteEditMode;
        this.ibWishlistControl = ibWishlistControl;
        this.ivProductImage = ivProductImage;
        this.plusButtonCenter = plusButtonCenter;
        this.rrpView = rrpView;
        this.spaceEnd = spaceEnd;
        this.spaceLabels = spaceLabels;
        this.textCountCenter = textCountCenter;
        this.tvAdditionalCH = tvAdditionalCH;
        this.tvCartItemCount = tvCartItemCount;
        this.tvDescription = tvDescription;
        this.tvEstimatedCourier = tvEstimatedCourier;
        this.tvEstimatedDate = tvEstimatedDate;
        this.tvFewInStock = tvFewInStock;
        this.tvFreeDelivery = tvFreeDelivery;
        this.tvMoneyBackText = tvMoneyBackText;
        this.tvPrice = tvPrice;
        this.tvPricePer = tvPricePer;
        this.tvPriceQty = tvPriceQty;
        this.tvTitle = tvTitle;
        this.viewHazardCart = viewHazardCart;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * parent can be null only when attachToParent is false, because attaching calls
     * parent.addView.
     */
    public static CartHolderBinding inflate(LayoutInflater inflater,
                                            ViewGroup parent,
                                            boolean attachToParent) {
        // parent is passed with attach false so that it still supplies layout parameters for the
        // root, while attaching is left to the next step.
        View root = inflater.inflate(
                CartLayoutIds.layout_cart_holder,
                parent,
                false);
        // The row is added to parent before bind runs, so if bind throws, the row stays in parent
        // without a binding.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects the root of the cart holder layout as a FrameLayout. Child lookups search only below
     * the root, so a root that is not a ViewGroup yields null on the first lookup and is reported
     * as brPriceAndControl.
     */
    public static CartHolderBinding bind(View rootView) {
        int id;
        missingId:
        {
            // id is updated before each search so that the failure exit after the labelled block
            // reports the id that came back null.
            id = IdResources.brPriceAndControl;
            Barrier brPriceAndControl = ViewBindings.findChildViewById(rootView, id);
            if (brPriceAndControl == null) {
                break missingId;
            }

            id = CartViewIds.brPriceCounter;
            Barrier brPriceCounter = ViewBindings.findChildViewById(rootView, id);
            if (brPriceCounter == null) {
                break missingId;
            }

            id = CartViewIds.cartLayoutTyreRow;
            // Only the presence of this view is checked here. Resolving the tyre row's own
            // children is delegated to CartTyreLabelBinding.bind in the next step.
            View VcartLayoutTyreRow = ViewBindings.findChildViewById(rootView, id);
            if (VcartLayoutTyreRow == null) {
                break missingId;
            }
            // This runs before the remaining lookups, so anything the nested bind raises surfaces
            // before any later missing view of this row is checked.
            CartTyreLabelBinding cartLayoutTyreRow = CartTyreLabelBinding.bind(VcartLayoutTyreRow);

            id = CartViewIds.clPriceBlock;
            ConstraintLayout clPriceBlock = ViewBindings.findChildViewById(rootView, id);
            if (clPriceBlock == null) {
                break missingId;
            }

            id = CartViewIds.clSwipeContent;
            ConstraintLayout clSwipeContent = ViewBindings.findChildViewById(rootView, id);
            if (clSwipeContent == null) {
                break missingId;
            }

            // The outer swipe container is the root itself, taken by a cast because the child
            // search skips the root. A root that is not a FrameLayout fails here with
            // ClassCastException.
            FrameLayout clSwipeOuter = (FrameLayout) rootView;

            id = IdResources.glContentEnd;
            Guideline glContentEnd = ViewBindings.findChildViewById(rootView, id);
            if (glContentEnd == null) {
                break missingId;
            }

            id = IdResources.glContentStart;
            Guideline glContentStart = ViewBindings.findChildViewById(rootView, id);
            if (glContentStart == null) {
                break missingId;
            }

            id = IdResources.glContentTop;
            Guideline glContentTop = ViewBindings.findChildViewById(rootView, id);
            if (glContentTop == null) {
                break missingId;
            }

            id = CartViewIds.ibCountMinus;
            AppCompatImageButton ibCountMinus = ViewBindings.findChildViewById(rootView, id);
            if (ibCountMinus == null) {
                break missingId;
            }

            id = CartViewIds.ibCountPlus;
            AppCompatImageButton ibCountPlus = ViewBindings.findChildViewById(rootView, id);
            if (ibCountPlus == null) {
                break missingId;
            }

            id = IdResources.ibDelete;
            AppCompatImageButton ibDelete = ViewBindings.findChildViewById(rootView, id);
            if (ibDelete == null) {
                break missingId;
            }

            id = CartViewIds.ibDeleteEditMode;
            AppCompatImageButton ibDeleteEditMode = ViewBindings.findChildViewById(rootView, id);
            if (ibDeleteEditMode == null) {
                break missingId;
            }

            id = CartViewIds.ibWishlistControl;
            CheckableImage ibWishlistControl = ViewBindings.findChildViewById(rootView, id);
            if (ibWishlistControl == null) {
                break missingId;
            }

            id = IdResources.ivProductImage;
            ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
            if (ivProductImage == null) {
                break missingId;
            }

            // Optional view, may be null
            Space plusButtonCenter = ViewBindings.findChildViewById(rootView, CartViewIds.plusButtonCenter);

            // The optional lookup above leaves id untouched, so from here on id again tracks the
            // required view being searched.
            id = IdResources.rrpView;
            DiscountAndRRPBlockViewV2 rrpView = ViewBindings.findChildViewById(rootView, id);
            if (rrpView == null) {
                break missingId;
            }

            id = CartViewIds.spaceEnd;
            Space spaceEnd = ViewBindings.findChildViewById(rootView, id);
            if (spaceEnd == null) {
                break missingId;
            }

            id = CartViewIds.spaceLabels;
            Space spaceLabels = ViewBindings.findChildViewById(rootView, id);
            if (spaceLabels == null) {
                break missingId;
            }

            // Optional view, may be null
            Space textCountCenter = ViewBindings.findChildViewById(rootView, CartViewIds.textCountCenter);

            id = IdResources.tvAdditionalCH;
            AppCompatTextView tvAdditionalCH = ViewBindings.findChildViewById(rootView, id);
            if (tvAdditionalCH == null) {
                break missingId;
            }

            id = CartViewIds.tvCartItemCount;
            AppCompatTextView tvCartItemCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCartItemCount == null) {
                break missingId;
            }

            id = IdResources.tvDescription;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = CartViewIds.tvEstimatedCourier;
            AppCompatTextView tvEstimatedCourier = ViewBindings.findChildViewById(rootView, id);
            if (tvEstimatedCourier == null) {
                break missingId;
            }

            id = CartViewIds.tvEstimatedDate;
            AppCompatTextView tvEstimatedDate = ViewBindings.findChildViewById(rootView, id);
            if (tvEstimatedDate == null) {
                break missingId;
            }

            id = CartViewIds.tvFewInStock;
            CompatTextView tvFewInStock = ViewBindings.findChildViewById(rootView, id);
            if (tvFewInStock == null) {
                break missingId;
            }

            id = IdResources.tvFreeDelivery;
            CompatTextView tvFreeDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeDelivery == null) {
                break missingId;
            }

            id = IdResources.tvMoneyBackText;
            AppCompatTextView tvMoneyBackText = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyBackText == null) {
                break missingId;
            }

            // tvPrice and tvPricePer use shared IdResources ids, while tvPriceQty below is
            // cart-specific; all three are required.
            id = IdResources.tvPrice;
            AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = IdResources.tvPricePer;
            AppCompatTextView tvPricePer = ViewBindings.findChildViewById(rootView, id);
            if (tvPricePer == null) {
                break missingId;
            }

            id = CartViewIds.tvPriceQty;
            AppCompatTextView tvPriceQty = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceQty == null) {
                break missingId;
            }

            id = IdResources.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This is the last required check; once it passes, every required field is known to be
            // non-null.
            id = CartViewIds.viewHazardCart;
            AccessibleHazardView viewHazardCart = ViewBindings.findChildViewById(rootView, id);
            if (viewHazardCart == null) {
                break missingId;
            }

            // clSwipeOuter fills both the rootView and the clSwipeOuter parameters, so getRoot and
            // that field return the same FrameLayout. plusButtonCenter and textCountCenter may be
            // passed here as null.
            return new CartHolderBinding(clSwipeOuter, brPriceAndControl, brPriceCounter, cartLayoutTyreRow,
                    clPriceBlock, clSwipeContent, clSwipeOuter, glContentEnd, glContentStart, glContentTop, ibCountMinus,
                    ibCountPlus, ibDelete, ibDeleteEditMode, ibWishlistControl, ivProductImage, plusButtonCenter, rrpView,
                    spaceEnd, spaceLabels, textCountCenter, tvAdditionalCH, tvCartItemCount, tvDescription,
                    tvEstimatedCourier, tvEstimatedDate, tvFewInStock, tvFreeDelivery, tvMoneyBackText, tvPrice,
                    tvPricePer, tvPriceQty, tvTitle, viewHazardCart);
        }
        // Reached only by a break, with id holding the missing view's id. The resource name is
        // resolved only on this path, so a successful bind does no name lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
